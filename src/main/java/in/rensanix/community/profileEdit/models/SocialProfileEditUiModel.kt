/*
 * Holds one user's profile-edit screen data: an avatar as a URL or a bitmap, names, two
 * market-since texts, optional about text and social account rows.
 */
package `in`.rensanix.community.profileEdit.models

import android.graphics.Bitmap
import `in`.rensanix.community.profileEdit.ui.viewholder.SocialProfileEditSocialAccountViewHolder

/**
 * Both image fields and the about text may be null, and copy() can replace one field while keeping
 * the rest.
 */
data class SocialProfileEditUiModel(
    val imgUrl: String?,
    val imageBitmap: Bitmap?,
    val displayName: String,
    val userName: String,
    val marketSinceTitle: String,
    val marketSinceSubTitle: String,
    val userAboutYou: String?,
    val socialAccounts: List<SocialProfileEditSocialAccountViewHolder.SocialProfileEditSocialAccountsUiModel>
)
