/*
 * Gson models for the ui section of the configuration, one class per screen.
 * ConfigRepositoryImp.getUiConfig falls back to UiConfigItem() when the section is missing, which
 * leaves every screen null. Each class gives all its fields defaults, so Kotlin adds a no-argument
 * constructor, and a section sent without show keeps show false.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName

/** The copy and switches for the SDK's screens, from the configuration. */
data class UiConfigItem(
    @SerializedName("mixpanel") val mixpanel: MixpanelConfig? = null,
    @SerializedName("browserConsent") val browserConsent: BrowserConsent? = null,
    @SerializedName("loginFailed") val loginFailed: LoginFailed? = null,
    @SerializedName("orderflowWaiting") val orderflowWaiting: OrderflowWaiting? = null,
    @SerializedName("postConnect") val postConnect: PostConnect? = null,
    @SerializedName("postImportHoldings") val postImportHoldings: PostImportHoldings? = null,
    @SerializedName("preConnect") val preConnect: PreConnect? = null,
    @SerializedName("preBrokerChooser") val preBrokerChooser: PreConnect? = null,
    @SerializedName("clickToContinue") val clickToContinue: ClickToContinue? = null
)

/**
 * Holds only the analytics project key, null when the server sends none.
 */
data class MixpanelConfig(@SerializedName("projectKey") val projectKey: String? = null)

/**
 * Only the consent screen adds repeat and the two button labels to show, title and subtitle.
 */
data class BrowserConsent(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("repeat") val repeat: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("positiveBtnTxt") val positiveBtnTxt: String? = null,
    @SerializedName("negativeBtnTxt") val negativeBtnTxt: String? = null
)

/**
 * Has title and wrongUser text but no subtitle, unlike the other screens.
 */
data class LoginFailed(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("wrongUser") val wrongUser: String? = null
)

data class OrderflowWaiting(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null
)

data class PostConnect(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null
)

data class PostImportHoldings(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null
)

/**
 * Also the type of preBrokerChooser, so both screens take the same three fields.
 */
data class PreConnect(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null
)

/**
 * Read from the JSON key subTitle2, which holds the per-transaction consent lines.
 */
data class ClickToContinue(@SerializedName("subTitle2") val subTitle2: ConsentSubtitles? = null)

/** The consent screen's line for each kind of transaction. */
data class ConsentSubtitles(
    @SerializedName("fetchFunds") val fetchFunds: String? = null,
    @SerializedName("transaction") val transaction: String? = null,
    @SerializedName("holdingImport") val holdingImport: String? = null,
    @SerializedName("default") val default: String? = null
)
