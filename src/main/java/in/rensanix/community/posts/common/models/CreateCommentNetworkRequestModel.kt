/*
 * Request body for creating a comment: the target group and the comment's data, both required and
 * non-null.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass
import `in`.rensanix.community.posts.comment.models.SocialCommentNetworkModel

@JsonClass(generateAdapter = true)
data class CreateCommentNetworkRequestModel(
    val group: CreateCommentGroupNetworkModel,
    val data: SocialCommentNetworkModel
)
