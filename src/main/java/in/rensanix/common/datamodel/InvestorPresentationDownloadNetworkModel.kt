/*
 * Holds one nullable link, which is read from and written to the JSON key url.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorPresentationDownloadNetworkModel(
    @Json(name = "url") val link: String?
)
