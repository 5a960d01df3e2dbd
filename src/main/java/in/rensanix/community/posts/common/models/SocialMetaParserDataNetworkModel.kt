/*
 * Moshi-mapped set of seven optional strings and an optional integer start time; every field may
 * be null or absent.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialMetaParserDataNetworkModel(
    val title: String?,
    val description: String?,
    val image: String?,
    val url: String?,
    val type: String?,
    val video: String?,
    val videoId: String?,
    val videoStartTime: Int?
)
