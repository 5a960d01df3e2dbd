/*
 * Response carrying one non-null token string.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SocialSocketAuthTokenResponseModel(
    val token: String,
)
