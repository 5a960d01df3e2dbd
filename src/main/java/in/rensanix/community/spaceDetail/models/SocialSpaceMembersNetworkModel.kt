/*
 * Describes one membership entry from JSON, where the "id" key maps to membershipId; all five
 * properties are required and have no defaults.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialSpaceMembersNetworkModel(

    @Json(name = "id")
    val membershipId: String,

    val status: String,

    val type: String,

    val role: String,

    val user: SocialSpaceMembersUserNetworkModel

) {

    companion object{

        const val LEVEL_ADMIN = "admin"

    }

}
