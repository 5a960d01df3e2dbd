/*
 * Holds a login response parsed by Moshi; expire and subsId are required, and all other fields may
 * be null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass
import `in`.rensanix.auth.userprofile.UserProfileDataModel

@JsonClass(generateAdapter = true)
data class TTLoginResponseDataModel(
    val csrfToken: String?,
    val reqToken: String?,
    val token: String?,
    val expire: Long,
    val jwt: String?,
    val user: UserProfileDataModel?,
    val subsId: String
)
