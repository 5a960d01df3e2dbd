/*
 * Keeps the state behind the spaces screen and turns UI events into reactions that the screen
 * observes. A refresh loads the viewed profile and its spaces into fields, then a use case builds
 * the rows from them plus the created/joined choice and the lurker flag; chip clicks only rebuild
 * from those cached fields. Row clicks become navigation, bottom-sheet or join/leave reactions. A
 * join or leave also emits an update for the engagement list and redraws the rows if a profile was
 * loaded.
 */
package `in`.rensanix.community.profileSpaces.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.models.SocialUserProfileSpacesNetworkModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileLurkerCheckUseCase
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.domain.SocialProfileAllSpacesUiListFetchUseCase
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiEvent
import `in`.rensanix.community.profileSpaces.models.SocialProfileAllSpacesUiReaction
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyCreatedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesHeaderItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesItemViewHolder
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A user's spaces, created or joined (a chip switches between them): the own ones, or another
 * user's, who may then be joined or left from here. The engagement card's space list uses the
 * same view model for its join buttons.
 */
class SocialProfileAllSpacesViewModel @Inject constructor(
    isCreatedSpacesSelected: Boolean,
    private val userId: String?,
    private val uiListFetchUseCase: SocialProfileAllSpacesUiListFetchUseCase,
    private val removeMemberUseCase: SocialSpaceRemoveMemberUseCase,
    private val userProfileReadRepo: ISocialUserProfileReadRepo,
    private val lurkerCheckUseCase: SocialUserProfileLurkerCheckUseCase,
    private val userProfileRepo: SocialUserProfileRepo,
    private val resourceHelper: ResourceHelper,
    private val joinUseCase: SocialSpaceJoinUseCase,
    private val analytics: SocialPostAnalytics,
) : ViewModel() {

    /**
     * Every output of the view model goes through this one stream; the read-only uiReactions view
     * keeps emission private.
     */
    private val reactions = SingleLiveEvent<SocialProfileAllSpacesUiReaction>()
    val uiReactions: LiveData<SocialProfileAllSpacesUiReaction> get() = reactions

    /**
     * Which tab is shown; it starts from the constructor value and changes on each header chip
     * click.
     */
    private var isCreatedView = isCreatedSpacesSelected
    private var isLurkerView = false
    /**
     * Results of the last load, reused by chip clicks and by the redraw after a join or leave.
     * profile stays null until a load has produced one, which makes the next non-forced load fetch
     * again and skips the redraw.
     */
    private var profile: SocialUserProfileNetworkModel? = null
    private var spaces: SocialUserProfileSpacesNetworkModel? = null

    fun onEvent(event: SocialProfileAllSpacesUiEvent) {
        // Each event runs in its own coroutine in viewModelScope, so its work ends when the view
        // model is cleared.
        viewModelScope.launch {
            when (event) {
                SocialProfileAllSpacesUiEvent.OnPageRefresh -> loadSpaces(forceFetch = true)
                is SocialProfileAllSpacesUiEvent.OnViewModelClick -> onViewClicked(event.model)
            }
        }
    }

    /** Fetches the profile and memberships (once, or again when forced) and shows the list. */
    private suspend fun loadSpaces(forceFetch: Boolean) {
        reactions.emitNow(SocialProfileAllSpacesUiReaction.LoadingIndicatorState(true))
        // Refreshes always fetch; otherwise fetching happens only while no profile is cached, for
        // example after a failed fetch left it null.
        if (forceFetch || profile == null) {
            // When the lurker check returns true, the profile is fetched from the server by id;
            // otherwise the signed-in user's own profile is used.
            isLurkerView = lurkerCheckUseCase.get(userId)
            // Without a userId the screen falls back to the signed-in user's id. If there is none
            // either, id is null and no spaces are fetched.
            val id = userId ?: userProfileReadRepo.getCurrentProfile()?.id
            // Only a Result.Success yields a profile; an error or a null id leaves it null.
            profile = if (isLurkerView) {
                (id?.let { userProfileReadRepo.fetchUserProfile(it) } as? Result.Success)?.data
            } else {
                userProfileReadRepo.getCurrentProfile()
            }
            spaces = id?.let { userProfileReadRepo.fetchUserSpaces(it) }
        }
        // The list is rebuilt even when nothing was fetched, so a non-forced load just redraws
        // from cached data.
        showList(forceFetch)
        reactions.emitNow(SocialProfileAllSpacesUiReaction.LoadingIndicatorState(false))
    }

    /**
     * Builds rows from the cached profile, the cached spaces and the current tab; forceFetch is
     * handed to the use case unchanged.
     */
    private suspend fun showList(forceFetch: Boolean) {
        reactions.emitNow(
            SocialProfileAllSpacesUiReaction.RecyclerViewUpdate(
                uiListFetchUseCase.get(
                    SocialProfileAllSpacesUiListFetchUseCase.InputParam(isCreatedView, forceFetch, isLurkerView, profile, spaces)
                )
            )
        )
    }

    private suspend fun onViewClicked(model: BaseViewModel) {
        // Disabled items and deleted spaces are not opened, so clicks on them do nothing. Models
        // of any type not listed are ignored.
        when (model) {
            is SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel -> {
                // The tab becomes the opposite of the header's selectedCreatedSpacesGroup: a
                // header reporting true sets isCreatedView to false. No fetch happens; the rows
                // come from cached data.
                isCreatedView = !model.selectedCreatedSpacesGroup
                showList(forceFetch = false)
            }
            SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.BackButtonClicked ->
                reactions.emitNow(SocialProfileAllSpacesUiReaction.DismissFragment)
            // The header's create button and the empty-created placeholder both open space
            // creation; the empty-joined placeholder opens the feed instead.
            SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.CreateSpaceButtonClicked,
            is SocialProfileAllSpacesEmptyCreatedItemViewHolder.SocialProfileAllSpacesEmptyCreatedItemUiModel ->
                reactions.emitNow(SocialProfileAllSpacesUiReaction.FragmentRedirect(SocialSpaceCreateFragment()))
            is SocialProfileAllSpacesEmptyJoinedItemViewHolder.SocialProfileAllSpacesEmptyJoinedItemUiModel ->
                reactions.emitNow(SocialProfileAllSpacesUiReaction.FragmentRedirect(SocialFeedFragment.newInstance()))
            is SocialProfileAllSpacesItemViewHolder.ProfileAllSpacesItemUiModel ->
                if (!model.isDisabled) openSpace(model.spaceId)
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel ->
                if (!model.isSpaceDeleted) openSpace(model.spaceId)
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnSpaceCreatorClicked ->
                reactions.emitNow(
                    SocialProfileAllSpacesUiReaction.BottomSheet(ProfileWidgetSheetFragment.newInstance(model.creatorId), "ProfileWidgetSheetFragment")
                )
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> joinOrLeave(model)
        }
    }

    private suspend fun openSpace(spaceId: String) {
        reactions.emitNow(SocialProfileAllSpacesUiReaction.FragmentRedirect(SocialSpaceDetailFragment.newInstance(spaceId, source = "profile")))
    }

    private suspend fun joinOrLeave(model: SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked) {
        // A signed-out user is sent to login before any loader is shown or any network call is
        // made.
        val currentUser = userProfileReadRepo.getCurrentProfile()
        if (currentUser == null) {
            reactions.emitNow(SocialProfileAllSpacesUiReaction.LoginRedirect)
            return
        }
        reactions.emitNow(SocialProfileAllSpacesUiReaction.LoadingIndicatorState(true))
        // isMemberOfSpace picks the action: a member leaves through the remove-member use case
        // with their own id, and a non-member joins.
        val result = if (model.isMemberOfSpace) {
            removeMemberUseCase.get(
                SocialSpaceRemoveMemberUseCase.InputParams(
                    userId = currentUser.id,
                    spaceId = model.spaceId,
                    spaceOwnerId = model.spaceCreatorId,
                    spaceOwnerUserHandle = model.spaceCreatorHandle,
                    isSpaceOwnerVerified = model.isSpaceCreatorVerified,
                    triggerPlace = "profile",
                    spaceName = model.spaceName
                )
            )
        } else {
            joinUseCase.get(
                SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
                    spaceId = model.spaceId,
                    spaceCreatorHandle = model.spaceCreatorHandle,
                    spaceCreatorUserId = model.spaceCreatorId,
                    isSpaceCreatorInfluencer = model.isSpaceCreatorVerified,
                    triggerPlace = "profile",
                    spaceName = model.spaceName
                )
            )
        }
        // The loader is hidden before the result is handled, so it goes away on success and on
        // error alike.
        reactions.emitNow(SocialProfileAllSpacesUiReaction.LoadingIndicatorState(false))
        when (result) {
            is Result.Success -> {
                // Carries the new joined state, which is the inverse of isMemberOfSpace at click
                // time, for the engagement list.
                reactions.emitNow(SocialProfileAllSpacesUiReaction.EngagementSpaceListUpdate(model.spaceId, !model.isMemberOfSpace))
                reactions.emitNow(
                    SocialProfileAllSpacesUiReaction.Snackbar(
                        if (model.isMemberOfSpace) "Space left successfully" else resourceHelper.getString(R.string.c1), true
                    )
                )
                // Without a loaded profile there is no spaces list to redraw.
                if (profile != null) showList(forceFetch = false)
            }
            is Result.Error -> if (result.error is UserNotLoggedInException) {
                reactions.emitNow(SocialProfileAllSpacesUiReaction.LoginRedirect)
            } else {
                // Falls back to a resource string when the error has no message.
                reactions.emitNow(SocialProfileAllSpacesUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.V0), false))
            }
        }
    }

    /** The engagement list with the joined state of one space changed. */
    fun updateSpaceEngagement(
        spaceList: ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>?,
        update: SocialProfileAllSpacesUiReaction.EngagementSpaceListUpdate,
    ): ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>? = spaceList?.mapTo(ArrayList()) {
        // Only the matching space changes, and its count moves by one toward the new state: 10
        // members with isJoined true gives 11, and with false gives 9. A null list returns null.
        // The input list is left as it was, since mapTo builds a new ArrayList and copy builds new
        // models.
        if (it.spaceId == update.spaceId) {
            it.copy(isSpaceJoined = update.isJoined, spacePeopleCount = it.spacePeopleCount + if (update.isJoined) 1 else -1)
        } else it
    }

    /** How many of the suggested spaces the user ended up in, when the engagement list closes. */
    fun logSpacesCount(joinedCount: Int?) {
        // Passes the count through unchanged, null included.
        analytics.trackSpacesSummaryExited(joinedCount)
    }
}
