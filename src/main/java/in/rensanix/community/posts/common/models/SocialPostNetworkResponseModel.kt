/*
 * Models one community post as parsed by Moshi's generated adapter, and exposes the creator's
 * badges through UserBadges so badge-aware UI can read pro and verified status straight from a
 * post.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.community.common.userprofile.UserBadges
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.poll.SocialCreatePostWithNewWidgetNetworkModel

/**
 * One post as the community API returns it; reacted, counts and visible may be absent.
 */
@JsonClass(generateAdapter = true)
data class SocialPostNetworkResponseModel(
    val data: SocialPostDataNetworkModel?,
    val createdAt: String?,
    val updatedAt: String?,
    val id: String,
    val reacted: Boolean = false,
    val counts: SocialPostCountNetworkResponseModel = SocialPostCountNetworkResponseModel(),
    val creator: SocialPostUserNetworkResponseModel?,
    val widget: SocialCreatePostWithNewWidgetNetworkModel?,
    val premium: Boolean?,
    @Json(name = "visible") val postContentVisible: Boolean = true,
) : UserBadges {
    /**
     * True only when a creator with a badges block is present and its pro flag is true; a missing
     * creator or badges block reads as false.
     */
    override val isUserPro: Boolean
        get() = creator?.badges?.pro == true

    override val isUserVerified: Boolean
        get() = creator?.badges?.verified == true
}
