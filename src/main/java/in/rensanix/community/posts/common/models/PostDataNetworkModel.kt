/*
 * Post payload of body lines, rich content items and counts; version defaults to "v1", the only
 * version toDisplayText renders.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass
import richcontent.RichContentItem

@JsonClass(generateAdapter = true)
data class PostDataNetworkModel(
    val body: List<String>,
    val richContent: List<RichContentItem>,
    val counts: PostReactionCountNetworkModel,
    val version: String = "v1"
)
