/*
 * Holds one user's rank on a leaderboard, with the JSON keys "down" and "up" filling two optional
 * segment ranks.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardUserRankResponse(
    val leaderboardId: String,
    val userId: String,
    @Json(name = "down") val downSegmentRank: SegmentRank?,
    @Json(name = "up") val upSegmentRank: SegmentRank?,
)
