/*
 * Holds one asset record; Moshi's generated adapter requires every field except ogImgUrl.
 */
package `in`.rensanix.share.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Assets(
    val ogImgUrl: String?,
    val tag: String ,
    val assetUrl: String ,
    val imgTemplateUrl: String
)
