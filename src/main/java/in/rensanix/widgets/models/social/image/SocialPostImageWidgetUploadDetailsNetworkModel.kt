/*
 * Holds an image upload's filename, uploadUrl and readUrl; every field may be null.
 */
package `in`.rensanix.widgets.models.social.image

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostImageWidgetUploadDetailsNetworkModel(
    val filename: String?,
    val uploadUrl: String?,
    val readUrl: String?
)
