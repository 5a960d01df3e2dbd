package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * A missing or null "token" or "payload" fails parsing; neither has a default.
 */
@JsonClass(generateAdapter = true)
data class SocialPremiumSpaceSubscriptionResponseModel(
    val token: String,
    val payload: JSONObject
)
