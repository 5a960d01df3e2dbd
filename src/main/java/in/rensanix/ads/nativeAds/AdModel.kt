package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonClass

/**
 * Model of a single ad, parsed with a generated Moshi adapter.
 *
 * @param campaignId number used to identify the group of ads
 * @param platform defaults to an empty list
 * @param ids defaults to an empty list
 * @param banner holds the banner content of the ad
 * @param cta call to action (can exist independently from banner).
 */

@JsonClass(generateAdapter = true)
data class AdModel(
    val ad: String?,
    val campaignId: Int?,
    val platform: List<String> = listOf(),
    val type: String?,
    val ids: List<String> = listOf(),
    val banner: BannerModel?,
    val cta: CTAModel?
)
