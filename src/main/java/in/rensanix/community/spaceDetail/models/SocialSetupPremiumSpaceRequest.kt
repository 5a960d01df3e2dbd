package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass

/** The description and monthly price that turn a space premium or change its plan. */
@JsonClass(generateAdapter = true)
data class SocialSetupPremiumSpaceRequest(
    val description: String,
    val price: Int,
)
