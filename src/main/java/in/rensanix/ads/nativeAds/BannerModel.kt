/*
 * Banner content: two image URLs, alt text, a CTA flag, link, template params, optional CTA.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerModel(
    val highResUrl: String,
    val lowResUrl: String,
    val altText: String,
    val hasCta: Boolean,
    val link: String,
    val templateParams: List<String>,
    val cta: CTAModel?
)
