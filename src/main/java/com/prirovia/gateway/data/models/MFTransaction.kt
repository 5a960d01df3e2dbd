/*
 * Holds a transaction record that Gson fills from JSON, matching each field to its serialized key
 * and leaving it null when the key is absent. It implements TransactionStatusI by deriving its
 * error flag from the error object and its success flag from the status string.
 */
package com.prirovia.gateway.data.models

import com.google.gson.annotations.SerializedName
import com.prirovia.gateway.data.models.interfaces.TransactionStatusI

@Deprecated("")
data class MFTransaction(
    @SerializedName("orderConfig") var orderConfig: MFOrderConfig? = null,
    @SerializedName("error") var error: GatewaySdkError? = null,
    @SerializedName("postbackStatus") var postbackStatus: PostbackStatus? = null,
    @SerializedName("intendedActionInitiated") var intendedActionInitiated: Boolean? = null,
    @SerializedName("intent") var intent: String? = null,
    @SerializedName("expireAt") var expireAt: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("gateway") var gateway: String? = null,
    @SerializedName("transactionId") override var transactionId: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("__v") var _v: Int? = null,
    @SerializedName("expired") var expired: Boolean? = null,
    @SerializedName("success") var success: Any? = null
) : TransactionStatusI {
    /**
     * Returns true only when an error is present and its value equals true, so a missing error or
     * missing value counts as no error.
     */
    override fun isError(): Boolean {
        return error?.value == true
    }

    /**
     * Uses an exact, case-sensitive match, so a transaction still PROCESSING already counts as
     * successful, while a null or any other status gives false.
     */
    override fun isSuccess(): Boolean {
        return status == "COMPLETED" || status == "PROCESSING"
    }
}
