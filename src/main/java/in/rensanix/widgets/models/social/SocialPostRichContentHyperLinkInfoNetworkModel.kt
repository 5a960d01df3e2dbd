/*
 * Holds one hyperlink entry's nine fields as a PostRichContentInfoNetworkModel subtype; url and
 * text are required, and the rest, including the integer videoStartTime, are nullable.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostRichContentHyperLinkInfoNetworkModel(
    val url: String,
    val text: String,
    val title: String?,
    val description: String?,
    val image: String?,
    val type: String?,
    val video: String?,
    val videoId: String?,
    val videoStartTime: Int?
): PostRichContentInfoNetworkModel()
