/*
 * Moshi model for one rich content entry: a required id, type and info payload.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostRichContentNetworkModel(
    val id: String,
    val type: PostRichContentTypeNetworkModel,
    val info: PostRichContentInfoNetworkModel
)
