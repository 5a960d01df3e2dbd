/*
 * Identifies a card action's target; postId is sent as "id", type defaults to "post".
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EngagementCardActionGroup(
    @Json(name = "id")
    val postId : String,
    val type: String = "post"
)
