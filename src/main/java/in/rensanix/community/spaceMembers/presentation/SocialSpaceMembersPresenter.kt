/*
 * Runs a space-members screen and publishes every result as a view state on one LiveData. On
 * creation it loads the viewer's role, the toolbar title and the first page of members. After that
 * it turns screen events and list-item clicks into new states. Every list load goes through
 * fetchMembersData, which shares the page, loading and searchQuery fields with the event handlers.
 * Removing a member takes two steps: a confirmation sheet is shown with the member's id in its
 * tag, and the sheet's answer comes back through onViewModelClicked, which reads the id from the
 * tag and runs the removal.
 */
package `in`.rensanix.community.spaceMembers.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import confirmation.ConfirmationSheetInfo
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceMemberInfoSheetFragment
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceMemberInfoSheetFragment.Action
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMemberToolbarTextFetchUseCase
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMembersViewTypeFetchUseCase
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberItemModel
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceRetryItemModel
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import spacemembers.SocialSpaceMembersEvent
import spacemembers.SocialSpaceMembersViewState
import kotlin.coroutines.CoroutineContext

class SocialSpaceMembersPresenter(
    private val spaceId: String?,
    private val mapper: SocialSpaceMembersMapper,
    private val spaceMembersFetchUseCase: SocialSpaceMembersFetchUseCase,
    private val spaceMemberViewTypeFetchUseCase: SocialSpaceMembersViewTypeFetchUseCase,
    private val spaceRemoveUseCase: SocialSpaceRemoveMemberUseCase,
    private val spaceToolbarTextFetchUseCase: SocialSpaceMemberToolbarTextFetchUseCase,
    coroutineContext: CoroutineContext
) {

    /**
     * All work runs in coroutines on this scope, so each event or click starts its own launch on
     * the context that was passed in.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)
    /**
     * Views observe this only through the read-only state property.
     */
    private val viewState = MutableLiveData<SocialSpaceMembersViewState>()

    /**
     * Starts as LURKER, and stays that way if the role fetch fails, so remove options stay hidden
     * unless a CREATOR role is confirmed.
     */
    private var membersViewType = MembersViewType.LURKER
    /**
     * Set from each successful fetch result and sent back on Refresh, so paging carries on from
     * the last page the use case returned.
     */
    private var page = 0
    /**
     * Set only while fetchMembersData runs; only the Refresh event checks it, to skip starting a
     * second load.
     */
    private var loading = false
    /**
     * Holds the trimmed text of the last non-empty search; Refresh and Search re-run the fetch
     * with it.
     */
    private var searchQuery = ""

    enum class MembersViewType {
        CREATOR,
        LURKER
    }

    val state: LiveData<SocialSpaceMembersViewState>
        get() = viewState

    init {
        coroutineScope.launch {
            // Without a space id nothing can be fetched, so the screen gets a toast and the
            // initial-loading state, and the launch ends before any use case runs.
            if (spaceId == null) {
                emitState(viewState, SocialSpaceMembersViewState.ShowToast("Something Went Wrong"))
                emitState(viewState, SocialSpaceMembersViewState.ShowInitialLoading)
                return@launch
            }
            // Runs before the members fetch so that membersViewType is set by the time Info sheets
            // are built; on failure the LURKER default stays.
            when (val result = spaceMemberViewTypeFetchUseCase.execute(spaceId)) {
                is Result.Success -> membersViewType = result.data
                is Result.Error -> Unit
            }
            when (val result = spaceToolbarTextFetchUseCase.execute(spaceId)) {
                is Result.Success -> emitState(
                    viewState,
                    SocialSpaceMembersViewState.ShowTitle(result.data)
                )
                is Result.Error -> Unit
            }
            // The progress shown here is hidden by fetchMembersData when it ends, whether or not
            // the fetch succeeds.
            emitState(viewState, SocialSpaceMembersViewState.ShowProgress(true))
            fetchMembersData("", page)
        }
    }

    fun onEventPerformed(event: SocialSpaceMembersEvent) {
        coroutineScope.launch {
            when (event) {
                SocialSpaceMembersEvent.Refresh -> {
                    // Skipped while a fetch is still running, so repeated Refresh events do not
                    // start loads that overlap.
                    if (!loading) {
                        fetchMembersData(searchQuery, page)
                    }
                }
                SocialSpaceMembersEvent.Retry -> {
                    // Emits the initial-loading state and nothing more; no fetch is started here.
                    emitState(viewState, SocialSpaceMembersViewState.ShowInitialLoading)
                }
                SocialSpaceMembersEvent.Search -> {
                    // The page is reset before the fetch, which also passes page 0 and isNewSearch
                    // true, so results start from the first page.
                    page = 0
                    if (searchQuery.isEmpty()) {
                        fetchMembersData(searchQuery, 0, true, mapper::addDefaultSearchState)
                    } else {
                        fetchMembersData(searchQuery, 0, true) {
                            mapper.addSearchResults(searchQuery, it)
                        }
                    }
                }
            }
        }
    }

    fun onViewModelClicked(model: ListItemModel) {
        coroutineScope.launch {
            when (model) {
                is SocialSpaceMemberItemModel.Action.Profile -> {
                    val fragment = ProfileWidgetSheetFragment.newInstance(model.userId)
                    emitState(
                        viewState,
                        SocialSpaceMembersViewState.ShowBottomSheet(
                            fragment,
                            "ProfileWidgetSheetFragment"
                        )
                    )
                }

                is SocialSpaceMemberItemModel.Action.Info -> {
                    // The last argument is true only when the viewer is a CREATOR and the tapped
                    // member is not; for example, a creator tapping another creator gets false.
                    val fragment = SocialSpaceMemberInfoSheetFragment.newInstance(
                        Action.MemberInfo(
                            model.member.id,
                            model.member.name,
                            model.member.imageUrl,
                            model.member.isVerified,
                            model.member.isFollowing,
                            membersViewType == MembersViewType.CREATOR && !model.member.isCreator
                        )
                    )
                    emitState(
                        viewState,
                        SocialSpaceMembersViewState.ShowBottomSheet(
                            fragment,
                            "SocialSpaceDetailMemberInfoSheetFragment"
                        )
                    )
                }

                is Action.RemoveMember -> {
                    // The tag "removeMember_" plus the user id is how the confirmation result
                    // finds its member later; for example, user 42 gives "removeMember_42".
                    val info = ConfirmationSheetInfo.create(
                        "Remove Member?",
                        "Are you sure you want to remove ${model.name}? They will be notified and not be allowed to join the group again.",
                        "Cancel",
                        "Remove",
                        "removeMember_${model.userId}"
                    )
                    emitState(
                        viewState,
                        SocialSpaceMembersViewState.ShowBottomSheet(
                            info,
                            "ConfirmationRedActionSheetFragment"
                        )
                    )
                }
                is ConfirmationSheetInfo.Action -> {
                    // Confirmation actions without a tag, or with a tag from some other sheet, are
                    // ignored.
                    val tag = model.tag ?: return@launch
                    // Only a positive answer to a removal sheet goes on; Cancel ends the launch
                    // without emitting anything.
                    if (!tag.startsWith("removeMember_") || !model.isPositive) {
                        return@launch
                    }
                    emitState(viewState, SocialSpaceMembersViewState.ShowProgress(true))
                    // Takes the id back out of the tag, so "removeMember_42" gives "42".
                    val userId = tag.removePrefix("removeMember_")
                    val removeMemberResult = spaceRemoveUseCase.execute(
                        SocialSpaceRemoveMemberUseCase.Params(
                            userId,
                            spaceId ?: ""
                        )
                    )
                    // After a successful removal the list reloads from page 0 with no query; the
                    // current search text is kept in searchQuery but not used for this reload.
                    if (removeMemberResult is Result.Success) {
                        page = 0
                        fetchMembersData("", page, true)
                    }
                    // The snackbar is emitted after the reload, so on success it comes after the
                    // refreshed list.
                    val snackbarMessage = if (removeMemberResult is Result.Success) {
                        "Member Removed Successfully"
                    } else {
                        "Member Remove Failed"
                    }
                    emitState(
                        viewState,
                        SocialSpaceMembersViewState.ShowSnackbar(
                            snackbarMessage,
                            true
                        )
                    )
                    // Hides progress even if the removal failed and no reload ran.
                    emitState(viewState, SocialSpaceMembersViewState.ShowProgress(false))
                }
                is Action.Profile -> {
                    val fragment = SocialProfileDetailFragment.newInstance(model.userId)
                    emitState(
                        viewState,
                        SocialSpaceMembersViewState.ShowProfile(fragment)
                    )
                }
                is SocialSpaceRetryItemModel.RetryClicked -> {
                    // Handled the same way as the Retry screen event.
                    onEventPerformed(SocialSpaceMembersEvent.Retry)
                }

                is SocialSpaceMemberSearchHeaderViewHolder.Action.SearchChanged -> {
                    // Whitespace is trimmed, so "  ann " becomes "ann", and text made only of
                    // spaces counts as empty.
                    val query = model.text.trim().toString()
                    if (query.isNotEmpty()) {
                        // Show the loading state under the previous query before switching to the new one
                        fetchMembersData(searchQuery, 0, false, mapper::addSearchLoadingState)
                        // Set between the two fetches, so the loading state uses the old query and
                        // the results use the new one.
                        searchQuery = query
                        fetchMembersData(searchQuery, 0, false) {
                            mapper.addSearchResults(
                                searchQuery,
                                it
                            )
                        }
                    } else {
                        // Clearing the text puts the default search state on the list rather than
                        // the cleared-search state.
                        searchQuery = ""
                        fetchMembersData(searchQuery, 0, false, mapper::addDefaultSearchState)
                    }
                }

                is SocialSpaceMemberSearchHeaderViewHolder.Action.SearchCleared -> {
                    // SearchCleared resets the query like empty text does, but uses the mapper's
                    // clear-search transform.
                    searchQuery = ""
                    fetchMembersData(searchQuery, 0, false, mapper::addClearSearchState)
                }

            }
        }
    }

    /**
     * The page parameter hides the field of the same name, so this.page is used where the field is
     * meant; listTransform only changes successful lists and by default returns them as they are.
     */
    private suspend fun fetchMembersData(
        query: String,
        page: Int,
        isNewSearch: Boolean = false,
        listTransform: (List<ListItemModel>) -> List<ListItemModel> = { it }
    ) {
        // Set before the suspending call, so a Refresh that arrives while the fetch is suspended
        // is skipped.
        loading = true
        val result = spaceMembersFetchUseCase.execute(
            SocialSpaceMembersFetchUseCase.Params(page, isNewSearch, query)
        )
        // On success, first is stored as the current page and second is the list before
        // transforming; an error shows a snackbar only when the requested page is 0 or below, so
        // failures on later pages give no message.
        if (result is Result.Success) {
            this.page = result.data.first
            emitState(
                viewState,
                SocialSpaceMembersViewState.ShowList(
                    listTransform(result.data.second)
                )
            )
        } else if (result is Result.Error && page <= 0) {
            emitState(
                viewState,
                SocialSpaceMembersViewState.ShowSnackbar(
                    "Something Went Wrong", false
                )
            )
        }
        // Runs on every path, so each fetch ends by hiding progress whether it succeeded or not.
        emitState(viewState, SocialSpaceMembersViewState.ShowProgress(false))
        // Cleared last, after all states are emitted, so a new Refresh is accepted only after this
        // load has fully finished.
        loading = false
    }
}
