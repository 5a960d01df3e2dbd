/*
 * Holds the active, next and previous day statuses, plus an optional user submission read from the
 * JSON key user.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockPickerStatus(
    val active: DayStatus,
    val next: DayStatus,
    val previous: DayStatus,
    @Json(name = "user") val userSubmission: UserSubmission?
)
