/*
 * Holds fixed values used across the SDK. serverUrl reads JVM system properties each time it is
 * called and caches nothing, so Environment.mfTxnBaseUrl, which calls it on every read, follows a
 * setting changed at run time.
 */
package com.prirovia.gateway.data

/**
 * The SDK's fixed values: the errors it reports to partners, the asset universes it tells apart,
 * and where its servers are.
 */
object SdkConstants {

    /** The setting that points the SDK at its servers (a base URL ending in "/"). */
    const val SERVER_URL_SETTING = "prirovia.gateway.url"

    /**
     * The SDK's server base URL: the setting above, else the stand-in backend's setting with the
     * "gateway/" prefix.
     */
    fun serverUrl(): String = System.getProperty(SERVER_URL_SETTING)
        ?: System.getProperty("rensanix.backend.url")?.let { "${it}gateway/" }
        ?: "https://gateway.invalid/"

    /** Errors reported to partners: code and message. */
    enum class ErrorMap(val code: Int, val error: String) {
        /**
         * ConfigRepositoryImp reports a failed configuration load with this code and message.
         */
        API_ERROR(2000, "internal_error"),
        SDK_INIT_ERROR(2001, "init_sdk"),
        INVALID_TRANSACTION_ID(2002, "invalid_transactionId"),
        TRANSACTION_EXPIRED_BEFORE(2003, "transaction_expired"),
        /**
         * These three cancellation cases share one message and differ only in code.
         */
        CLOSED_BROKER_CHOOSER(2004, "user_cancelled"),
        CLOSED_CHROME_TAB_INITIALIZED(2005, "user_cancelled"),
        CLOSED_CHROME_TAB_USED(2006, "user_cancelled"),
        MARKET_CLOSED_ERROR(2007, "market_closed"),
        NO_BROKER_ERROR(2008, "no_broker"),
        INTENT_NOT_ENABLED_FOR_BROKER(2009, "intent_not_enabled_for_broker"),
        USER_MISMATCH(2010, "user_mismatch"),
        TIMED_OUT(2011, "timed_out"),
        ORDER_PENDING(2012, "order_pending"),
        NO_COMPATIBLE_BROWSERS_FOUND(2013, "no_compatible_browser")
    }

    enum class ScAssetUniverse(val value: String) {
        SECURITIES("SECURITIES"),
        MUTUAL_FUND("MUTUAL_FUND")
    }

    /** Where each build type opens mutual fund transactions (under the setting's server). */
    enum class Environment(private val path: String) {
        PRODUCTION("mf/"),
        STAGING("mf-staging/"),
        DEVELOPMENT("mf-development/");

        /**
         * Example: with the setting at B/, STAGING gives B/mf-staging/; the base must end in / for
         * the two parts to join cleanly.
         */
        val mfTxnBaseUrl: String
            get() = serverUrl() + path
    }
}
