/*
 * Holds a banner's optional image and url strings from JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerDetailDataModel(val image : String? , val url : String?)
