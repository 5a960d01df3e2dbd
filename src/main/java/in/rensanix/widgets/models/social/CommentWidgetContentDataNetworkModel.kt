/*
 * Moshi model for a comment widget's content, holding an optional url.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentWidgetContentDataNetworkModel(
    val url: String?
)
