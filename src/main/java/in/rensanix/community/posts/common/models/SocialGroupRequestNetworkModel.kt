/*
 * Moshi-mapped group reference with two required string fields, type and id.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialGroupRequestNetworkModel(
    val type: String,
    val id: String
)
