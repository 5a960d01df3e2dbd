/*
 * Response model for a card detail: its type, space group, post and optional action.
 */
package `in`.rensanix.community.engagementcard.model

import com.squareup.moshi.JsonClass
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel

@JsonClass(generateAdapter = true)
data class EngagementCardDetailNetworkModel(
    val type: String,
    val group: SocialSpaceInfoNetworkModel,
    val post: SocialPostNetworkResponseModel,
    val action: String?
)
