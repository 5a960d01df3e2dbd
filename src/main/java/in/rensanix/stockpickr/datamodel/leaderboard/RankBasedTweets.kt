package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both winner and non_winner are required; each must be a full PeriodTweet.
 */
@JsonClass(generateAdapter = true)
data class RankBasedTweets(
    @Json(name = "winner") val winner: PeriodTweet,
    @Json(name = "non_winner") val nonWinner: PeriodTweet
)
