/*
 * Holds a titled section of blog entries, marked for Moshi adapter generation.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalGoldLearnMoreBlogConfigModel(
    val data: List<DigitalGoldLearnMoreBlogList>,
    val sectionTitle: String
)
