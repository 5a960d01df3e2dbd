/*
 * Request body for posting a card action: the target group and action name.
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EngagementCardAction(
    val group: EngagementCardActionGroup,
    val action: String
)
