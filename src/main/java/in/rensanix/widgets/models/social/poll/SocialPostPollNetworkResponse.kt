/*
 * Holds one poll as read from JSON: question, options with their votes, an expiry time taken from
 * the "expiresAt" key, creator id, totals, string-keyed rich content and an optional contribution
 * marker.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel

@JsonClass(generateAdapter = true)
data class SocialPostPollNetworkResponse (
        val id: String,
        val question: String,
        val options: List<SocialPostPollOptionsNetworkResponse>,
        @Json(name = "expiresAt")
        val expiresAtTimeStamp: Long,
        val creatorId: String,
        val counts: SocialPollCountsNetworkResponse,
        val richContent: Map<String, PostRichContentNetworkModel>,
        val contributed: String? //indicates if user has contributed to the poll
)
