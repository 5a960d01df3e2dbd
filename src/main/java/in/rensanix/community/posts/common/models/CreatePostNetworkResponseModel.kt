/*
 * Holds the required message and id strings, converted by
 * CreatePostNetworkResponseModelJsonAdapter.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreatePostNetworkResponseModel(public val message: String, public val id: String)
