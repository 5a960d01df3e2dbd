package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

// For giving the valuedata received by firebase
@JsonClass(generateAdapter = true)
data class PricingFeaturesDataModel (
    val id: String,
    val sectionTitle: String,
    val sectionSubTitle: String,
    val sectionIcon: String,
    val sectionFeatures:ArrayList<SectionFeatures> = ArrayList()
)
