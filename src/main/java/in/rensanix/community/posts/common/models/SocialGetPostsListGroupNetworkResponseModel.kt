/*
 * Moshi-mapped group record with required id and type and an optional name.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialGetPostsListGroupNetworkResponseModel(
    val id: String,
    val name: String?,
    val type: String
)
