/*
 * Holds a poll-contribute reply: a success flag and a raw JSONObject payload.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class SocialPollContributeNetworkResponse(
    val success: Boolean,
    val data: JSONObject
)
