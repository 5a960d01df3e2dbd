/*
 * Pairs a required type string with a required id string.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePostGroupNetworkModel(
    val type: String,
    val id: String
)
