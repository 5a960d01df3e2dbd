/*
 * Carries one nullable url field, marked for Moshi JSON conversion.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostWidgetContentDataNetworkModel(
  val url: String?
)
