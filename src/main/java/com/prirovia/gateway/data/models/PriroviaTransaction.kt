/*
 * Gson-mapped transaction that implements TransactionStatusI. Success is read from the status
 * string and error from the nested error flag, so the two checks are independent and both can be
 * false. A platform URL exists only for mutual fund orders and falls back to one built from the
 * injected data source. Whether market status is checked depends only on the order type.
 */
package com.prirovia.gateway.data.models

import com.example.InjectorHost
import com.example.ErrorMessages
import com.google.gson.annotations.SerializedName
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.data.models.interfaces.TransactionStatusI

data class PriroviaTransaction(
    @SerializedName("orderConfig")
    val orderConfig: OrderConfig? = null,
    @SerializedName("config")
    val config: MetaOrderConfig? = null,
    @SerializedName("expireAt")
    val expireAt: String? = null,
    @SerializedName("intent")
    val intent: String,
    @SerializedName("platform")
    val platform: Platform?,
    @SerializedName("status")
    val status: String,
    @SerializedName("gateway")
    val gateway: String? = null,
    @SerializedName("transactionId")
    override val transactionId: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("__v")
    val V: Int? = null,
    @SerializedName("authId")
    val authId: String? = null,
    @SerializedName("success")
    val success: Any? = null,
    @SerializedName("error")
    val error: GatewaySdkError? = null,
    @SerializedName("expired")
    val expired: Boolean? = false,
    @SerializedName("flags")
    val flags: TransactionFlags? = null,
    @SerializedName("instanceId")
    val instanceId: String? = null
) : TransactionStatusI {
    data class Platform(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("openMode")
        val openMode: String? = null,
        @SerializedName("origins")
        val origins: List<String>? = null
    )

    /**
     * The match is exact and case-sensitive, so a pending "PROCESSING" order counts as success but
     * "completed" would not.
     */
    override fun isSuccess(): Boolean {
        return status == "COMPLETED"
                || status == "PROCESSING"
    }

    override fun isError(): Boolean {
        // A missing error object and a null value both give false.
        return this.error?.value ?: false
    }

    fun platformUrl(): String {
        return orderConfig?.run {
            // The returns inside run leave platformUrl itself, so a non-mutual-fund order gets ""
            // and a null orderConfig reaches the outer "".
            if (assetUniverse == SdkConstants.ScAssetUniverse.MUTUAL_FUND.value) {


                return platform?.url ?: let {

                    val gatewaySdk = InjectorHost.instance
                    val env =
                        gatewaySdk.dataSource().getBuildType()

                    // Any other build type, including an unknown one such as "qa", uses the
                    // production base URL.
                    val baseUrl =
                        when (env) {
                            "staging" -> SdkConstants.Environment.STAGING.mfTxnBaseUrl
                            "development" -> SdkConstants.Environment.DEVELOPMENT.mfTxnBaseUrl
                            else -> SdkConstants.Environment.PRODUCTION.mfTxnBaseUrl
                        }

                    "${baseUrl}transaction/${transactionId}?gateway=${gatewaySdk.dataSource().getCurrentGateway()}&clientType=${ErrorMessages.Defaults.getClientType()}"
                }
            }
            return ""
        } ?: ""

    }

    val shouldCheckMarketStatus: Boolean
        get() {
            return when {
                // Case is ignored, so "Rebalance" or "DUMMY" turn the check off, while a null
                // orderConfig or type matches neither and gives true.
                orderConfig?.type.equals("rebalance", true) -> {
                    false
                }

                orderConfig?.type.equals("dummy", true) -> {
                    false
                }

                else -> {
                    true
                }
            }
        }
}
