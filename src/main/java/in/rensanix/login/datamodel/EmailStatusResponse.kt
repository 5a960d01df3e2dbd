/*
 * Gson model of an email status reply holding only its status string.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName

data class EmailStatusResponse(
    @SerializedName("status")
    val status: String
)
