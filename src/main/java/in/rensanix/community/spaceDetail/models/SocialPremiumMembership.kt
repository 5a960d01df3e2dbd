/*
 * Premium membership parsed through Moshi, with its start and end dates kept as raw strings.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPremiumMembership(
    val id: String,
    val startDate: String,
    val endDate: String,
    val isActive: Boolean
)
