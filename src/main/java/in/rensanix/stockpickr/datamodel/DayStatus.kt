/*
 * Status of one contest day, parsed by a Moshi-generated adapter; every field is nullable.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayStatus(
    val contestId: String?,
    val date: String?,
    val status: String?
)
