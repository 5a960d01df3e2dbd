/*
 * Four required non-null strings that are read and written as one JSON object.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialDataModel(
    val name: String,
    val id: String,
    val email: String,
    val token: String
)
