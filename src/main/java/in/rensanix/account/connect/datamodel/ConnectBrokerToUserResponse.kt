/*
 * Carries the single status value Gson parses from a JSON response.
 */
package `in`.rensanix.account.connect.datamodel

import com.google.gson.annotations.SerializedName

data class ConnectBrokerToUserResponse(
    @SerializedName("status")
    val status:String
)
