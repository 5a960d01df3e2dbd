/*
 * Holds body strings, optional rich and widget content, and a version that defaults to "v3".
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostDataNetworkModel(
  val body: List<String>,
  val richContent: Map<String, PostRichContentNetworkModel>?,
  val widgetContent: List<PostWidgetContentNetworkModel>?,
  val version: String = "v3"
)
