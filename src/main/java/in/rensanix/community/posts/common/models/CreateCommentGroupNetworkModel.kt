/*
 * The group a new comment targets: a type string and an id, both required.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCommentGroupNetworkModel(val type: String, val id: String)
