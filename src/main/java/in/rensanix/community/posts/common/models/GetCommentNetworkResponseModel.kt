/*
 * Holds one comment fetched from the network, with its timestamps, reaction flag, counts and
 * creator, and derives the creator's badge flags for UserBadges.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonClass

import `in`.rensanix.community.common.userprofile.UserBadges
import `in`.rensanix.community.posts.comment.models.SocialCommentNetworkModel

/**
 * reacted and counts have defaults, so JSON may omit them; the adapter requests these defaults
 * through a bitmask.
 */
@JsonClass(generateAdapter = true)
data class GetCommentNetworkResponseModel(
  val data: SocialCommentNetworkModel?,
  val id: String,
  val createdAt: String,
  val updatedAt: String,
  val reacted: Boolean = false,
  val counts: SocialPostCountNetworkResponseModel = SocialPostCountNetworkResponseModel(),
  val creator: SocialPostUserNetworkResponseModel?
) : UserBadges {
  /**
   * True only when creator, its badges and pro are all present and pro is true; any null gives
   * false.
   */
  override val isUserPro: Boolean
    get() = creator?.badges?.pro == true

  override val isUserVerified: Boolean
    get() = creator?.badges?.verified == true
}
