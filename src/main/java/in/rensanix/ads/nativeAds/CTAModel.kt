/*
 * Immutable call-to-action record with six non-null fields, read and written by Moshi through
 * CTAModelJsonAdapter.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CTAModel(
    val type: String,
    val link: String,
    val text: String,
    val imageUrl: String,
    val color: String,
    val templateParams: List<String>

)
