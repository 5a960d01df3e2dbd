/*
 * Describes a comment payload: body text lines, rich content keyed by string, optional widget
 * entries, and a version that falls back to "v1" when the JSON omits it.
 */
package `in`.rensanix.community.posts.comment.models

import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel

@JsonClass(generateAdapter = true)
class SocialCommentNetworkModel(
    val body: List<String>,
    val richContent: Map<String, PostRichContentNetworkModel>?,
    val widgetContent: List<CommentWidgetContentNetworkModel>?,
    val version: String = "v1"
)
