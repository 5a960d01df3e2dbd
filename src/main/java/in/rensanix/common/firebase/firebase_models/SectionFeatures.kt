/*
 * Data holding a required featureTitle, nullable free and pro strings, and a featureUsage list
 * that defaults to empty.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionFeatures(
    val featureTitle:String,
    val free:String? ,
    val pro:String?,
    val featureUsage:ArrayList<FeatureUsage> = arrayListOf(),
)
