/*
 * Models a user profile read from JSON, with "_id" mapped to id. id, email and phone carry
 * defaults, and profile is the only non-null field without one.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileDataModel(
    @Json(name = "_id")
    val id: String = "",
    val email: String? = null,
    val google: SocialDataModel?,
    val facebook: SocialDataModel?,
    val verified: Boolean?,
    val profile: SocialUserProfileNetworkModel,
    val gateway: GatewayDataModel?,
    val flags: Map<String, Boolean>?,
    var phone: String? = null
)
