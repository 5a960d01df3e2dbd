/*
 * Holds six string fields of one rich-content entry as a PostRichContentInfoNetworkModel subtype;
 * only type is non-null.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostRichContentAssetTagInfoNetworkModel(
    val sid: String?,
    val type: String,
    val slug: String?,
    val text: String?,
    val viewText: String?,
    val editText: String?
): PostRichContentInfoNetworkModel()
