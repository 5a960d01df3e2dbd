package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonClass

/** A report as the server takes it (keys "contentID" and "reasonID" as its adapter writes them). */
@JsonClass(generateAdapter = true)
data class SocialReportContentRequestNetworkModel(
    val contentType: String,
    val contentID: String,
    val reasonID: String,
    val reason: String,
    val contentUrl: String,
    val reporterProfileUrl: String,
    val creatorProfileUrl: String,
)
