package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Share templates for the all-time leaderboard: one for a winning rank and one for the rest; unlike
 * RankBasedTweets there is no daily/weekly/monthly split.
 */
@JsonClass(generateAdapter = true)
data class AllTimeRankTweets(
    @Json(name = "winner") val winner: String,
    @Json(name = "non_winner") val nonWinner: String
)
