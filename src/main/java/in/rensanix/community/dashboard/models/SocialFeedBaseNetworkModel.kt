/*
 * Holds one feed card as read from JSON: a nullable type tag plus a nullable list of raw JSON
 * objects.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class SocialFeedBaseNetworkModel(
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "cardData") val cardData: List<JSONObject>?
)
