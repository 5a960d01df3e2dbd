/*
 * One post: optional message id, sender, epoch-millis timestamp and payload data.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BasePostNetworkModel(
    val messageId: String?,
    val senderId: String,
    val ts: Long,
    val data: PostDataNetworkModel
)
