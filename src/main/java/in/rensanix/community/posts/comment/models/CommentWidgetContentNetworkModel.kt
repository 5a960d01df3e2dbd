/*
 * Holds one comment widget entry: a type string and its payload. Both are nullable so either may
 * be missing from the JSON.
 */
package `in`.rensanix.community.posts.comment.models

import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.CommentWidgetContentDataNetworkModel

@JsonClass(generateAdapter = true)
data class CommentWidgetContentNetworkModel(
    val type: String?,
    val data: CommentWidgetContentDataNetworkModel?,
)
