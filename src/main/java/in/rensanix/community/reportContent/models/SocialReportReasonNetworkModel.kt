/*
 * Describes one report reason for a content type; requiresMoreInfo defaults to false when the JSON
 * omits it.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialReportReasonNetworkModel(
    val id: String,
    val contentType: String,
    val reason: String,
    val requiresMoreInfo: Boolean = false
)
