/*
 * Holds the state of one space screen and pushes every change to the view as
 * SocialSpacesDetailUiReaction values on uiReactions. init starts the first load and the stream
 * collectors once. loadSpaceFeed fetches the space, derives spaceViewType from the current profile
 * and builds uiItems through the mapper, while later edits such as setPollData rewrite uiItems
 * without a new fetch. Every list shown goes through updateRecyclerView, which also subscribes new
 * posts on the socket. updateBottomTopAppBars runs after updateSpaceViewType, because the bottom
 * button depends on the view type. Helpers such as ProcessImageWidgetData and
 * SpaceDetailEventHandler receive this view model and work through its public members.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.app.Application
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.auth.userprofile.SocialUserProfileNetworkModel
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.Channels
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.usecase.UserProfileLogInUseCase
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialTopicsService
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.dashboard.presentation.SocialScrollPostViewTracker
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostReactionUseCase
import `in`.rensanix.community.posts.common.design.SocialJoinSpaceBottomSheet
import `in`.rensanix.community.profileEdit.presentation.usecase.SocialProfileSingleInterestEditUseCase
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.models.SocialPremiumPlan
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceInfographicDataModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceDetailEvents
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.community.spaceEdit.ui.SocialSpacePremiumSettingsFragment
import `in`.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.fullScreenImageItem
import `in`.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One space: header, about and info cards, premium cards and the paged posts, with join and leave,
 * the menu, sharing, live socket updates and the screens they open. Event handling lives in
 * [SpaceDetailEventHandler] and the neighbouring files.
 */
class SocialSpaceDetailViewModel @Inject constructor(
    application: Application,
    val spaceId: String?,
    val isFromDeeplink: Boolean,
    val sectionTag: String?,
    val rank: Int?,
    val searchParam: String?,
    val showPremiumCard: Boolean,
    val viewedIn: String?,
    val spaceDetailMapper: SocialSpaceDetailMapper,
    val spaceApiService: SocialSpaceApiService,
    val userProfileReadRepo: ISocialUserProfileReadRepo,
    val removeMemberUseCase: SocialSpaceRemoveMemberUseCase,
    val spaceJoinUseCase: SocialSpaceJoinUseCase,
    val topicsService: SocialTopicsService,
    val userProfileLogInUseCase: UserProfileLogInUseCase,
    val postReactionUseCase: SocialPostReactionUseCase,
    val channelsSocketRepo: SocialChannelsSocketRepo,
    val resourceHelper: ResourceHelper,
    val postApiService: SocialPostApiService,
    val postDeleteUseCase: SocialPostDeleteUseCase,
    val interestEditUseCase: SocialProfileSingleInterestEditUseCase,
    val shareUtils: SocialShareUtils,
    val spaceAnalytics: SocialSpaceAnalytics,
    val postAnalytics: SocialPostAnalytics,
    val analyticsHelper: SocialAnalyticsHelper,
    val widgetsService: RensanixWidgetsService,
    val richContentListener: SocialPostSpans.RichContentListener?,
    val postNetworkMapper: SocialPostNetworkMapper,
    val pollContributeUseCase: SocialPollContributeUseCase,
    val fileHelper: FileHelper,
    val userProfileService: SocialUserProfileService,
    val sharedPrefRepo: SocialSharedPrefRepo,
    val premiumAnalytics: SocialPremiumAnalytics,
    val scrollPostViewTracker: SocialScrollPostViewTracker,
) : AndroidViewModel(application) {

    /** Who looks at the space: its creator, a member, or anyone else. */
    enum class SpaceViewType { CREATOR, JOINED, LURKER }

    // Single-event stream that carries every UI change. Helpers such as ProcessImageWidgetData
    // emit on it directly, while the view observes the read-only reactions below.
    val uiReactions = SingleLiveEvent<SocialSpacesDetailUiReaction>()
    val reactions: LiveData<SocialSpacesDetailUiReaction> get() = uiReactions

    // Null until the first successful fetch. Most actions return early without it, so they do
    // nothing before the space has loaded.
    var spaceInfo: SocialSpaceInfoNetworkModel? = null
    /** The profile of the space's creator. */
    var userProfile: SocialUserProfileNetworkModel? = null
    // The list last shown. loadSpaceFeed replaces it and the post edits map over it, so it must
    // stay in step with what updateRecyclerView emitted.
    var uiItems: List<BaseViewModel> = emptyList()
    // Starts as LURKER and changes only in updateSpaceViewType, which needs spaceInfo.
    var spaceViewType = SpaceViewType.LURKER
    var isLoadingMore = false
    // Set only by loadSpaceFeed. It is true from before the fetch until just before the loading
    // indicator is hidden.
    var isRefreshing = false
    var isPaginating = false
    var hasMore = false
    var isForeground = false
    var pageRefresh = 0
    var foregroundJob: Job? = null
    var isPremiumSetupFlow = false
    // Pending view counts, sent and emptied by sendPostTrackingData. It starts with the entries
    // ViewCountEventsProvider yields.
    val viewCountEvents: MutableList<SocialViewCountGroupsNetworkRequest> = ViewCountEventsProvider().toMutableList()
    // Ids of posts already subscribed on the socket, so each post is requested once per view
    // model.
    val subscribedPosts = mutableSetOf<String>()
    // Guards init, so the collectors and the first load start once even when the view is created
    // again.
    private var initialised = false

    /** Loads the space once per view model and follows socket, profile, block and log-in updates; a new view gets the bars again. */
    fun init() {
        if (initialised) {
            viewModelScope.launch { updateBottomTopAppBars() }
            return
        }
        initialised = true
        // Each stream runs in its own coroutine of viewModelScope, side by side with the first
        // load, and stops when the view model is cleared. Updates can therefore arrive before
        // spaceInfo is set.
        viewModelScope.launch { loadSpaceFeed() }
        viewModelScope.launch { channelsSocketRepo.getUpdates().collect(ChannelSocketUpdatesCollector(this@SocialSpaceDetailViewModel)) }
        viewModelScope.launch { userProfileReadRepo.getProfileStream().collect(ProfileEmissionCollector(this@SocialSpaceDetailViewModel)) }
        viewModelScope.launch { userProfileReadRepo.getProfileBlockUpdates().collect { SpaceFeedUpdater(this@SocialSpaceDetailViewModel)(it) } }
        viewModelScope.launch { userProfileLogInUseCase.get(Unit).collect(UserProfileCollector(this@SocialSpaceDetailViewModel)) }
    }

    fun dispatchEvent(event: SocialSpaceDetailEvents) {
        // Each event gets its own coroutine, and the handler is given that coroutine's scope, so
        // one event that suspends does not hold back the next.
        viewModelScope.launch { SpaceDetailEventHandler(event, this@SocialSpaceDetailViewModel).run(this) }
    }

    fun onScrolled(firstVisible: Int, lastVisible: Int) {
        viewModelScope.launch {
            // The first and last visible positions are passed on unchanged, one coroutine per
            // scroll callback.
            scrollPostViewTracker.emitVisibleItem(SocialScrollPostViewTracker.VisibleItemState(firstVisible, lastVisible))
        }
    }

    /** The space, its creator and the first page of posts, replacing what is shown. */
    suspend fun loadSpaceFeed() {
        // Without a spaceId nothing happens: no loading indicator is shown and the flags stay
        // unchanged.
        val id = spaceId ?: return
        isRefreshing = true
        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(true))
        when (val result = spaceApiService.fetchSpaceDetail(id)) {
            is Result.Success -> {
                spaceInfo = result.data
                // Runs before updateSpaceViewType and before the mapper, which is passed
                // userProfile, so the list is built only after this call finishes.
                FetchSpaceCreatorProfile(this).invoke()
                updateSpaceViewType()
                // The mapper returns a pair: the items to show and whether more pages exist. When
                // showPremiumCard is false, items matching PremiumCardItemFilter are removed, and
                // hasMore keeps the mapper's value either way.
                spaceDetailMapper.getUiListBasedOnScreenType(result.data, userProfile, spaceViewType).let {
                    uiItems = if (showPremiumCard) it.first else it.first.filterNot(PremiumCardItemFilter)
                    hasMore = it.second
                }
                refreshItems(uiItems)
                updateBottomTopAppBars()
            }
            is Result.Error -> {
                // On failure the list becomes error items, but spaceInfo, spaceViewType and the
                // bars keep their previous values.
                uiItems = spaceDetailMapper.buildErrorItems()
                refreshItems(uiItems)
            }
        }
        // Both branches reach this point, so the indicator is always turned off once a fetch has
        // started.
        isRefreshing = false
        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(false))
    }

    /** Fetches the space again and updates the items shown (after join, leave or a profile change). */
    suspend fun reInitSpaceData() {
        val id = spaceId ?: return
        // A failed fetch returns silently. No indicator or error item is shown, and the old state
        // stays.
        val info = (spaceApiService.fetchSpaceDetail(id) as? Result.Success)?.data ?: return
        spaceInfo = info
        updateSpaceViewType()
        // Unlike loadSpaceFeed, the current items are passed to the mapper along with the new
        // info, and hasMore is left as it was.
        uiItems = spaceDetailMapper.updateUiListForNewData(info, uiItems, spaceViewType)
        refreshItems(uiItems)
        updateBottomTopAppBars()
    }

    suspend fun reloadItems() = loadSpaceFeed()

    suspend fun loadNewPosts() {
        // The new-posts button is hidden before the full reload, and loadSpaceFeed itself never
        // shows it again.
        uiReactions.emitNow(SocialSpacesDetailUiReaction.NewPostsButtonBind(false))
        loadSpaceFeed()
    }

    fun updateSpaceViewType() {
        val info = spaceInfo ?: return
        spaceViewType = when {
            // The creator check comes first, so a creator who is also notified counts as CREATOR.
            // The null check on the creator id matters: a space with no creator id and a
            // logged-out user, whose profile id is null, would otherwise compare equal and give
            // CREATOR.
            info.creator?.id != null && info.creator.id == userProfileReadRepo.getCurrentProfile()?.id -> SpaceViewType.CREATOR
            userProfileReadRepo.isSpaceNotified(info.id) -> SpaceViewType.JOINED
            else -> SpaceViewType.LURKER
        }
    }

    suspend fun updateBottomTopAppBars() {
        val info = spaceInfo ?: return
        // A missing member count shows as 0, and a missing picture or name shows as an empty
        // string.
        uiReactions.emitNow(SocialSpacesDetailUiReaction.AppBarUpdate(info.dpUrl.orEmpty(), info.name.orEmpty(), info.memberCount ?: 0))
        uiReactions.emitNow(
            when {
                // A deleted space takes precedence over every view type, so even its creator sees
                // the back button. Only a LURKER sees Join Space, while CREATOR and JOINED get
                // Create Post.
                info.deleted -> SocialSpacesDetailUiReaction.BottomButtonUpdate("Back to Social Feed", false, true)
                spaceViewType == SpaceViewType.LURKER -> SocialSpacesDetailUiReaction.BottomButtonUpdate("Join Space", false, true)
                else -> SocialSpacesDetailUiReaction.BottomButtonUpdate("Create Post", true, true)
            }
        )
    }

    suspend fun refreshItems(list: List<BaseViewModel>) = updateRecyclerView(list)

    /** Shows the list and follows the posts in it on the socket. */
    suspend fun updateRecyclerView(list: List<BaseViewModel>) {
        uiReactions.emitNow(SocialSpacesDetailUiReaction.RecyclerViewUpdate(list))
        // Only post items whose ids are not yet in subscribedPosts are requested. For example,
        // showing A, B and C with A already subscribed sends one request for B and C, and a later
        // list with the same three sends nothing.
        val newPosts = list.filterIsInstance<SocialSpaceDetailPostUiItem.UiModel>().map { it.postId }.filter { it !in subscribedPosts }
        if (newPosts.isNotEmpty()) {
            // The ids are recorded before the request is sent, so later list updates never request
            // them again.
            subscribedPosts.addAll(newPosts)
            channelsSocketRepo.sendRequest(
                Channels.Request.newBuilder().setPostSubscription(
                    Channels.PostSubscription.newBuilder().addAllPosts(newPosts).setRequest(Channels.SubscriptionType.SUBSCRIBE)
                ).build()
            )
        }
    }

    // The foreground starts collectVisibleItems, and leaving sends whatever viewCountEvents holds.
    suspend fun onForeground() = collectVisibleItems()

    fun onBackground() = sendPostTrackingData()

    suspend fun handleImagePicker(event: SocialSpaceDetailEvents) = onImagePickResult(event)

    // Runs in viewModelScope, so the image work started inside is tied to the view model's
    // lifetime.
    suspend fun processImageWidgetData(intent: Intent) = ProcessImageWidgetData(intent, this).invoke(viewModelScope)

    /** Sends the posts seen since the last call as view counts. */
    fun sendPostTrackingData() {
        if (viewCountEvents.isEmpty()) return
        // The list is copied and cleared before the launch, so counts added while the request runs
        // go into the next batch and none is sent twice. For example, 4 pending events go out
        // together, and the list is empty again at once.
        val events = viewCountEvents.toList()
        viewCountEvents.clear()
        // A missing device id is sent as an empty string.
        viewModelScope.launch { postApiService.postViewCount(events, sharedPrefRepo.getDeviceId().orEmpty(), "space") }
    }

    suspend fun navigate(fragment: Fragment) = uiReactions.emitNow(SocialSpacesDetailUiReaction.FragmentRedirect(fragment))

    /** A sheet (the create-post screen) opens over the page under its tag; another fragment goes onto the stack. */
    suspend fun navigate(sourceFragmentTag: Pair<Fragment, String>) = (sourceFragmentTag.first as? DialogFragment)
        ?.let { uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(it, sourceFragmentTag.second)) }
        ?: navigate(sourceFragmentTag.first)

    // Built from the current spaceInfo. Before the space has loaded, every argument except spaceId
    // is null.
    fun premiumSettingsFragment(): Fragment = SocialSpacePremiumSettingsFragment.newInstance(
        spaceId, spaceInfo?.name, spaceInfo?.premium, spaceInfo?.premiumStatus, spaceInfo?.plan?.description, spaceInfo?.plan?.price
    )

    suspend fun viewMembers() {
        // Does nothing when spaceId is null.
        spaceId?.let { navigate(SocialSpaceMembersFragment.newInstance(it)) }
    }

    suspend fun openProfile(userId: String) {
        uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(ProfileWidgetSheetFragment.newInstance(userId), "ProfileWidgetSheetFragment"))
    }

    /** The premium infographic of this space, which leads on to payment. */
    suspend fun openPremiumSubscription(section: String) {
        // Needs both the loaded space and a plan, so a space without a plan opens nothing.
        val info = spaceInfo ?: return
        val plan = info.plan ?: return
        val profile = userProfileReadRepo.getCurrentProfile()
        // isSubscriber comes from isSpaceAdmin and isMember from the view type, so CREATOR and
        // JOINED both count as members. The pair overload of navigate decides between sheet and
        // stack by whether the fragment is a DialogFragment.
        navigate(
            SocialPremiumInfographicFragment.newInstance(
                SocialPremiumSpaceInfographicDataModel(
                    spaceId = info.id,
                    spaceName = info.name.orEmpty(),
                    creatorId = info.creator?.id.orEmpty(),
                    creatorHandle = info.creator?.username.orEmpty(),
                    creatorDpUrl = info.creator?.dpUrl.orEmpty(),
                    isCreatorInfluencer = info.creator?.badges?.verified == true,
                    userId = profile?.id.orEmpty(),
                    userHandle = profile?.handle.orEmpty(),
                    userDpUrl = profile?.dpUrl.orEmpty(),
                    isSubscriber = userProfileReadRepo.isSpaceAdmin(info.id),
                    isMember = spaceViewType != SpaceViewType.LURKER,
                    plan = SocialPremiumPlan(plan.description, plan.price, plan.id, plan.allowedMethods)
                ),
                "Space",
                section
            ) to "SocialPremiumInfographicFragment"
        )
    }

    fun trackPremium(section: String) {
        val info = spaceInfo ?: return
        // A space without a plan is tracked with price 0.0.
        premiumAnalytics.trackSubscribePricingClick(info.id, info.name.orEmpty(), "Space", section, info.plan?.price ?: 0.0)
    }

    /** Joins the space (or asks to log in); a premium space opens its subscription instead. */
    suspend fun joinSpace(model: SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel?) {
        // The checks run in order. Without a loaded space nothing happens, and a logged-out user
        // is sent to log in. An active premium space whose user is not an admin opens the
        // subscription with section join instead of joining.
        val info = spaceInfo ?: return
        if (userProfileReadRepo.getCurrentProfile() == null) {
            uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
            return
        }
        if (info.isPremiumActive() && !userProfileReadRepo.isSpaceAdmin(info.id)) {
            openPremiumSubscription("join")
            return
        }
        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(true))
        val result = spaceJoinUseCase.get(
            SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
                spaceId = info.id,
                spaceCreatorHandle = info.creator?.username.orEmpty(),
                spaceCreatorUserId = info.creator?.id.orEmpty(),
                isSpaceCreatorInfluencer = info.creator?.badges?.verified == true,
                triggerPlace = viewedIn ?: "space",
                searchParam = searchParam,
                rank = rank,
                sectionTag = sectionTag,
                spaceName = info.name.orEmpty()
            )
        )
        // The indicator is turned off before the result is examined, so it is cleared on both
        // success and error.
        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(false))
        // An error caused by UserNotLoggedInException leads to log-in. Any other error shows its
        // own message, or the generic one when it has none.
        when (result) {
            is Result.Success -> {
                // Refetches so that spaceViewType and the bars follow the join. If that refetch
                // fails they keep their old values, while the success snackbar still shows.
                reInitSpaceData()
                uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar("Space joined successfully", RensanixSnackBarV2Type.POSITIVE))
            }
            is Result.Error -> uiReactions.emitNow(
                if (result.error is UserNotLoggedInException) SocialSpacesDetailUiReaction.LoginRedirect
                else SocialSpacesDetailUiReaction.SnackBar(result.message ?: resourceHelper.getString(R.string.something_went_wrong))
            )
        }
    }

    /** Asks to block or unblock the space's creator. */
    suspend fun showBlockUserSheet() {
        // Nothing happens until the space and its creator have loaded.
        val creator = spaceInfo?.creator ?: return
        if (userProfileReadRepo.getCurrentProfile() == null) {
            uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
            return
        }
        // The same string serves as title and button text, using the unblock wording when the
        // creator is already blocked. The handle gets an @ prefix through addPrefix.
        val isBlocked = userProfileReadRepo.isUserBlocked(creator.id)
        val handle = creator.username.orEmpty().addPrefix("@")
        uiReactions.emitNow(
            SocialSpacesDetailUiReaction.BottomSheet(
                ConfirmationBlackActionSheetFragment.newInstance(
                    title = resourceHelper.getFormattedString(if (isBlocked) R.string.unblock_user else R.string.block_user, handle),
                    subtitle = "",
                    cancelButtonText = resourceHelper.getString(R.string.cancel),
                    acceptButtonText = resourceHelper.getFormattedString(if (isBlocked) R.string.unblock_user else R.string.block_user, handle),
                    tag = "blockUser_",
                    actionData = SocialMultiFieldsEntityModel(creatorId = creator.id, creatorHandle = handle, isBlocked = isBlocked)
                ),
                "ConfirmationBlackActionSheetFragment"
            )
        )
    }

    suspend fun blockUser(userId: String, userHandle: String) {
        // The handle snackbar appears only when the service reports success, and any other result
        // shows the generic error, the same as in unblockUser below.
        if (userProfileService.postBlockUser(userId) is Result.Success) {
            userProfileReadRepo.setUserBlockState(false, userId)
            uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar("$userHandle blocked", RensanixSnackBarV2Type.INFO))
        } else {
            uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.something_went_wrong)))
        }
    }

    suspend fun unblockUser(userId: String, userHandle: String) {
        if (userProfileService.unBlockUser(userId) is Result.Success) {
            userProfileReadRepo.setUserBlockState(true, userId)
            uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar("$userHandle unblocked", RensanixSnackBarV2Type.INFO))
        } else {
            uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.something_went_wrong)))
        }
    }

    /** Adds or removes one interest of the user, answering the interest sheet. */
    suspend fun updateInterest(topicId: String, topicName: String, isAdded: Boolean, fromConfirmationSheet: Boolean) {
        // The loading indicator is shown only when the request comes from the confirmation sheet.
        if (fromConfirmationSheet) uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(true))
        // runCatching turns a thrown exception into a failed result, so a log-in error thrown by
        // the use case is checked below instead of ending the coroutine.
        val result = runCatching { interestEditUseCase.get(topicId to isAdded) }
        if (fromConfirmationSheet) uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(false))
        val success = result.getOrNull() is Result.Success
        // The sheet callback carries the interest's resulting state: the requested isAdded on
        // success, its opposite on failure. For example, a failed addition sends false, together
        // with whether the failure was UserNotLoggedInException.
        uiReactions.emitNow(
            SocialSpacesDetailUiReaction.InterestDetailBottomSheetCallback(
                "InterestDetailBottomSheet", success, if (success) isAdded else !isAdded, result.exceptionOrNull() is UserNotLoggedInException
            )
        )
        // Only one follow-up is shown, and log-in takes precedence over the generic error. A
        // successful removal gets a snackbar, while a successful addition gets none.
        when {
            result.exceptionOrNull() is UserNotLoggedInException -> uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
            !success -> uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.something_went_wrong)))
            !isAdded -> uiReactions.emitNow(
                SocialSpacesDetailUiReaction.SnackBar("$topicName interest removed from your profile", RensanixSnackBarV2Type.POSITIVE)
            )
        }
    }

    suspend fun setWidgetLoading(widgetId: String, postId: String, type: String) = loadWidgetItemData(type, widgetId, postId)

    /** Puts a loaded poll into its post; after a vote made on this page the new results are animated. */
    suspend fun setPollData(pollData: SocialPostPollNetworkResponse, postId: String, shouldResetErrorStatus: Boolean) {
        // Built with the current user's picture and this space's id, or with an empty id when
        // spaceId is null.
        val poll = postNetworkMapper.createPollWidget(
            pollData, postId, spaceId.orEmpty(), userProfileReadRepo.getCurrentProfile()?.dpUrl, shouldResetErrorStatus, richContentListener
        )
        uiItems = uiItems.map {
            // Only the post with a matching id gets the poll, and its header widget is cleared.
            // When no post matches, the same list is shown again.
            if (it is SocialSpaceDetailPostUiItem.UiModel && it.postId == postId) it.copy(widget = poll, headerWidget = null) else it
        }
        refreshItems(uiItems)
    }

    suspend fun openImage(url: String, imageId: String?) {
        uiReactions.emitNow(
            SocialSpacesDetailUiReaction.BottomSheet(
                SocialPostImageFullScreenDialog.newInstance(listOf(fullScreenImageItem(url)), 0),
                "SocialPostImageFullScreenDialog"
            )
        )
    }

    suspend fun openWidget(widgetType: SocialWidgetUtils.SocialPostWidgetType) {
        // Polls get their own creation screen, always pushed as a fragment because the
        // single-Fragment navigate is used. Every other widget type goes through
        // createPostFromWidgetFlow.
        if (widgetType == SocialWidgetUtils.SocialPostWidgetType.POLL) {
            navigate(SocialCreatePollFragment.newInstance(spaceId = spaceId, spaceName = spaceInfo?.name, isSpacePremium = spaceInfo?.isPremiumActive() == true))
        } else {
            createPostFromWidgetFlow(widgetType)
        }
    }

    suspend fun readMore(model: SocialSpaceDetailPostUiItem.ReadMoreClicked) {
        // Marks only the post whose id matches as expanded.
        uiItems = uiItems.map {
            if (it is SocialSpaceDetailPostUiItem.UiModel && it.postId == model.postId) it.copy(isReadMoreExpanded = true) else it
        }
    }
}
