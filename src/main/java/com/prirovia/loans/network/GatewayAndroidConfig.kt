/*
 * Gson model of the CMS mobile config whose getters fill absent sections from the companion's
 * defaults, together with the lender list and config used before any fetch. shouldUseMixpanel is
 * true only when a project key exists and the gateway is listed, so a missing list or an unlisted
 * gateway means no analytics.
 */
package com.prirovia.loans.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prirovia.loans.core.internal.helpers.ScLoanCompatibility

/**
 * The mobile config served by the CMS. Every section may be absent; the getters then fall back to
 * the SDK's own values.
 */
@Keep
data class GatewayAndroidConfig(
    @SerializedName("recommendedBrowsers") val recommendedBrowsers: List<ScLoanCompatibility.BrowserInfo>?,
    @SerializedName("blacklistedBrowsers") val blacklistedBrowsers: List<ScLoanCompatibility.BrowserInfo>?,
    @SerializedName("mixpanel") val mixpanel: MixpanelConfig?,
    @SerializedName("uiConfig") val uiConfig: UiConfig?,
) {
    /**
     * Analytics run only for the gateways the mixpanel section lists, and only with a project key.
     */
    fun shouldUseMixpanel(gateway: String?): Boolean =
        mixpanel?.projectKey != null && mixpanel.gateways?.contains(gateway) == true

    /**
     * Falls back to the default when uiConfig or its duration is absent.
     */
    val customTabEventCaptureDuration: Long
        get() = uiConfig?.customTabEventCaptureDuration ?: DEFAULT_CUSTOM_TAB_EVENT_CAPTURE_DURATION

    /**
     * Needs both uiConfig and loansLoader; for example, a uiConfig without loansLoader still gives
     * 2000.
     */
    val loaderDuration: Long
        get() = uiConfig?.loansLoader?.duration ?: DEFAULT_LOADER_DURATION

    /**
     * The values both getters use when the config leaves them out.
     */
    companion object {
        const val DEFAULT_CUSTOM_TAB_EVENT_CAPTURE_DURATION = 3000L
        const val DEFAULT_LOADER_DURATION = 2000L
    }
}

/**
 * Before the first fetch no lender is known; ScLoanEnvironment.getLenderConfig answers its own
 * fallback for any lender.
 */
fun getDefaultLenderConfig(): List<LenderConfig> = listOf()

/**
 * Before the first fetch: no browser lists (the compatibility lists keep theirs), no analytics and
 * the default durations.
 */
fun getDefaultGatewayAndroidConfig(): GatewayAndroidConfig =
    GatewayAndroidConfig(recommendedBrowsers = null, blacklistedBrowsers = null, mixpanel = null, uiConfig = null)
