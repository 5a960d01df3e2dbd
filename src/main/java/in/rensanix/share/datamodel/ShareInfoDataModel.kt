/*
 * Describes sharing details for one asset along with its list of Assets; Moshi generates its
 * adapter, and count, assetId, assetType, defaultOgImgUrl and assets cannot be null.
 */
package `in`.rensanix.share.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareInfoDataModel(

    val sharedWith : Any?,
    val count : Int ,
    val _id : String?,
    val assetId : String,
    val assetType : String,
    val defaultOgImgUrl : String,
    val assets : List<Assets>,
    val ownerId : String?,
    val access : String?,
    val updatedAt : String?
)
