/*
 * Holds a parent id and its comments; comments default to an empty list when absent.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCommentsListNetworkResponseModel(
    val parentId: String,
    val comments: List<GetCommentNetworkResponseModel> = listOf()
)
