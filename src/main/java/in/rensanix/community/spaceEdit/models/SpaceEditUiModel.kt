package `in`.rensanix.community.spaceEdit.models

import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder

/**
 * The editable state of a space: picture, name, about and interests; newImageUrl is a picked
 * picture still to be uploaded.
 */
data class SpaceEditUiModel(
    val dpUrl: String?,
    val displayName: String,
    val about: String,
    val interestsList: List<SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel>,
    val newImageUrl: String? = null,
)
