/*
 * Holds one feed profile read from JSON. The @Json names map wire keys onto fields, such as
 * "handle" to username and "about" to profileDescription. Every field may be null except badges.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialFeedProfileNetworkModel(
    @Json(name = "id") val userId: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "handle") val username: String?,
    @Json(name = "dpUrl") val dpUrl: String?,
    @Json(name = "about") val profileDescription: String?,
    val badges: SocialFeedProfileBadgesNetworkModels,
):SocialFeedCardNetworkModels()
