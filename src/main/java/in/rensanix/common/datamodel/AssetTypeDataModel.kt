/*
 * Groups four required banner details, one each for stock, etf, mf and index.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetTypeDataModel(val stock: BannerDetailDataModel, val etf: BannerDetailDataModel, val mf : BannerDetailDataModel, val index : BannerDetailDataModel)
