package com.prirovia.loans.core.external

import com.prirovia.loans.network.CmsService
import com.prirovia.loans.network.GatewayAndroidConfig
import com.prirovia.loans.network.LenderConfig
import com.prirovia.loans.network.LoaderTextConfig
import com.prirovia.loans.network.LoansApi
import com.prirovia.loans.network.UnityService
import com.prirovia.loans.network.getDefaultGatewayAndroidConfig
import com.prirovia.loans.network.getDefaultLenderConfig

/**
 * Loan environment
 * @param baseUrl Base url
 * @param cmsUrl CMS Url for mobile config
 */
enum class ScLoanEnvironment(
    baseUrl: String,
    cmsUrl: String
) {

    /**
     * Production
     */
    PRODUCTION(
        baseUrl = "https://loans-gateway.example/",
        cmsUrl = "https://content-host.example/"
    ),

    /**
     * Staging
     */
    STAGING(
        baseUrl = "https://loans-gateway-staging.example/",
        cmsUrl = "https://content-host-staging.example/",
    ),


    /**
     * Development
     */
    DEVELOPMENT(
        baseUrl = "https://loans-gateway-dev.example/",
        cmsUrl = "https://content-host-dev.example/"
    );

    /**
     * The setting "prirovia.loans.url" (a URL ending in "/") points both servers of every
     * environment elsewhere, e.g. at a stand-in server: gateway/ under it for [baseUrl], cms/ for
     * [cmsUrl].
     */
    private val fixedBaseUrl = baseUrl
    private val fixedCmsUrl = cmsUrl
    internal val baseUrl: String
        get() = System.getProperty(SERVER_SETTING)?.plus("gateway/") ?: fixedBaseUrl
    private val cmsUrl: String
        get() = System.getProperty(SERVER_SETTING)?.plus("cms/") ?: fixedCmsUrl

    /**
     * These caches belong to each enum constant, so they are shared process-wide by every user of
     * that environment. They hold the built-in defaults until a refresh fetch replaces them.
     */
    private var lenderConfigs: List<LenderConfig> = getDefaultLenderConfig()
    internal var gatewayAndroidConfig: GatewayAndroidConfig = getDefaultGatewayAndroidConfig()

    /**
     * Builds a new LoansApi against cmsUrl on every call. Nothing is reused between fetches.
     */
    private fun getCmsService(): CmsService {
        return LoansApi(cmsUrl).cmsService
    }

    /**
     * AsyncFunction to get lender config with lender name.
     * Looks the lender up in the cached configs returned by [getLenderConfigs].
     * @param lenderName name of the lender
     * @return Lender config with provided name.
     * If lender with provided name is not found, default config will be returned.
     */
    internal suspend fun getLenderConfig(lenderName: String): LenderConfig {
        // Reads the cache only and never fetches. The fallback has id -1 and uses lenderName as
        // both lender and display name, so an unknown name still gets loader texts.
        return getLenderConfigs().firstOrNull { it.lender == lenderName }
            ?: LenderConfig(
                id = -1,
                lender = lenderName, displayName = lenderName,
                imageURL = null,
                loaderTitleText = LoaderTextConfig(
                    loanApplication = "Redirecting for loan application...", payment = null
                ),
                loaderDescriptionText = LoaderTextConfig(loanApplication = "Do not press back, refresh, or close this page", payment = null)
            )
    }

    /**
     * AsyncFunction to fetch and return lender configs.
     * Calls [getCmsService] to fetch lender configs and stores it in [lenderConfigs] cache.
     * If already fetched previously, cache will be returned without a fetch.
     * Set shouldRefresh as true to refresh cache
     * @param shouldRefresh Boolean to check if cache should be refreshed. Default value is false.
     * @return lenderConfigs :List<LenderConfig>
     */
    internal suspend fun getLenderConfigs(shouldRefresh: Boolean = false): List<LenderConfig> {
        // Without shouldRefresh this never fetches. Before any refresh, it returns the defaults
        // set at construction.
        if (shouldRefresh.not())
            return lenderConfigs

        // The cache is assigned only after the call returns, so a failed fetch leaves the previous
        // configs in place.
        lenderConfigs = getCmsService().getLenderConfigs()
        return lenderConfigs
    }

    /**
     * Return UnityService from [baseUrl]
     */
    internal fun getUnityService(): UnityService {
        return LoansApi(baseUrl).unityService
    }

    /**
     * AsyncFunction to fetch and return [gatewayAndroidConfig].
     * If already fetched previously, cache will be returned without a fetch.
     * Set shouldRefresh as true to refresh cache
     * @param shouldRefresh Boolean to check if cache should be refreshed. Default value is false.
     * @return gatewayAndroidConfig:GatewayAndroidConfig
     */
    internal suspend fun getGatewayAndroidConfig(shouldRefresh: Boolean = false): GatewayAndroidConfig {
        if (shouldRefresh.not())
            return gatewayAndroidConfig

        // Same rule as lender configs: the cached value changes only when the fetch succeeds.
        gatewayAndroidConfig = getCmsService().getMobileConfig()
        return gatewayAndroidConfig
    }

    companion object {
        const val SERVER_SETTING = "prirovia.loans.url"
    }
}
