/*
 * Request body carrying a group and a reaction string, both required.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialCreateReactionNetworkRequestModel(
    val group: SocialGroupRequestNetworkModel,
    val reaction: String
)
