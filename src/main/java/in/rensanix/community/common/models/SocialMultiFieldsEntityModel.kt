/*
 * Parcelable set of optional ids and fields for a post, space, comment or creator; every property
 * defaults to null, so callers fill only what applies.
 */
package `in`.rensanix.community.common.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialMultiFieldsEntityModel(
    val postId: String? = null,
    val spaceId: String? = null,
    val id: String? = null,
    val creatorId: String? = null,
    val name: String? = null,
    val commentId: String? = null,
    val publishTime: String? = null,
    val description: String? = null,
    val creatorHandle: String? = null,
    val isBlocked: Boolean? = null,
) : Parcelable
