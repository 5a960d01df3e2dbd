/*
 * Pairs a nullable type string with nullable url data for one widget.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWidgetContentNetworkModel(
  val type: String?,
  val data: PostWidgetContentDataNetworkModel?
)
