package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The leaderboard share templates kept in remote config: templates for the running period, for
 * a period that has ended, and for the all-time board.
 */
@JsonClass(generateAdapter = true)
data class FirebaseRemoteConfigTweetMessageDataModel(
    @Json(name = "current_period") val currentPeriod: RankBasedTweets,
    @Json(name = "past_period") val pastPeriod: RankBasedTweets,
    @Json(name = "all_time") val allTime: AllTimeRankTweets
)
