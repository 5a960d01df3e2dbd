/*
 * Request body naming a poll and the chosen option, sent as pollId and option.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPollContributeNetworkRequest(
    val pollId: String,
    @Json(name = "option") val optionId: String
)
