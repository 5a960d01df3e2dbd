/*
 * Holds a single required message string, converted by
 * CreateReactionNetworkResponseModelJsonAdapter.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateReactionNetworkResponseModel(public val message: String)
