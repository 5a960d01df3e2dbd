/*
 * Gson model whose transactionId property reads the JSON key txnId.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class GatewayConnectDataModel(
    @SerializedName("txnId")
    val transactionId:String
)
