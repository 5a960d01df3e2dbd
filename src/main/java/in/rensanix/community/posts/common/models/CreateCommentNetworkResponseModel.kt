/*
 * Holds two required, non-null strings: message and id.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCommentNetworkResponseModel(
    val message: String,
    val id: String
)
