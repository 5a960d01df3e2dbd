/*
 * Holds product-switcher configuration: a logo string, banner items and a list of category
 * sections.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSwitcherConfigDataModel (
    val logo: String,
    val banner: List<BannerItemConfigDataModel>,
    val section: List<ProductSwitcherCategoriesConfigDataModel>,
)
