/*
 * Ad network parameters: the "click-url" JSON key maps to clickUrl, and both lists default to
 * empty.
 */
package com.cyleren.vmax_flutter.gamads.model

import com.squareup.moshi.Json

data class AdnetworkParams(
        var adsizes: MutableList<String> = mutableListOf(),
        var adunitid: String? = null,
        @Json(name = "click-url")
        var clickUrl: MutableList<String> = mutableListOf(),
        var campaignid: String? = null
)
