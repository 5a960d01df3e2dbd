/*
 * Group envelope naming the group's type and id and carrying its posts.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseGroupNetworkModel(
    val groupType: String,
    val groupId: String,
    val posts: List<BasePostNetworkModel>
)
