/*
 * Holds a download url under the name link; it stays null when the key is absent.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class InvestorPresentationDownloadNetworkModel(
    @SerializedName("url")
    val link: String?
)
