/*
 * Holds three required strings under the JSON keys daily, weekly and monthly, for Moshi to read
 * and write.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodTweet(
    @Json(name = "daily") val daily: String,
    @Json(name = "weekly") val weekly: String,
    @Json(name = "monthly") val monthly: String
)
