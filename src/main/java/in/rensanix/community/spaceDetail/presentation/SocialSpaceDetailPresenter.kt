/*
 * Runs the space detail screen. It loads one space by id, decides whether the current user created
 * it, joined it or only views it, and turns that into header, bottom-button and list events posted
 * through one LiveData. Startup launches three coroutines on the given context: the first load,
 * and two collectors that reload the space whenever the login use case or the post repo emits.
 * User input comes back through onEventPerformed, which launches a coroutine per event and answers
 * with navigation, sheets, snackbars, or use case and repo calls. The fields spaceInfo,
 * userProfile, spaceViewType and items are shared by all of these; updateSpaceState must run after
 * spaceInfo is set and before updateUi reads the view type.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.community.common.models.SocialUserProfileBaseNetworkModel
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.usecase.UserProfileLogInUseCase
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailInterestDetailBottomSheet
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.SpaceDetailMenuSheet
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAboutViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SpaceActionsViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SpaceHeaderViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SpacePostItem
import `in`.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment
import `in`.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment
import `in`.rensanix.community.spaceSetting.SocialSpaceSettingsFragment
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.LoadingItemModel
import `in`.rensanix.network.LinkResolver
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.postSuspend
import confirmation.ConfirmationSheetInfo
import resources.IntResKey
import spans.AssetSpan
import spans.LinkSpan
import linkpreview.LinkPreview
import socialsheets.OptionsSheet
import socialsheets.ShareSheet
import spacedetail.SocialSpaceDetailEvent
import spacedetail.SocialSpaceDetailUiEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * A null spaceId makes the first load post an error and a back navigation and stop. fromSocialFeed
 * only changes the bottom button label shown to members.
 */
public class SocialSpaceDetailPresenter(
    coroutineContext: CoroutineContext,
    private val spaceId: String?,
    private val fromSocialFeed: Boolean,
    private val mapper: SocialSpaceDetailMapper,
    private val spaceApiService: SocialSpaceApiService,
    private val userProfileService: SocialUserProfileService,
    private val spaceRemoveUseCase: SocialSpaceRemoveMemberUseCase,
    private val spaceJoinUseCase: SocialSpaceJoinUseCase,
    private val socialTopicsService: SocialTopicsService,
    private val userProfileLogInUseCase: UserProfileLogInUseCase,
    private val dummyPostRepo: DummyPostRepo,
) {

    /**
     * The latest fetched space. It is null until the first successful fetch, and a later fetch
     * replaces it only when that fetch returns at least one space.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null
    /**
     * The profile passed to the item mapper. updateSpaceState sets it to the current profile when
     * the user owns the space; otherwise the first load fetches the owner's profile. It stays null
     * if that fetch fails.
     */
    private var userProfile: SocialUserProfileBaseNetworkModel? = null

    /**
     * Every coroutine here runs in this scope. No code here cancels it, so its lifetime follows
     * the Job in the given context.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Only the presenter writes UI events; observers see them through the read-only state below.
     * LiveData holds only the latest value, so each event replaces the one before it.
     */
    private val uiState: MutableLiveData<SocialSpaceDetailUiEvent> = MutableLiveData()
    public val state: LiveData<SocialSpaceDetailUiEvent> = uiState

    //state
    private var spaceViewType: SpaceViewType = SpaceViewType.LURKER
    /**
     * The last list sent to the UI. It is kept so the About item's expanded flag survives rebuilds
     * and can be toggled without a refetch.
     */
    private var items: List<ListItemModel> = emptyList()

    /**
     * The user's role in the space. CREATOR means the current profile id equals the owner id.
     * JOINED means the current profile's spaces hold this space id. LURKER covers every other case
     * and is the default before the first updateSpaceState.
     */
    public enum class SpaceViewType {
        LURKER, JOINED, CREATOR
    }

    init {
        // The first load. It shows one loading row, fetches the space, and replaces the list with
        // error items on a failed or empty result, leaving the error state on screen.
        scope.launch {
            if (spaceId == null) {
                uiState.postSuspend(SocialSpaceDetailUiEvent.ShowError("Something went wrong"))
                uiState.postSuspend(SocialSpaceDetailUiEvent.NavigateBack)
                return@launch
            }

            uiState.postSuspend(SocialSpaceDetailUiEvent.UpdateItems(listOf(LoadingItemModel(true))))
            // A set holding the single id is sent, and only the first returned space is used.
            val spaceInfo = spaceApiService.getSpacesByIds(setOf(spaceId))
            when (spaceInfo) {
                is Result.Error -> {
                    uiState.postSuspend(SocialSpaceDetailUiEvent.UpdateItems(mapper.errorItems()))
                    return@launch
                }
                is Result.Success -> {
                    // An empty successful result is treated the same as an error.
                    if (spaceInfo.data.isEmpty()) {
                        uiState.postSuspend(SocialSpaceDetailUiEvent.UpdateItems(mapper.errorItems()))
                        return@launch
                    }
                    // The local result shadows the field, so the assignment needs the qualified
                    // this.
                    this@SocialSpaceDetailPresenter.spaceInfo = spaceInfo.data.first()
                    // The current profile is fetched only when none is cached, because
                    // updateSpaceState reads getCurrentProfile to compare ids and find joined
                    // spaces.
                    if (userProfileService.getCurrentProfile() == null) {
                        userProfileService.fetchCurrentProfile()
                    }
                    // This must run before the owner lookup. When the user owns the space it fills
                    // userProfile with the current profile, so the fetch below is skipped.
                    updateSpaceState()
                    if (userProfile == null) {
                        // Any result other than Success leaves userProfile null, and the list is
                        // then built without an owner profile.
                        val networkResult = userProfileService.fetchProfile(
                            this@SocialSpaceDetailPresenter.spaceInfo!!.ownerId
                        )
                        userProfile = if (networkResult is Result.Success) {
                            networkResult.data
                        } else null
                    }
                    updateUi()
                }
            }
        }
        // Both collectors call reInitData on each emission. They run alongside the first load, so
        // a reload can overlap it.
        scope.launch {
            userProfileLogInUseCase.execute(Unit).collect {
                reInitData()
            }
        }
        scope.launch {
            dummyPostRepo.observeChanges().collect {
                reInitData()
            }
        }
    }

    /**
     * View Members from the actions row and viewMembers from the menu both land here. An unloaded
     * space passes an empty id.
     */
    private suspend fun openMembers() {
        val fragment = SocialSpaceMembersFragment.newInstance(spaceInfo?.id ?: "")
        uiState.postSuspend(SocialSpaceDetailUiEvent.OpenFragment(fragment))
    }

    /**
     * Posts the bottom button settings, then the header, then the rebuilt list. buildItems
     * dereferences spaceInfo, so callers reach this only after a fetch has stored a space.
     */
    private suspend fun updateUi() {
        // The labels here also act as commands: the BottomButtonClicked branch matches these exact
        // strings, so a label changed here must also change there. For example, a member coming
        // from the feed gets "Back to Social Feed", a non-member creator gets "Create Post", and a
        // non-member lurker gets "Join Space".
        val bottomButtonText = if (spaceInfo != null && spaceInfo!!.isMember) {
            if (fromSocialFeed) "Back to Social Feed" else "Go Back"
        } else {
            if (spaceViewType == SpaceViewType.CREATOR) "Create Post" else "Join Space"
        }
        // The first button shows only for a CREATOR whose space reports isMember false. The second
        // button always shows for CREATOR and LURKER; for JOINED it follows isMember.
        val showFirstButton = spaceViewType == SpaceViewType.CREATOR && spaceInfo != null && !spaceInfo!!.isMember
        val showSecondButton = when (spaceViewType) {
            SpaceViewType.CREATOR -> true
            SpaceViewType.LURKER -> true
            else -> spaceInfo?.isMember ?: false
        }
        // postValue hands the value to the main thread. If another postValue lands before
        // delivery, only the later value reaches observers.
        uiState.postValue(
            SocialSpaceDetailUiEvent.BottomButton(
                bottomButtonText = bottomButtonText,
                showFirstButton = showFirstButton,
                showSecondButton = showSecondButton,
            )
        )

        // Missing fields fall back to an empty description, "Unnamed" and a member count of 0.
        uiState.postSuspend(
            SocialSpaceDetailUiEvent.SpaceHeader(
                description = spaceInfo?.description ?: "",
                title = spaceInfo?.name ?: "Unnamed",
                memberCount = spaceInfo?.memberCount ?: 0,
            )
        )

        // Reads the expanded flag from the previous list so a reload keeps the About section open
        // or closed. The flag is null on the first build, when no About item exists yet.
        val isExpanded = ((items.find { it is SocialSpaceDetailAboutViewHolder.AboutItem } as? SocialSpaceDetailAboutViewHolder.AboutItem))?.isExpanded
        // The mapper gets the role, the owner profile (possibly null) and the kept flag.
        items = mapper.buildItems(spaceInfo!!, userProfile, spaceViewType, isExpanded)
        uiState.postSuspend(SocialSpaceDetailUiEvent.UpdateItems(items))
    }

    /**
     * Refetches the space without showing a loading row. An empty result changes nothing, and an
     * error shows a snackbar while the old content stays. The owner profile is not fetched again;
     * only the creator case in updateSpaceState can replace it.
     */
    private suspend fun reInitData() {
        if (spaceId == null) return
        val spaceInfo = spaceApiService.getSpacesByIds(setOf(spaceId))
        when (spaceInfo) {
            is Result.Success -> {
                if (spaceInfo.data.isNotEmpty()) {
                    this.spaceInfo = spaceInfo.data.first()
                    updateSpaceState()
                    updateUi()
                }
            }
            is Result.Error -> {
                uiState.postSuspend(SocialSpaceDetailUiEvent.ShowSnackbar("Something went wrong", false))
            }
        }
    }

    /**
     * Needs spaceInfo set. If there is no current profile, its id is null, so it matches only a
     * null owner id, and an unmatched user falls to LURKER because no spaces list is found.
     */
    private fun updateSpaceState() {
        val currentProfile = userProfileService.getCurrentProfile()
        val currentUserId = currentProfile?.profile?.id
        if (currentUserId == spaceInfo!!.ownerId) {
            spaceViewType = SpaceViewType.CREATOR
            userProfile = currentProfile!!
        } else {
            val item = currentProfile?.spaces?.find {
                it.spaceId == spaceInfo!!.id
            }
            spaceViewType = if (item != null) SpaceViewType.JOINED else SpaceViewType.LURKER
        }
    }

    /**
     * When a space is loaded and reports isMember, this dispatches the click and returns false. In
     * every other case it dispatches nothing and returns true, leaving the caller to act.
     */
    public fun onBottomButtonClick(bottomButtonText: String): Boolean {
        return if (spaceInfo != null && spaceInfo!!.isMember) {
            onEventPerformed(SocialSpaceDetailEvent.BottomButtonClicked(bottomButtonText))
            false
        } else true
    }

    /**
     * Each call launches its own coroutine, so events can interleave. Nested re-dispatches, such
     * as a header Share action becoming ShareClicked, also start a new coroutine rather than
     * running inline.
     */
    public fun onEventPerformed(event: SocialSpaceDetailEvent) {
        scope.launch {
            when (event) {
                SocialSpaceDetailEvent.Back -> {
                    uiState.postSuspend(SocialSpaceDetailUiEvent.NavigateBack)
                }
                // The menu entries depend on the current role, and the title falls back to
                // "Unnamed".
                SocialSpaceDetailEvent.MenuClicked -> {
                    uiState.postSuspend(
                        SocialSpaceDetailUiEvent.ShowSheet(
                            SpaceDetailMenuSheet.newInstance(
                                spaceInfo?.name ?: "Unnamed", mapper.menuItems(spaceViewType)
                            ),
                            "SpaceDetailMenuSheet"
                        )
                    )
                }
                // Reloading goes through reInitData, so a failure shows a snackbar and keeps the
                // current list instead of showing error items.
                SocialSpaceDetailEvent.ReloadRequested -> {
                    reInitData()
                }
                // The share link carries the space id from the constructor, not the id of the
                // loaded model.
                SocialSpaceDetailEvent.ShareClicked -> {
                    uiState.postSuspend(
                        SocialSpaceDetailUiEvent.ShowSheet(
                            ShareSheet.newInstance(
                                "Share Space",
                                "https://app.example/social?space=${spaceId}"
                            ),
                            "FragmentSocialShareSheet"
                        )
                    )
                }
                is SocialSpaceDetailEvent.BottomButtonClicked -> {
                    // Matches the exact labels produced in updateUi. Any other text does nothing.
                    when (event.text) {
                        "Back to Social Feed" -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.ShowError("Feed Not Implemented")
                            )
                            uiState.postSuspend(SocialSpaceDetailUiEvent.NavigateBack)
                        }
                        "Create Post" -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.ShowSheet(
                                    sheet = SocialCreatePostFragment.newInstance(
                                        spaceId,
                                        spaceInfo?.name,
                                        spaceInfo?.description
                                    ),
                                    tag = "SocialCreatePostFragment"
                                )
                            )
                        }
                        "Go Back" -> {
                            uiState.postSuspend(SocialSpaceDetailUiEvent.NavigateBack)
                        }
                        "Join Space" -> {
                            // "Join Space" is re-dispatched as the menu's joinSpace action so both
                            // paths share the join logic below. The text is left empty because
                            // that branch reads only the key.
                            onEventPerformed(
                                SocialSpaceDetailEvent.ItemAction(
                                    SpaceDetailMenuSheet.MenuEvent.Action(
                                        key = "joinSpace",
                                        text = ""
                                    )
                                )
                            )
                        }
                    }
                }
                is SocialSpaceDetailEvent.ItemAction -> {
                    val item = event.item
                    // The branches test types in order and the first match wins. Any item matching
                    // none is logged by the else branch at the end.
                    when {
                        item is SpaceHeaderViewHolder.Action.Share -> onEventPerformed(
                            SocialSpaceDetailEvent.ShareClicked
                        )
                        item is SpaceHeaderViewHolder.Action.Back -> onEventPerformed(
                            SocialSpaceDetailEvent.Back
                        )
                        item is SpaceHeaderViewHolder.Action.Menu -> onEventPerformed(
                            SocialSpaceDetailEvent.MenuClicked
                        )
                        item is SocialSpaceDetailAboutViewHolder.AboutItem -> {
                            // Every About item gets the negation of the clicked item's flag. For
                            // example, a click on a collapsed item (false) sets all About items to
                            // true. Only the list is re-posted; nothing is refetched.
                            val isExpanded = !item.isExpanded
                            items = items.map {
                                if (it is SocialSpaceDetailAboutViewHolder.AboutItem) {
                                    return@map it.copy(isExpanded = isExpanded)
                                }
                                return@map it
                            }
                            uiState.postSuspend(SocialSpaceDetailUiEvent.UpdateItems(items))
                        }
                        // Shares openMembers with the menu's viewMembers entry.
                        item is SpaceActionsViewHolder.Action.ViewMembers -> {
                            openMembers()
                        }
                        // Opens the same edit screen as the menu's editSpace key.
                        item is SpaceActionsViewHolder.Action.EditSpace -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.OpenFragment(
                                    SocialSpaceEditFragment.newInstance(spaceId)
                                )
                            )
                        }
                        item is SpaceActionsViewHolder.Action.OpenProfile -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.OpenProfile(item.userId)
                            )
                        }
                        item is SpaceActionsViewHolder.Action.ProfileWidget -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.ShowSheet(
                                    ProfileWidgetSheetFragment.newInstance(item.userId),
                                    "ProfileWidgetSheetFragment"
                                )
                            )
                        }
                        item is SocialProfileDetailInterestListViewHolder.InterestEvent.Clicked -> {
                            // Looks up the topic by id among the fetched topics. If none matches,
                            // no sheet opens; a null subtitle becomes an empty description.
                            val model = socialTopicsService.fetchTopics().find {
                                it.id == item.topicId
                            }
                            if (model != null) {
                                uiState.postSuspend(
                                    SocialSpaceDetailUiEvent.ShowSheet(
                                        sheet = SocialProfileDetailInterestDetailBottomSheet.newInstance(
                                            id = model.id,
                                            title = model.title,
                                            description = model.subtitle ?: "",
                                            interestsEnabled = true,
                                            alertsEnabled = false
                                        ),
                                        tag = "InterestDetailBottomSheet"
                                    )
                                )
                            }
                        }
                        item is SpaceDetailMenuSheet.MenuEvent.Action -> {
                            when (item.key) {
                                "editSpace" -> {
                                    uiState.postSuspend(
                                        SocialSpaceDetailUiEvent.OpenFragment(
                                            SocialSpaceEditFragment.newInstance(spaceId)
                                        )
                                    )
                                }
                                "joinSpace" -> {
                                    // Joining needs both a space id and a current profile. A
                                    // loading state wraps the call. On success a snackbar shows,
                                    // and the reload completes before loading is cleared because
                                    // reInitData is awaited. A failure uses the error's message,
                                    // or a generic one when the message is null.
                                    if (spaceId != null) {
                                        if (userProfileService.getCurrentProfile() != null) {
                                            uiState.postSuspend(
                                                SocialSpaceDetailUiEvent.SetLoading(true)
                                            )
                                            val joinSpace = spaceJoinUseCase.execute(spaceId)
                                            if (joinSpace is Result.Success) {
                                                uiState.postSuspend(
                                                    SocialSpaceDetailUiEvent.ShowSnackbar("Space Joined Successfully", true)
                                                )
                                                reInitData()
                                            } else if (joinSpace is Result.Error) {
                                                uiState.postSuspend(
                                                    SocialSpaceDetailUiEvent.ShowSnackbar(
                                                        joinSpace.message ?: "Something went wrong",
                                                        false
                                                    )
                                                )
                                            }
                                            uiState.postSuspend(
                                                SocialSpaceDetailUiEvent.SetLoading(false)
                                            )
                                        } else {
                                            // Without a current profile the default error is shown
                                            // and no join is attempted.
                                            uiState.postSuspend(
                                                SocialSpaceDetailUiEvent.ShowDefaultError
                                            )
                                        }
                                    } else {
                                        uiState.postSuspend(
                                            SocialSpaceDetailUiEvent.ShowSnackbar("Something went wrong", false)
                                        )
                                    }
                                }
                                "leaveSpace" -> {
                                    // The confirmation tag stores the space id as
                                    // "leaveSpace_<id>". The Confirmed branch below reads the id
                                    // back from that tag.
                                    uiState.postSuspend(
                                        SocialSpaceDetailUiEvent.ShowSheet(
                                            sheet = ConfirmationSheetInfo.create(
                                                title = spaceInfo?.name ?: "",
                                                caption = "You will lose all access to this space and it's content",
                                                cancelText = "Cancel",
                                                positiveText = "Leave Space",
                                                tag = "leaveSpace_${spaceId}"
                                            ),
                                            tag = "ConfirmationRedActionSheetFragment",
                                        )
                                    )
                                }
                                "viewMembers" -> {
                                    // Same handling as the ViewMembers action in the actions row.
                                    openMembers()
                                }
                                "spaceSettings" -> {
                                    uiState.postSuspend(
                                        SocialSpaceDetailUiEvent.OpenFragment(
                                            SocialSpaceSettingsFragment.newInstance(spaceId)
                                        )
                                    )
                                }
                            }
                        }
                        // Opens the same detail screen as a Clicked action with openDetail set.
                        item is SpacePostItem.Action.OpenPost -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.OpenFragment(
                                    SocialPostDetailFragment.newInstance(item.postId)
                                )
                            )
                        }
                        item is SpacePostItem.Action.MoreMenu -> {
                            // If there is no current profile this id is null, so a post with a
                            // non-null author id gets the report option.
                            val currentUserId = userProfileService.getCurrentProfile()?.profile?.id
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.ShowSheet(
                                    OptionsSheet.newInstance(
                                        options = if (item.authorId == currentUserId) {
                                            listOf(
                                                OptionsSheet.Option(
                                                    text = "Delete Post",
                                                    iconId = IntResKey.ic_delete,
                                                    tag = "deletePost_${item.postId}"
                                                )
                                            )
                                        } else {
                                            listOf(
                                                OptionsSheet.Option(
                                                    text = "Report Post",
                                                    iconId = IntResKey.ic_report,
                                                    tag = "reportPost_${item.postId}"
                                                )
                                            )
                                        },
                                    ),
                                    "SocialOptionsSheet",
                                )
                            )
                        }
                        item is SpacePostItem.Action.Clicked -> {
                            // The checks run in order: a non-null liked wins over openDetail,
                            // which wins over share. The reaction sent is the negation of the
                            // current one, so liked true sends false.
                            if (item.liked != null) {
                                try {
                                    // The spaceId assertion is evaluated inside the try, so a null
                                    // space id, like any other Throwable from the repo call, ends
                                    // in the default error.
                                    dummyPostRepo.updateReaction(
                                        DummyPostRepo.GroupType.POST,
                                        item.postId,
                                        spaceId!!,
                                        !item.liked
                                    )
                                } catch (th: Throwable) {
                                    uiState.postSuspend(SocialSpaceDetailUiEvent.ShowDefaultError)
                                }
                            } else if (item.openDetail == true) {
                                uiState.postSuspend(
                                    SocialSpaceDetailUiEvent.OpenFragment(
                                        SocialPostDetailFragment.newInstance(
                                            item.postId
                                        )
                                    )
                                )
                            } else if (item.share == true) {
                                uiState.postSuspend(
                                    SocialSpaceDetailUiEvent.ShowSheet(
                                        ShareSheet.newInstance(
                                            "Share Post",
                                            "https://app.example/social?post=${item.postId}"
                                        ),
                                        "FragmentSocialShareSheet"
                                    )
                                )
                            }
                        }
                        // The span's type decides which id gets the symbol: "stock" fills stockId
                        // and "mutualfund" fills fundId. Any other type passes both as null.
                        item is AssetSpan -> {
                            uiState.postSuspend(
                                SocialSpaceDetailUiEvent.ShowSheet(
                                    sheet = StockWidgetBottomSheet.initData(
                                        stockId = if (item.type == "stock") item.symbol else null,
                                        fundId = if (item.type == "mutualfund") item.symbol else null
                                    ),
                                    tag = "StockWidgetBottomSheet",
                                )
                            )
                        }
                        item is LinkSpan -> {
                            // A link opens only when the resolver returns a non-null target;
                            // otherwise the click is dropped. The same applies to link previews
                            // below.
                            LinkResolver.resolve(item.url)?.also {
                                uiState.postSuspend(SocialSpaceDetailUiEvent.OpenLink(it))
                            }
                        }
                        item is LinkPreview.Clicked -> {
                            LinkResolver.resolve(item.url)?.also {
                                uiState.postSuspend(SocialSpaceDetailUiEvent.OpenLink(it))
                            }
                        }
                        item is OptionsSheet.Option -> {
                            // The text before the first "_" picks the action, and unknown prefixes
                            // do nothing. The delete branch passes the whole tag to the
                            // confirmation so the Confirmed branch can read the post id back.
                            when (item.tag.split("_").firstOrNull()) {
                                "reportPost" -> {
                                    uiState.postSuspend(SocialSpaceDetailUiEvent.ShowError("Report Post To be Implemented"))
                                }
                                "deletePost" -> {
                                    uiState.postSuspend(
                                        SocialSpaceDetailUiEvent.ShowSheet(
                                            ConfirmationSheetInfo.create(
                                                title = "Delete this post?",
                                                caption = "This action cannot be undone",
                                                cancelText = "Cancel",
                                                positiveText = "Delete Post",
                                                tag = item.tag,
                                            ),
                                            "ConfirmationRedActionSheetFragment"
                                        )
                                    )
                                }
                            }
                        }
                        item is ConfirmationSheetInfo.Confirmed -> {
                            // Acts only when the sheet reports confirmed true; anything else is
                            // ignored. The space id comes from the tag and shadows the constructor
                            // field inside this branch. A missing current profile sends an empty
                            // user id.
                            if (item.tag?.startsWith("leaveSpace_") == true && item.confirmed) {
                                val spaceId = item.tag!!.removePrefix("leaveSpace_")
                                uiState.postSuspend(
                                    SocialSpaceDetailUiEvent.SetLoading(true)
                                )
                                val removeMember = spaceRemoveUseCase.execute(
                                    SocialSpaceRemoveMemberUseCase.Params(
                                        userId = userProfileService.getCurrentProfile()?.profile?.id
                                            ?: "",
                                        spaceId = spaceId
                                    )
                                )
                                when (removeMember) {
                                    is Result.Success -> {
                                        // The reload runs before the success snackbar, so the
                                        // refreshed state is posted first, and loading is cleared
                                        // only after both.
                                        reInitData()
                                        uiState.postSuspend(
                                            SocialSpaceDetailUiEvent.ShowSnackbar("Space left successfully", true)
                                        )
                                    }
                                    is Result.Error -> {
                                        uiState.postSuspend(
                                            SocialSpaceDetailUiEvent.ShowSnackbar("Something went wrong", false)
                                        )
                                    }
                                }
                                uiState.postSuspend(
                                    SocialSpaceDetailUiEvent.SetLoading(false)
                                )
                            } else if (item.tag?.startsWith("deletePost_") == true && item.confirmed) {
                                // This takes everything after the first "_". For example,
                                // "deletePost_ab_cd" yields "ab_cd". An empty remainder skips
                                // the delete.
                                val post = item.tag!!.split("_", limit = 2).let {
                                    // The startsWith check above guarantees at least one "_", so
                                    // index 1 always exists.
                                    it[1]
                                }
                                // This branch calls no reload itself; the screen refreshes only if
                                // the repo emits on its change stream, which the init collector
                                // turns into reInitData. A null constructor space id is sent as an
                                // empty string.
                                post.takeIf {
                                    it.isNotEmpty()
                                }?.also { postId ->
                                    dummyPostRepo.deletePost(postId, spaceId ?: "")
                                    uiState.postSuspend(
                                        SocialSpaceDetailUiEvent.ShowSnackbar("Post Deleted Successfully", true)
                                    )
                                }
                            }
                        }
                        else -> {
                            // Unmatched items are logged at error level with their toString and
                            // are otherwise ignored.
                            Log.e("jdoe", event.item.toString())
                        }
                    }
                }
            }
        }
    }
}
