/*
 * Gson maps a JSON reply onto these fields by their @SerializedName keys. The key x-csrf-token is
 * not a valid Kotlin name, so it binds to x_csrf_token, and user holds a nested
 * UserProfileDataModel.
 */
package `in`.rensanix.login.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.auth.userprofile.UserProfileDataModel

data class TTLoginResponseDataModel(
    @SerializedName("x-csrf-token") val x_csrf_token: String?,
    @SerializedName("reqToken") val reqToken: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("expire") val expire: Long,
    @SerializedName("jwt") val jwt: String?,
    @SerializedName("user") val user: UserProfileDataModel,
    @SerializedName("subsId") val subsId: String
)
