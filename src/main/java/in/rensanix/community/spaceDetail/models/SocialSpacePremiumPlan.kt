/*
 * Plan read from JSON; every field is required and none may be null.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpacePremiumPlan(
    val description: String, val price: Double, val id: String,
    val allowedMethods: List<String>
)
