/*
 * Wraps a required list of PricingFeaturesDataModel entries under the JSON key "data".
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingFeaturesConfigDataModel(
    val data: ArrayList<PricingFeaturesDataModel>
)
