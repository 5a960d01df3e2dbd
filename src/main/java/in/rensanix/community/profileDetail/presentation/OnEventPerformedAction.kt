/*
 * Turns one profile-detail UI event into work on SocialProfileDetailViewModel. Top-level events
 * are handled in perform, and OnViewClicked is unwrapped and routed by the runtime type of the
 * clicked list model. Most branches end by emitting a reaction on viewModel.reactionEvent, such as
 * a sheet, fragment, snackbar, dismiss or URL. Others hand off to view-model flows: join, leave,
 * block, unblock or interest update. Confirmation sheets return here as ActionModel clicks, where
 * a tag prefix picks the action and a SocialMultiFieldsEntityModel in actionData carries its ids.
 * The mutable fallbackId is the only state kept between branches, and every entry point is
 * suspending.
 */
package `in`.rensanix.community.profileDetail.presentation

import android.os.Parcelable
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialAnalyticsCommonConstants
import `in`.rensanix.community.common.analytics.SocialProfileAnalytics
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.common.sheets.SocialOptionsSheet
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiEvent
import `in`.rensanix.community.profileDetail.models.SocialProfileDetailUiReaction
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailInterestDetailBottomSheet
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailMutualSpacesSheet
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailCardViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailDiscoverSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedViewAllItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedViewMoreViewHolder
import `in`.rensanix.community.profileEdit.ui.SocialProfileEditFragment
import `in`.rensanix.community.profileEdit.ui.SocialProfileInterestEditBottomSheet
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow

/**
 * Wraps a single event together with the view model it acts on. Callers run it through perform,
 * which reads the event and calls back into the view model's repos, services and reaction stream.
 */
internal class OnEventPerformedAction(
    private val event: SocialProfileDetailUiEvent,
    private val viewModel: SocialProfileDetailViewModel
) {

    /**
     * Starts empty and is overwritten only by the view-all branch (with a profile id) and by the
     * block/unblock branch (with a creator handle). Any later read in the same instance sees the
     * last value written; for example, leaveSpace uses it when the confirmation data has no
     * creatorId.
     */
    private var fallbackId: String = ""

    /**
     * Suspends because emitNow and the view-model flows it starts are suspending calls. Object
     * events are matched by equality and class events with `is`; an event matching no branch does
     * nothing.
     */
    suspend fun perform() {
        when {
            // A reload does not reset any state here; it only asks the view model to rebuild its
            // list data.
            event == SocialProfileDetailUiEvent.OnPageReload -> {
                viewModel.updateUiData()
            }

            // This has the same effect as the app-bar back button branch in handleViewClicked.
            event == SocialProfileDetailUiEvent.OnBackButtonClicked -> {
                viewModel.reactionEvent.emitNow(SocialProfileDetailUiReaction.Dismiss)
            }

            event == SocialProfileDetailUiEvent.OnShareButtonClicked -> {
                viewModel.shareProfile()
            }

            // The event is matched by type only; none of its fields are read.
            event is SocialProfileDetailUiEvent.OnProfileMenuClicked -> {
                viewModel.showOptionsSheet()
            }

            // Every item-level click in the list arrives wrapped in this event and is dispatched
            // on the wrapped model.
            event is SocialProfileDetailUiEvent.OnViewClicked -> {
                handleViewClicked(event.model)
            }
        }
    }

    /**
     * Branches are tested top to bottom, and only the first whose type check matches runs; a model
     * matching none of them is ignored. Some branches re-enter through viewModel.handleEvent, so a
     * click can pass through here twice.
     */
    private suspend fun handleViewClicked(model: BaseViewModel) {
        when {
            model is SocialProfileDetailMutualSpacesViewHolder.SocialProfileDetailMutualSpacesListUiModel -> {
                // Each mutual space is copied into the same item UI model type that the next
                // branch handles. As a result, tapping a row inside the sheet routes back here and
                // opens that space.
                val fragment = SocialProfileDetailMutualSpacesSheet.newInstance(
                    model.profileName,
                    model.mutualSpacesList.map {
                        (SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel(
                            it.spaceId,
                            it.spaceImageUrl,
                            it.spaceName,
                            it.spaceCreatorHandle,
                            it.spaceMemberCount
                        ))
                    }
                )
                // The second argument is the tag sent along with the sheet reaction.
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.BottomSheet(
                        fragment,
                        "ProfileDetailMutualSpacesSheet"
                    )
                )
            }

            // Rows for mutual, created and joined spaces share one flow. The when blocks below
            // pull the same fields from whichever of the three types arrived.
            model is SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel ||
                    model is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel ||
                    model is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> {

                val spaceName: String? = when (model) {
                    is SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel -> model.spaceName
                    is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel -> model.spaceName
                    is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> model.spaceName
                    else -> null
                }

                val spaceId: String? = when (model) {
                    is SocialProfileDetailMutualSpacesItemViewHolder.SocialProfileDetailMutualSpacesItemUiModel -> model.spaceId
                    is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel -> model.spaceId
                    is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> model.spaceId
                    else -> null
                }

                // Mutual-space items carry neither a deleted flag nor a creator id, so both values
                // stay null for them.
                val isDeleted: Boolean? = when (model) {
                    is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel -> model.isDeleted
                    is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> model.isSpaceDeleted
                    else -> null
                }

                val creatorIdOverride: String? = when (model) {
                    is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.UiModel -> model.spaceCreatorUserId
                    is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> model.spaceCreatorId
                    else -> null
                }

                // Only an explicit true leads to the deleted-space sheet; false or null (always
                // null for mutual items) opens the space. For example, a joined row with
                // isSpaceDeleted = true calls showSpaceDeletedSheet with its id, name and creator
                // id, and any null among them becomes "".
                if (isDeleted == true) {
                    viewModel.showSpaceDeletedSheet(spaceId.orEmpty(), spaceName.orEmpty(), creatorIdOverride.orEmpty())
                } else {
                    // Opens the space detail screen; a null id is passed as an empty string.
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.Fragment(
                            SocialSpaceDetailFragment.newInstance(
                                spaceId ?: ""
                            )
                        )
                    )
                }
            }

            // A join/leave button on either a created-space row or a joined-space row.
            model is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked ||
                    model is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> {

                // Only the joined-row button is checked for deletion at this point, so a
                // created-row button always goes on to the join/leave logic.
                if (model is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked
                    && model.isSpaceDeleted
                ) {
                    viewModel.showSpaceDeletedSheet(model.spaceId, model.spaceName, model.spaceCreatorId)
                } else {
                    // As in the row branch above, each field comes from whichever of the two
                    // button models arrived; the else arms only keep the values nullable.
                    val spaceCreatorHandle = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.spaceCreatorHandle
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.spaceCreatorHandle
                        else -> null
                    }
                    val spaceId = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.spaceId
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.spaceId
                        else -> null
                    }
                    val isMember = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.isMemberOfSpace
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.isMemberOfSpace
                        else -> null
                    }
                    val spaceCreatorId = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.spaceCreatorId
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.spaceCreatorId
                        else -> null
                    }
                    val spaceName = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.spaceName
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.spaceName
                        else -> null
                    }
                    val isSpaceCreatorVerified = when (model) {
                        is SocialProfileDetailSpacesCreatedItemViewHolder.SocialProfileDetailCreatedSpaceUi.OnJoinLeaveButtonClicked -> model.isSpaceCreatorVerified
                        is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> model.isSpaceCreatorVerified
                        else -> null
                    }
                    // The user's cached space memberships are checked as well. If any membership
                    // for this spaceId is marked deleted, a snackbar replaces the join/leave
                    // action. A null cache or a null membership list yields null rather than true,
                    // so the code falls through to join/leave.
                    if (viewModel.userProfileReadRepo.getCachedSpaces()?.memberships?.any { it.space.id == spaceId && it.space.deleted } == true) {
                        // The warning text is read from resources through resourceHelper.
                        val warning = viewModel.resourceHelper.getString(R.string.m)
                        viewModel.reactionEvent.emitNow(SocialProfileDetailUiReaction.Snackbar(warning))
                    } else {
                        // Only isMember == true leads to the leave confirmation; false or null
                        // starts the join flow.
                        if (isMember == true) {
                            viewModel.showLeaveSpaceSheet(
                                spaceCreatorHandle ?: "",
                                spaceId ?: "",
                                spaceName ?: fallbackId
                            )
                        } else {
                            // A null verified flag counts as not verified, and every other null
                            // argument becomes "".
                            viewModel.startJoinSpaceFlow(
                                spaceId ?: "",
                                spaceCreatorId ?: "",
                                spaceName ?: "",
                                isSpaceCreatorVerified == true,
                                spaceCreatorHandle ?: ""
                            )
                        }
                    }
                }
            }

            // Closing the missing-details card stores the current user's id in sharedPrefRepo's
            // hidden accounts, then rebuilds the list.
            model is SocialProfileDetailMissingDetailListViewHolder.SocialProfileDetailMissingDetailList.CloseClicked -> {
                val missingDetail = viewModel.userProfileReadRepo.getCurrentProfile()
                if (missingDetail != null) {
                    // With no current profile or a null id, nothing is stored and no refresh
                    // happens.
                    missingDetail.id?.let {
                        viewModel.sharedPrefRepo.addHiddenAccount(it)
                        viewModel.updateUiData()
                    }
                }
            }

            // Each tap opens a freshly constructed feed fragment.
            model is SocialProfileDetailDiscoverSpacesViewHolder.SocialProfileDetailDiscoverSpacesUiModel -> {
                viewModel.reactionEvent.emitNow(SocialProfileDetailUiReaction.Fragment(SocialFeedFragment()))
            }

            model is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnSpaceCreatorClicked -> {
                // The sheet is built from the creator id carried by the tapped joined-space row.
                val fragment = ProfileWidgetSheetFragment.newInstance(model.creatorId)
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.BottomSheet(
                        fragment,
                        "ProfileWidgetSheetFragment"
                    )
                )
            }

            // The created list's view-all and the joined list's view-more both open the same
            // screen; isCreator tells it which list to show.
            model is SocialProfileDetailSpacesCreatedViewAllItemViewHolder.SocialProfileDetailSpacesCreatedViewAllItemUiModel ||
                    model is SocialProfileDetailSpacesJoinedViewMoreViewHolder.SocialProfileDetailSpacesJoinedViewMoreUiModel -> {
                val isCreator = model is SocialProfileDetailSpacesCreatedViewAllItemViewHolder.SocialProfileDetailSpacesCreatedViewAllItemUiModel
                // The id is chosen in priority order: the viewed profile's id, then the current
                // user's id, then the previous fallbackId. For example, with profileNetworkModel
                // null and a current profile id of "u1", fallbackId becomes "u1" and the fragment
                // receives (isCreator, "u1"). The chosen id stays in fallbackId for later
                // branches.
                fallbackId = if (viewModel.profileNetworkModel?.id != null)
                    viewModel.profileNetworkModel?.id!!
                else
                    viewModel.userProfileReadRepo.getCurrentProfile()?.id ?: fallbackId

                val fragment = SocialProfileAllSpacesFragment.newInstance(isCreator, fallbackId)
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.Fragment(
                        fragment
                    )
                )
            }

            // Tapping the profile card itself opens the profile edit screen.
            model is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UiModel -> {
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.Fragment(
                        SocialProfileEditFragment()
                    )
                )
            }

            // The URL carried on the card model is passed through unchanged.
            model is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UrlRedirect -> {
                viewModel.reactionEvent.emitNow(SocialProfileDetailUiReaction.UrlRedirect(model.url))
            }

            // This opens the same confirmation as the blockUser_ option in the options sheet.
            model is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UnblockUserClicked -> {
                viewModel.showBlockUnblockConfirmation()
            }

            // Expands the card in place without reloading. A null or empty list leaves uiItems
            // untouched.
            model is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.OnReadMoreClicked -> {
                val items = viewModel.uiItems.value.orEmpty()
                if (items.isNotEmpty()) {
                    // Every card UiModel is copied with isReadMoreExpanded = true, and all other
                    // items are kept as they are.
                    val updatedList = items.map { listItem ->
                        if (listItem is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.UiModel) {
                            listItem.copy(isReadMoreExpanded = true)
                        } else {
                            listItem
                        }
                    }
                    // Assigning a new list, rather than changing items in place, is what lets
                    // observers of uiItems see the change.
                    viewModel.uiItems.value = updatedList
                }
            }

            // The edit sheet receives the full topic list, the user's current interests and two
            // integer resources. Further down, the interest-toggle branch treats R.integer.i as
            // the count at which adding is refused and R.integer.p as the count at which removing
            // is refused.
            model is SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.OnEditClicked -> {
                val list = viewModel.topicsService.getSocialTopicsList()
                val fragment = SocialProfileInterestEditBottomSheet.newInstance(
                    list,
                    viewModel.topicsService.userInterests,
                    viewModel.resourceHelper.getInteger(R.integer.p),
                    viewModel.resourceHelper.getInteger(R.integer.i)
                )
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.BottomSheet(
                        fragment,
                        "ProfileInterestEditBottomSheet"
                    )
                )
            }

            // Only the illustration card with this id reacts. It re-dispatches an OnEditClicked
            // through viewModel.handleEvent so the interest-edit branch above opens the sheet; any
            // other illustration card is ignored.
            model is SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel -> {
                if (model.id == "socialInterestsIllustration") {
                    viewModel.handleEvent(
                        SocialProfileDetailUiEvent.OnViewClicked(
                            SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.OnEditClicked
                        )
                    )
                }
            }

            // The selection the interest edit sheet returns when it closes.
            model is SocialProfileInterestEditBottomSheet.SocialProfileInterestEditSelectedUiModel -> {
                val oldInterestList = viewModel.userProfileReadRepo.getCurrentProfile()?.interests
                // When the selection equals the current profile's interests, no use-case call is
                // made and the sheet is told the edit succeeded.
                if (oldInterestList != model.topicIds) {
                    // The sheet callback is emitted before any snackbar and carries whether the
                    // result is Success. A result that is neither Success nor Error still sends
                    // the callback with false, but shows no snackbar.
                    val result = viewModel.combinedInterestEditUseCase.get(model.topicIds)
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.AllInterestEditSheetCallback(
                            result is Result.Success,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                    if (result is Result.Success) {
                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.Snackbar(
                                "Interests Updated",
                                RensanixSnackBarV2Type.POSITIVE
                            )
                        )
                    } else if (result is Result.Error) {
                        // The failure text comes from a string resource.
                        val errorMessage = viewModel.resourceHelper.getString(R.string.V0)
                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.Snackbar(
                                errorMessage
                            )
                        )
                    }
                } else {
                    // An unchanged selection is reported as a success.
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.AllInterestEditSheetCallback(
                            true,
                            "ProfileInterestEditBottomSheet"
                        )
                    )
                }
            }

            // The app-bar share, menu and back models behave the same as the top-level events of
            // the same names in perform.
            model is SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnShareButtonClicked -> {
                viewModel.shareProfile()
            }

            model is SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnMenuButtonClicked -> {
                viewModel.showOptionsSheet()
            }

            model is SocialProfileDetailAppBarViewHolder.SocialProfileDetailAppBarUi.OnBackButtonClicked -> {
                viewModel.reactionEvent.emitNow(SocialProfileDetailUiReaction.Dismiss)
            }

            // Shows the picture at the URL carried on the click.
            model is SocialProfileDetailCardViewHolder.SocialProfileDetailCardLayout.ProfilePictureClicked -> {
                viewModel.reactionEvent.emitNow(
                    SocialProfileDetailUiReaction.ProfilePicturePopup(
                        model.profileUrl
                    )
                )
            }

            model is SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel -> {
                // This id marks the control that expands the interest list. forceRefresh is set
                // before updateUiData so the rebuild takes it into account, and the return skips
                // the topic lookup below.
                if (model.id == "-expandAllInterests") {
                    viewModel.forceRefresh = true
                    viewModel.updateUiData()
                    return
                }

                // If getTopicDetails returns null for the id, nothing happens. A missing icon is
                // passed as "" and a missing summary as "empty". The fifth argument tells the
                // sheet whether the user already holds the topic.
                viewModel.topicsService.getTopicDetails(model.id)?.let {
                    val fragment = SocialProfileDetailInterestDetailBottomSheet.newInstance(
                        it.id,
                        it.name,
                        it.iconUrl ?: "",
                        it.summary ?: "empty",
                        viewModel.topicsService.userInterests.contains(it.id),
                        true
                    )
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.BottomSheet(
                            fragment,
                            "InterestDetailBottomSheet"
                        )
                    )
                }
            }

            // Missing-detail rows act only while not completed, and only for the three ids listed;
            // any other id does nothing.
            model is SocialProfileDetailMissingDetailItemViewHolder.SocialProfileDetailMissingDetailItemUiModel -> {
                if (model.isCompleted.not()) {
                    when (model.id) {
                        "idMissingInterests" -> {
                            // Re-dispatches through handleEvent so the interest-edit branch builds
                            // the sheet.
                            viewModel.handleEvent(
                                SocialProfileDetailUiEvent.OnViewClicked(
                                    SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.OnEditClicked
                                )
                            )
                        }
                        "idMissingAbout", "isMissingMarketExperience" -> {
                            // The about and market-experience rows both open the general profile
                            // edit screen.
                            viewModel.reactionEvent.emitNow(
                                SocialProfileDetailUiReaction.Fragment(
                                    SocialProfileEditFragment()
                                )
                            )
                        }
                    }
                }
            }

            // Handles an add or remove toggled in the interest detail sheet. A null current
            // profile gives a null size, which never equals a limit, so the request is treated as
            // allowed.
            model is SocialProfileDetailInterestDetailBottomSheet.InterestStateChanged -> {
                // For an add: if the current interest count already equals R.integer.i, the add is
                // refused. The sheet is dismissed with false and a snackbar formats that same
                // integer into its message.
                if (model.isAdded
                    && viewModel.userProfileReadRepo.getCurrentProfile()?.interests?.size == viewModel.resourceHelper.getInteger(
                        R.integer.i
                    )
                ) {
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
                            "InterestDetailBottomSheet",
                            false,
                            shouldDismissSheet = true,
                            newState = true
                        )
                    )
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.Snackbar(
                            viewModel.resourceHelper.getFormattedString(R.string.a0,
                                viewModel.resourceHelper.getInteger(R.integer.i)
                            )
                        )
                    )
                } else if (model.isAdded.not()
                    && viewModel.userProfileReadRepo.getCurrentProfile()?.interests?.size == viewModel.resourceHelper.getInteger(
                        R.integer.p
                    )
                ) {
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
                            "InterestDetailBottomSheet",
                            false,
                            shouldDismissSheet = true,
                            newState = true
                        )
                    )
                    viewModel.reactionEvent.emitNow(
                        SocialProfileDetailUiReaction.Snackbar(
                            viewModel.resourceHelper.getFormattedString(R.string.e0,
                                viewModel.resourceHelper.getInteger(R.integer.p)
                            )
                        )
                    )
                } else {
                    // An allowed add goes straight to the update flow with no loader.
                    if (model.isAdded) {
                        viewModel.startInterestsUpdateFlow(
                            model.id,
                            model.topicName,
                            model.isAdded,
                            false
                        )
                    } else {
                        // An allowed removal first dismisses the detail sheet (reporting true),
                        // then asks for confirmation.
                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.InterestDetailBottomSheetCallback(
                                "InterestDetailBottomSheet",
                                true,
                                shouldDismissSheet = true,
                                newState = true
                            )
                        )
                        // The tagRemoveInterests_ prefix and the id/name in the entity model are
                        // read back in the ConfirmationRedActionSheetFragment branch below.
                        val fragment = ConfirmationRedActionSheetFragment.newInstance(
                            "Remove interests ?",
                            "${model.topicName} is already added in your profile Interests. Do you want to remove it?",
                            "Cancel",
                            "Confirm",
                            "tagRemoveInterests_",
                            SocialMultiFieldsEntityModel(id = model.id, name = model.topicName)
                        )
                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.BottomSheet(
                                fragment,
                                "ConfirmationRedActionSheetFragment"
                            )
                        )
                    }
                }
            }

            // Acts only when the accept button was pressed and the tag has a known prefix; cancels
            // and unknown tags are ignored.
            model is ConfirmationRedActionSheetFragment.ActionModel -> {
                if (model.tag?.startsWith("tagLeaveSpace_") == true && model.acceptedButtonClicked) {
                    leaveSpace(model.actionData)
                } else if (model.tag?.startsWith("tagRemoveInterests_") == true && model.acceptedButtonClicked) {
                    // actionData that is not a SocialMultiFieldsEntityModel casts to null and
                    // produces the error snackbar.
                    val actionData = model.actionData as? SocialMultiFieldsEntityModel
                    // A missing or empty id or name stops the removal and shows the generic error
                    // instead.
                    if (actionData?.id.isNullOrEmpty() || actionData?.name.isNullOrEmpty()) {
                        val errorMessage = viewModel.resourceHelper.getString(R.string.V0)
                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.Snackbar(errorMessage)
                        )
                    } else {
                        // The `?: ""` fallbacks are never reached, because the check above already
                        // rejected null or empty values. This path shows a loader, unlike the
                        // direct add.
                        viewModel.startInterestsUpdateFlow(
                            actionData?.id ?: "",
                            actionData?.name ?: "",
                            isTopicAdded = false,
                            showLoader = true
                        )
                    }
                }
            }

            // The black confirmation handles leaving a space, with the same tag as the red one,
            // and toggling a block.
            model is ConfirmationBlackActionSheetFragment.ActionModel -> {
                if (model.tag?.startsWith("tagLeaveSpace_") == true && model.acceptedButtonClicked) {
                    leaveSpace(model.actionData)
                } else if (model.tag?.startsWith("blockUser_") == true && model.acceptedButtonClicked) {
                    // actionData carries the creator id, the handle and the current blocked state.
                    val actionData = model.actionData as? SocialMultiFieldsEntityModel
                    val spaceCreatorId = actionData?.creatorId ?: ""
                    // The handle is stored in fallbackId, and that value is what gets passed on. A
                    // missing handle keeps the previous value.
                    fallbackId = actionData?.creatorHandle ?: fallbackId
                    val isBlocked = actionData?.isBlocked
                    // Only isBlocked == false blocks; true, or null from missing data, unblocks.
                    if (isBlocked == false) {
                        viewModel.blockUser(spaceCreatorId, fallbackId)
                    } else {
                        viewModel.unblockUser(spaceCreatorId, fallbackId)
                    }

                }
            }

            model is SocialOptionsSheet.SocialOptionSheetUiModel -> {
                // The tag's prefix up to the first underscore selects the action
                val action = model.tag.split("_").firstOrNull()?.let {
                    // The tag "reportUser_abc" splits into ["reportUser", "abc"], so action
                    // becomes "reportUser_". A tag with no underscore yields the whole tag plus
                    // "_", and prefixes not listed below do nothing.
                    it + "_"
                }
                when (action) {

                    "reportUser_" -> {
                        // Every value comes from the viewed profile, and missing fields become "".
                        val profileUserId: String =
                            viewModel.profileNetworkModel?.id ?: ""
                        val profileUrl: String = viewModel.shareUtils.buildProfileUrl(
                            viewModel.profileNetworkModel?.handle ?: ""
                        )
                        val profileHandle = viewModel.profileNetworkModel?.handle ?: ""
                        // Unlike profileUrl, this URL falls back to fallbackId instead of "" when
                        // the handle is null.
                        val cleanProfileHandle = viewModel.shareUtils.buildProfileUrl(viewModel.profileNetworkModel?.handle ?: fallbackId)

                        viewModel.reactionEvent.emitNow(
                            SocialProfileDetailUiReaction.BottomSheet(
                                SocialReportContentBottomSheetFragment.newInstance(
                                    profileHandle,
                                    "user",
                                    profileUrl,
                                    profileUserId,
                                    cleanProfileHandle,
                                    viewModel.profileNetworkModel?.id
                                ),
                                "SocialReportContentBottomSheetFragment"
                            )
                        )
                    }

                    "blockUser_" -> {
                        // This goes through the same confirmation as the card's unblock button.
                        viewModel.showBlockUnblockConfirmation()
                    }
                }
            }

            // Records analytics after a share completes. The profile is the viewed one for LURKER
            // and the user's own otherwise; if it is null, the branch returns without tracking.
            model is FragmentSocialShareSheet.OnActionShared -> {
                val profile =
                    (if (viewModel.profileType == SocialProfileDetailViewModel.ProfileType.LURKER) {
                        viewModel.profileNetworkModel
                    } else
                        viewModel.userProfileReadRepo.getCurrentProfile())
                        ?: return

                // isOwnProfileShared is true only for the PERSONAL profile type.
                viewModel.profileAnalytics.trackProfileShared(
                    SocialProfileAnalytics.SocialProfileShareAnalyticsModel(
                        sharePlatform = SocialAnalyticsCommonConstants.getPlatformName(model.sharedPlatform),
                        isOwnProfileShared = viewModel.profileType == SocialProfileDetailViewModel.ProfileType.PERSONAL,
                        profileHandle = profile.handle,
                        profileUserId = profile.id
                    )
                )
            }

        }
    }

    /**
     * Shared by both confirmation sheets. Nothing happens if actionData is not a
     * SocialMultiFieldsEntityModel or if its spaceId is empty.
     */
    private suspend fun leaveSpace(actionData: Parcelable?) {
        val spaceId = (actionData as? SocialMultiFieldsEntityModel)?.spaceId ?: ""
        if (spaceId.isNotEmpty()) {
            val spaceId1 = (actionData as? SocialMultiFieldsEntityModel)?.spaceId ?: ""
            val creatorId = (actionData as? SocialMultiFieldsEntityModel)?.creatorId
            // A null creatorId falls back to whatever fallbackId holds at that moment.
            viewModel.startLeaveSpaceFlow(spaceId1, creatorId ?: fallbackId)
        }
    }

}
