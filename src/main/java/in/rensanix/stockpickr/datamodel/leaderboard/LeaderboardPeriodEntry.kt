package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire keys differ from property names: "_id", "up" and "down" map to id, upPicks and downPicks.
 */
@JsonClass(generateAdapter = true)
data class LeaderboardPeriodEntry(
    @Json(name = "_id")
    val id: String,
    val startDate: String,
    val endDate: String?,
    val period: String,
    val contests: List<String>?,
    @Json(name = "up")
    val upPicks: List<LeaderBoardPlayerItem>,
    @Json(name = "down")
    val downPicks: List<LeaderBoardPlayerItem>,
) {
}
