/*
 * Holds a banner's id, optional text and icon, and a hidden flag that defaults to false.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerItemConfigDataModel(
    val id: String,
    val bannerText: String?,
    val bannerIcon: String?,
    val hidden: Boolean = false
)
