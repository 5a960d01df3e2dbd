/*
 * Holds the jwt string of a JSON object keyed jwt.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseModel(
    @Json(name = "jwt")
    val jwt: String
)
