/*
 * Gson model wrapping a single non-nullable string read from the JSON key token.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class RequestTokenDataModel(
    @SerializedName("token")
    val token:String
)
