/*
 * Holds one product-switcher category: a title, an id and its list of products.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSwitcherCategoriesConfigDataModel(
    val title: String,
    val id: String,
    val products: List<ProductSwitcherItemConfigDataModel>,
)
