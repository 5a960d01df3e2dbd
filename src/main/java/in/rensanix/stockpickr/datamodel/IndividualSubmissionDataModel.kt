/*
 * One submission's result, parsed by a Moshi-generated adapter.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * averageReturn reads the JSON key "avgReturns"; returns and winner may be null.
 */
@JsonClass(generateAdapter = true)
data class IndividualSubmissionDataModel(
    val sids: List<String>,
    val rank: Int,
    val returns: List<Double>?,
    val winner: WinnerDataModel?,
    val disqualified: Boolean,
    @Json(name = "avgReturns")
    val averageReturn: Double,
    val isWinner: Boolean
)
