/*
 * Builds logo URLs by joining a fixed base, a LogoPath path and a name plus .png.
 */
package com.example

internal object AssetUrls {
    private const val BASE_URL = "https://assets.gateway-cdn.example/"

    fun getBrokerLogoUrl(brokerName: String) =
        "$BASE_URL${LogoPath.NATIVE_APP_LOGO.path}$brokerName.png"

    /**
     * isLight adds "-header", so "abc" gives .../partnerLogo/big/abc-header.png.
     */
    fun getPartnerLogoUrl(gatewayName: String, isLight: Boolean = false) =
        "$BASE_URL${LogoPath.PARTNER_LOGO.path}$gatewayName${if (isLight) "-header" else ""}.png"

    enum class LogoPath(val path: String) {
        BROKER_LOGO_DEFAULT ("prirovia/assets/brokerLogo/small/"),
        NATIVE_APP_LOGO     ("prirovia/assets/brokerLogo/native/"),
        INVESTMENTS         ("images/smallcases/200/"),
        PARTNER_LOGO        ("images/gateway/partnerLogo/big/")
    }
}
