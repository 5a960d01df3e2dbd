package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

/**
 * One product of the product switcher: its id, label and logo url; all three are required.
 */
@JsonClass(generateAdapter = true)
data class ProductSwitcherItemConfigDataModel(
    val id: String,
    val label: String,
    val logo: String,
)
