/*
 * Holds an endpoint string and a JSON object of fields, read and written with Moshi.
 */
package `in`.rensanix.community.profileEdit.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject

@JsonClass(generateAdapter = true)
data class SocialProfilePictureBucketCredentialsNetworkModel(
    val endpoint: String,
    val fields: JSONObject
)
