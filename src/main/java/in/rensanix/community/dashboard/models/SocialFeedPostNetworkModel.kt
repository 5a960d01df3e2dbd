/*
 * Holds one social feed post parsed from JSON by Moshi, with @Json mapping wire keys such as id,
 * data, creator and group onto clearer property names; extending SocialFeedCardNetworkModels lets
 * it sit among other feed card models.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel

/**
 * The generated adapter uses the Kotlin defaults when a key is absent, so reacted becomes false
 * and postContentVisible becomes true, while the other nullable fields stay null.
 */
@JsonClass(generateAdapter = true)
data class SocialFeedPostNetworkModel(
    @Json(name = "id") val postId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    @Json(name = "deleted") val isPostDeleted: Boolean?,
    @Json(name = "data") val postContent: SocialPostDataNetworkModel?,
    val counts: SocialFeedPostCountsNetworkModel?,
    val reacted: Boolean? = false,
    @Json(name = "creator") val creatorDetails: SocialFeedProfileNetworkModel?,
    @Json(name = "group") val spaceDetails: SocialFeedPostSpaceNetworkModel?,
    @Json(name = "recommended") val isRecommendedPost: Boolean?,
    val recommendationMessage: String?,
    @Json(name = "widget") val newWidget: SocialCreatePostWithNewWidgetNetworkModel?,
    val premium: Boolean?,
    @Json(name = "visible") val postContentVisible: Boolean = true
) : SocialFeedCardNetworkModels()
