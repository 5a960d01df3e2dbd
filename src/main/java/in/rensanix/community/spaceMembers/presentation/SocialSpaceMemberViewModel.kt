/*
 * Drives a members list screen for one space. On creation it loads the space details, settles the
 * viewer's role and toolbar text, then loads the first page of members; later it turns screen
 * events and clicked item models into reactions. All output goes through one LiveData of
 * reactions: toasts, snackbars, loading states, bottom sheets, list binds, redirects and dismiss.
 * Shared mutable state ties the flows together: spaceInfo, the paging offset totalMembers,
 * searchQuery, fetchInProgress and pendingRemoveMember. Every list load runs through
 * fetchMembersData, which can reshape the fetched list with an adapterMapper function before
 * binding it.
 */
package `in`.rensanix.community.spaceMembers.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailFragment
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMemberToolbarTextFetchUseCase
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMembersViewTypeFetchUseCase
import `in`.rensanix.community.spaceMembers.models.SocialSpacesMembersUiEvent
import `in`.rensanix.community.spaceMembers.models.SocialSpacesMembersUiReaction
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberAppbarViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberUiViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A null spaceId is allowed here; init then shows a toast, dismisses the screen and fetches
 * nothing.
 */
class SocialSpaceMemberViewModel @Inject constructor(
    private val spaceId: String?,
    private val spaceApiService: SocialSpaceApiService,
    private val adapterMapper: SocialSpaceMembersAdapterMapper,
    private val membersFetchUseCase: SocialSpaceMembersFetchUseCase,
    private val viewTypeFetchUseCase: SocialSpaceMembersViewTypeFetchUseCase,
    private val removeMemberUseCase: SocialSpaceRemoveMemberUseCase,
    private val toolbarTextFetchUseCase: SocialSpaceMemberToolbarTextFetchUseCase,
    private val shareUtils: SocialShareUtils,
    private val userProfileReadRepo: ISocialUserProfileReadRepo,
    private val analytics: SocialSpaceAnalytics,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    /**
     * Set only after init's detail fetch succeeds with data. Until then the share and remove flows
     * read null fields and fall back to empty strings.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null

    /**
     * Paging offset for the next fetch, taken from fetchedMembersRows after each successful fetch.
     * Refresh, search and removal reset it to 0. For example, if a fetch reports 20 rows, the next
     * PaginationRequested asks for offset 20.
     */
    private var totalMembers: Int = 0
    /**
     * Checked only by PaginationRequested. Fetches run in viewModelScope, so a pagination request
     * that arrives while a fetch is suspended is dropped rather than queued.
     */
    private var fetchInProgress = false

    /**
     * Holds the member chosen for removal between the info sheet click and the confirmation reply.
     * It is read only for analytics and is cleared after any confirmation reply.
     */
    private var pendingRemoveMember: SocialSpaceDetailMemberInfoSheetFragment
    .SocialSpaceDetailMemberInfoUiModel.RemoveMemberClicked? = null

    private val uiReactions = MutableLiveData<SocialSpacesMembersUiReaction>()

    val uiReactionLiveData: LiveData<SocialSpacesMembersUiReaction>
        get() = uiReactions

    /**
     * Stays LURKER unless viewTypeFetchUseCase succeeds. Only CREATOR lets the member menu show a
     * remove button.
     */
    private var membersViewType = MembersViewType.LURKER

    /**
     * The trimmed active search text; an empty string means no search is active.
     */
    private var searchQuery = ""

    init {
        viewModelScope.launch {
            // Without a space id the screen posts a toast and then Dismiss, and the coroutine
            // stops before any network call.
            spaceId ?: run {
                uiReactions.emitNow(SocialSpacesMembersUiReaction.Toast(resourceHelper.getString(R.string.V0)))
                uiReactions.emitNow(SocialSpacesMembersUiReaction.Dismiss)
                return@launch
            }
            uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(true))

            val fetchInfoResult = spaceApiService.fetchSpaceDetail(spaceId)
            if (fetchInfoResult is Result.Success) {
                // A success that carries no data is handled like an error: the loader is turned
                // off and a non-dismissing snackbar is shown.
                val spaceInfo = fetchInfoResult.data ?: run {
                    uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(false))
                    uiReactions.emitNow(SocialSpacesMembersUiReaction.Snackbar(resourceHelper.getString(R.string.V0), false))
                    return@launch
                }

                this@SocialSpaceMemberViewModel.spaceInfo = spaceInfo
                // Failures of the view type or toolbar lookups are ignored, so the defaults stay:
                // LURKER and the existing toolbar text.
                val viewTypeResult = viewTypeFetchUseCase.get(spaceInfo)
                if (viewTypeResult is Result.Success) {
                    membersViewType = viewTypeResult.data
                }
                val toolbarTextResult = toolbarTextFetchUseCase.get(spaceInfo)
                if (toolbarTextResult is Result.Success) {
                    uiReactions.emitNow(SocialSpacesMembersUiReaction.ToolbarTextUpdate(toolbarTextResult.data))
                }

                // totalMembers is still 0 here, so this is the first page with no search.
                // fetchMembersData turns the loading indicator off.
                fetchMembersData("", totalMembers)
            } else if (fetchInfoResult is Result.Error) {
                uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(false))
                uiReactions.emitNow(SocialSpacesMembersUiReaction.Snackbar(resourceHelper.getString(R.string.V0), false))
            }
        }
    }

    fun onEventPerformed(event: SocialSpacesMembersUiEvent) {
        viewModelScope.launch {
            when (event) {
                SocialSpacesMembersUiEvent.PaginationRequested -> {
                    // Uses the current searchQuery, so scrolling while a search is active pages
                    // through the search results.
                    if(!fetchInProgress) {
                        fetchMembersData(searchQuery, totalMembers)
                    }
                }
                SocialSpacesMembersUiEvent.BackButtonClicked -> {
                    uiReactions.emitNow(SocialSpacesMembersUiReaction.Dismiss)
                }
                SocialSpacesMembersUiEvent.OnPageRefresh -> {
                    // Refresh restarts at offset 0 with forceClear set. The mapper is picked by
                    // whether a search is active, so the list comes back with either the default
                    // search header or the results for the kept query.
                    totalMembers = 0
                    if (searchQuery.isEmpty()) {
                        fetchMembersData(searchQuery, 0, true, adapterMapper::addDefaultSearchState)
                    } else {
                        fetchMembersData(searchQuery, 0, true) {
                            adapterMapper.withSearchResults(searchQuery, it)
                        }
                    }
                }
            }
        }
    }

    fun onViewModelClicked(model: BaseViewModel) {
        viewModelScope.launch {
            when(model) {
                is SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel -> {
                    // Tapping a member row opens a profile widget sheet, tagged by its class name.
                    val bottomSheet = ProfileWidgetSheetFragment.newInstance(model.profileId)
                    uiReactions.emitNow(SocialSpacesMembersUiReaction
                        .BottomSheet(bottomSheet, "ProfileWidgetSheetFragment"))
                }
                is SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.MenuClicked -> {
                    val profile = model.profileModel
                    val bottomSheet = SocialSpaceDetailMemberInfoSheetFragment.newInstance(
                            SocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoUiModel.ProfileUiModel(
                                profile.profileId, profile.profileName, profile.profileHandle,
                                profile.isVerified, profile.isPro,
                                showRemoveButton = membersViewType == MembersViewType.CREATOR && !profile.isOwner,
                                showReportButton = profile.profileId != userProfileReadRepo.getCurrentProfile()?.id
                            )
                    )
                    uiReactions.emitNow(SocialSpacesMembersUiReaction
                        .BottomSheet(bottomSheet, "SocialSpaceDetailMemberInfoSheetFragment"))
                }
                is SocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoUiModel.RemoveMemberClicked -> {
                    // The tag prefix "removeMember_" and the profile id in actionData let the
                    // ActionModel branch recognise this sheet's reply. The model is also stored
                    // for the analytics that run after removal.
                    pendingRemoveMember = model
                    // Show confirmation red action sheet
                    val bottomSheet = ConfirmationRedActionSheetFragment
                        .newInstance(
                            "Remove Member",
                            "Are you sure you want to remove ${model.profileName} from ${spaceInfo?.name}?",
                            resourceHelper.getString(R.string.l),
                            resourceHelper.getString(R.string.w0),
                            "removeMember_",
                            SocialMultiFieldsEntityModel(
                                id = model.profileId
                            )
                        )
                    uiReactions.emitNow(SocialSpacesMembersUiReaction
                        .BottomSheet(bottomSheet, "ConfirmationRedActionSheetFragment"))
                }
                is SocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoUiModel.ReportMemberClicked -> {
                    val bottomSheet = SocialReportContentBottomSheetFragment.newInstance(
                        model.profileHandle,
                        "user",
                        shareUtils.buildProfileUrl(model.profileHandle),
                        model.profileId,
                        shareUtils.buildProfileUrl(model.profileHandle),
                        model.profileId
                    )
                    uiReactions.emitNow(SocialSpacesMembersUiReaction
                        .BottomSheet(bottomSheet, "SocialReportContentBottomSheetFragment"))
                }
                is ConfirmationRedActionSheetFragment.ActionModel -> {
                    // Only an accepted reply whose tag has the remove prefix goes ahead; a
                    // declined reply just clears pendingRemoveMember.
                    if(model.tag?.startsWith("removeMember_") == true &&
                            model.acceptedButtonClicked) {
                        uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(true))

                        // Remove member and report result with a snackbar
                        val params = (model.actionData as? SocialMultiFieldsEntityModel).let {
                            SocialSpaceRemoveMemberUseCase.InputParams(
                                it?.id ?: "",
                                spaceId ?: "",
                                spaceInfo?.creator?.id ?: "",
                                spaceInfo?.creator?.username ?: "",
                                spaceInfo?.creator?.badges?.verified == true,
                                "space",
                                spaceName = spaceInfo?.name ?: ""
                            )
                        }
                        val result = removeMemberUseCase.get(params)

                        if (result is Result.Success) {
                            // After a successful removal, the search is dropped and the list is
                            // reloaded from offset 0 with forceClear and the identity mapper.
                            totalMembers = 0
                            searchQuery = ""
                            fetchMembersData("", totalMembers, true)
                            // Analytics are skipped when the removed id equals the signed-in
                            // profile. The tracked id and handle come from pendingRemoveMember,
                            // not from actionData.
                            if((model.actionData as? SocialMultiFieldsEntityModel)?.id != userProfileReadRepo.getCurrentProfile()?.id) {
                                analytics.trackMemberRemoved(spaceId ?: "", spaceInfo?.name ?: "",
                                    pendingRemoveMember?.profileId?: "", pendingRemoveMember?.profileHandle ?: "")
                            }
                        }
                        // The snackbar picks one of two string resources by result. The loader is
                        // turned off whether the removal succeeded or failed.
                        uiReactions.emitNow(SocialSpacesMembersUiReaction.Snackbar(
                                if (result is Result.Success) resourceHelper.getString(R.string.c0) else
                                    resourceHelper.getString(R.string.b0), true))
                        uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(false))
                    }

                    // Reset the pending user
                    pendingRemoveMember = null
                }
                is SocialSpaceDetailMemberInfoSheetFragment.SocialSpaceDetailMemberInfoUiModel.ViewMemberProfileClicked -> {
                    // Opens the full profile screen as a fragment redirect instead of a bottom
                    // sheet.
                    val profileFragment = SocialProfileDetailFragment
                        .newInstance(model.profileUsername)
                    uiReactions.emitNow(
                        SocialSpacesMembersUiReaction
                            .FragmentRedirect(profileFragment)
                    )
                }
                is SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SearchQueryEntered -> {
                    if(model.queryText.trim().isNotEmpty()) {
                        // For non-blank input, the list is first bound with a search loading state
                        // using the previous query's fetch. Then the trimmed query is stored and
                        // offset 0 is fetched, mapped into search results. Blank input clears the
                        // search and restores the default search state.
                        fetchMembersData(searchQuery, 0, forceClear = false, adapterMapper::addSearchLoadingState)
                        searchQuery = model.queryText.trim()
                        fetchMembersData(searchQuery, 0, forceClear = false) {
                            adapterMapper.withSearchResults(searchQuery, it)
                        }
                    } else {
                        searchQuery = ""
                        fetchMembersData(searchQuery, 0, forceClear = false, adapterMapper::addDefaultSearchState)
                    }
                }
                is SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.SearchQueryCancelClicked -> {
                    searchQuery = ""
                    // Cancel clears the query and rebinds the first page through the clear search
                    // mapper.
                    fetchMembersData(searchQuery, 0, forceClear = false, adapterMapper::addClearSearchState)
                }
                is SocialSpaceMemberAppbarViewHolder.SocialSpaceMemberAppbarUiModel -> {
                    if(model.isShareClicked) {
                        val title = resourceHelper.getString(R.string.R0)
                        val entityName = spaceInfo?.creator?.name
                        // The share metadata is built from spaceInfo fields, with the space name,
                        // creator name and username written into the title.
                        val metaTitle = "${spaceInfo?.name} by $entityName (${spaceInfo?.creator?.username}) | Rensanix"
                        val metaDesc = spaceInfo?.description ?: ""
                        val spaceUrl = shareUtils.buildSpaceUrl(spaceInfo?.id ?: "")
                        // Puts the creator name into a formatted string resource for the share
                        // text.
                        val shareMessage =  String.format(resourceHelper.getString(R.string.S0), entityName)

                        val shareSheet = FragmentSocialShareSheet
                            .newInstance(title, shareMessage, "space",
                                metaTitle, metaDesc, spaceUrl, null, null)
                        uiReactions.emitNow(SocialSpacesMembersUiReaction.BottomSheet(shareSheet, "FragmentSocialShareSheet"))
                    } else if(model.isBackClicked) {
                        // Back from the app bar goes through onEventPerformed, which launches its
                        // own coroutine that posts Dismiss.
                        onEventPerformed(SocialSpacesMembersUiEvent.BackButtonClicked)
                    }
                }
            }
        }
    }

    /**
     * Fetches one page for the given query and offset, passes the result's uiList through mapper
     * and binds it. forceClear is passed through to the use case unchanged. The loading indicator
     * is always turned off and the in-progress flag reset at the end.
     */
    private suspend fun fetchMembersData(
        searchQuery: String,
        offsetLimit: Int,
        forceClear: Boolean = false,
        mapper: (List<BaseViewModel>) -> List<BaseViewModel> = { it }
    ) {
        fetchInProgress = true
        val fetchResult = membersFetchUseCase.get(
            SocialSpaceMembersFetchUseCase.InputParams(
                offsetLimit, forceClear, searchQuery
            )
        )

        // On a null result totalMembers is left unchanged, so the next pagination retries the same
        // offset.
        if(fetchResult != null) {
            totalMembers = fetchResult.fetchedMembersRows
            uiReactions.emitNow(SocialSpacesMembersUiReaction.RecyclerViewBind(mapper(fetchResult.uiList)))
        } else if (offsetLimit <= 0) {
            uiReactions.emitNow(SocialSpacesMembersUiReaction.Snackbar(resourceHelper.getString(R.string.V0), false))
        }

        uiReactions.emitNow(SocialSpacesMembersUiReaction.LoadingIndicatorState(false))
        fetchInProgress = false
    }

    companion object {}

    /**
     * The viewer's role in the space, as returned by viewTypeFetchUseCase. It controls whether
     * members can be removed from this screen.
     */
    enum class MembersViewType {
        CREATOR, LURKER
    }
}
