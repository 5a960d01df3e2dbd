/*
 * Rebuilds the space detail screen's item list from a fresh network model by walking the previous
 * list in order, refreshing the info card, premium bar and about items from the new data, then
 * adding or removing items by viewer type. A deleted space replaces the whole list with a single
 * deleted-space item. The function suspends and reads the mapper's socialUserProfileRepo,
 * socialTopicsService and firstPageSize. Items of any other kind pass through unchanged, so the
 * item order comes from oldUiList.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAboutViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailDeletedSpaceViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailInfoCardHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailLurkerJoinSpaceViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel

/**
 * Maps networkModel to UI, and injects interaction Items to the list.
 */
internal suspend fun SocialSpaceDetailMapper.updateUiListForNewData(
    spaceInfoModel: SocialSpaceInfoNetworkModel,
    oldUiList: List<BaseViewModel>,
    userType: SocialSpaceDetailViewModel.SpaceViewType
): List<BaseViewModel> {
    // Checked before any mapping, so a deleted space discards every old item, whatever the viewer
    // type.
    if (spaceInfoModel.deleted) {
        return listOf(
            SocialSpaceDetailDeletedSpaceViewHolder.SocialSpaceDetailDeletedSpaceUiModel()
        )
    }

    // mapNotNull lets a branch drop an item by returning null; only the lurker join item uses
    // this, and only for viewers who are not LURKER.
    val updatedUiList = oldUiList.mapNotNull { viewModel ->
        when (viewModel) {
            is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.UiModel -> {
                viewModel.copy(
                    spaceName = spaceInfoModel.name ?: "noname",
                    spaceImageUrl = spaceInfoModel.dpUrl ?: "",
                    spaceMembersCount = spaceInfoModel.memberCount ?: 0
                )
            }

            is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel -> {
                // The bar is marked as a member only for JOINED viewers, and isSubscriber takes
                // its value from isSpaceAdmin for this space's id.
                viewModel.copy(
                    isMember = userType == SocialSpaceDetailViewModel.SpaceViewType.JOINED,
                    isSubscriber = socialUserProfileRepo.isSpaceAdmin(spaceInfoModel.id),
                    isPremium = spaceInfoModel.isPremiumActive()
                )
            }

            is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel -> {
                viewModel.copy(
                    showExpandedView = userType == SocialSpaceDetailViewModel.SpaceViewType.LURKER,
                    spaceAbout = spaceInfoModel.description ?: "",
                    spaceInterests = socialTopicsService.getSocialTopicsListFlattened().filter {
                        // When topics is null the safe call yields null, which is not true, so a
                        // space without topics gets an empty interest list.
                        spaceInfoModel.topics?.contains(it.id) == true
                    }.map {
                        SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel(
                            id = it.id, iconUrl = it.iconUrl, title = it.name
                        )
                    }
                )
            }

            is SocialSpaceDetailLurkerJoinSpaceViewHolder.SocialSpaceDetailLurkerJoinSpaceUiModel -> {
                if (userType == SocialSpaceDetailViewModel.SpaceViewType.LURKER) {
                    viewModel
                } else {
                    null
                }
            }

            else -> {
                viewModel
            }
        }
    }.toMutableList()

    when {
        userType == SocialSpaceDetailViewModel.SpaceViewType.LURKER -> {
            // The index comes from oldUiList; indexOfFirst returns -1 when there is no about item,
            // so the bar goes at index 0. With the about item at index 2, the bar goes at index 3.
            if (updatedUiList.none { it is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel }) {
                updatedUiList.add(
                    index = (oldUiList.indexOfFirst { it is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel }) + 1,
                    SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel(
                        isMember = false,
                        isSubscriber = socialUserProfileRepo.isSpaceAdmin(spaceInfoModel.id),
                        isPremium = spaceInfoModel.isPremiumActive()
                    )
                )
            }

            if (updatedUiList.none { it is SocialSpaceDetailLurkerJoinSpaceViewHolder.SocialSpaceDetailLurkerJoinSpaceUiModel }) {
                // This block runs only when no join item survived the mapping, so it adds at most
                // one join item per call.
                val listPostItems = updatedUiList.count {
                    it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                }

                // With 8 post items and a firstPageSize of 5, the loop runs for 8, 7 and 6 and
                // removes the last three list items, whatever kind they are.
                if (listPostItems > firstPageSize) {
                    for (i in listPostItems downTo firstPageSize + 1) {
                        updatedUiList.removeLast()
                    }
                }

                // The join item is appended at the very end, after the trimming above.
                updatedUiList.add(SocialSpaceDetailLurkerJoinSpaceViewHolder.SocialSpaceDetailLurkerJoinSpaceUiModel())
            }
        }

        userType == SocialSpaceDetailViewModel.SpaceViewType.CREATOR -> {
            // remove card for creator of space
            updatedUiList.removeIf {
                it is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel
            }
        }

        userType == SocialSpaceDetailViewModel.SpaceViewType.JOINED -> {
            // Taken together, the bar stays only when premium is active and isSpaceAdmin is false;
            // in every other case it is removed.
            if (!spaceInfoModel.isPremiumActive() ||
                (spaceInfoModel.isPremiumActive() && socialUserProfileRepo.isSpaceAdmin(spaceInfoModel.id))
            ) {
                // remove card if the space is not premium or user has subscribed to the space.
                updatedUiList.removeIf {
                    it is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel
                }
            }
        }
    }

    // For any other viewer type, the list is returned as mapped, with no items added or removed.
    return updatedUiList
}
