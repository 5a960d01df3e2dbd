/*
 * Response carrying one vote count, read from the JSON key votes.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPollCountsNetworkResponse(
    val votes: Int
)
