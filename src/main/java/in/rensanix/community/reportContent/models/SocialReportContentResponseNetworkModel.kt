/*
 * Response body type with no fields, so nothing from the reply is kept.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialReportContentResponseNetworkModel
