package com.dorvero.ng.model

import com.dorvero.ng.enums.CacheMode

/**
 * Ad Info to send to consumer app
 *
 * @property adMarkup String
 * @property adId Int?
 * @property adName String?
 * @property adDescription String?
 * @property adSystem String?
 * @property adTitle String?
 * @property width Int?
 * @property height Int?
 * @property qualifiedSignature String?
 * @property campaignId Int?
 * @property campaignName String?
 * @property orderId String?
 * @property orderName String?
 * @property marketerId String?
 * @property marketerName String?
 * @property brand String?
 * @property agency String?
 * @property adIconUrls ArrayList<String>?
 * @property keyValueMap Map<String, String>?
 * @property skipOffset Long
 * @property adDuration Long
 * @property cacheMode CacheMode
 * @property useSecureDecoder Boolean
 */
data class VmaxAdInfo(val adMarkup: String) {
    /**
     * Only adMarkup is in the constructor, so equals, hashCode and copy ignore every property
     * below.
     */
    var adId: Int? = null
    var adName: String? = null
    var adDescription: String? = null
    var adSystem: String? = null
    var adTitle: String? = null
    /**
     * Width and height start at -1 rather than null, so -1 means no size was set.
     */
    var width: Int? = -1
    var height: Int? = -1
    var qualifiedSignature: String? = null
    var campaignId: Int? = null
    var campaignName: String? = null
    var orderId: String? = null
    var orderName: String? = null
    var marketerId: String? = null
    var marketerName: String? = null
    var brand: String? = null
    var agency: String? = null
    var adIconUrls: ArrayList<String>? = null
    var companionResourceUrls: ArrayList<String>? = null
    var hasVideoContent: Boolean = false
    var ctaText: String? = null
    var isCTAAvailable: Boolean = false
    var keyValueMap: Map<String, String>? = null
    /**
     * Both skipOffset and adDuration use -1 when no value was set.
     */
    var skipOffset: Long = -1
    var adDuration: Long = -1
    var cacheMode: CacheMode = CacheMode.FULL_CACHING
    var useSecureDecoder: Boolean = true
    var companions: ArrayList<Any>? = null
    var adClickUrl: String? = null

    /**
     * Only adMarkup is printed; all other properties are left out of the log text.
     */
    override fun toString(): String {
        return "VmaxAdInfo(adMarkup=$adMarkup)"
    }


}
