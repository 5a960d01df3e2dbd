/*
 * One poll answer: id, label text read from JSON key "value", and its vote count.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostPollOptionsNetworkResponse (
        val id: String,
        @Json(name = "value")
        val text: String,
        val votes: Int
)
