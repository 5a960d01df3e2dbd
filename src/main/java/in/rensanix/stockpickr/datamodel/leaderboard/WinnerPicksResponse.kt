/*
 * Holds ids read from the JSON key sids, a submittedAt string, a list of returns and avgReturns.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinnerPicksResponse(
    @Json(name = "sids") val pickedSids: List<String>,
    val submittedAt: String,
    val returns: List<Double>,
    val avgReturns: Double
)
