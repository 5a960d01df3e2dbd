/*
 * Holds the state of the social feed screen. It turns data loads and taps into
 * SocialFeedUiReaction values, emitted on a single-delivery live event that the screen observes.
 * feedItems is the one cached list: every change builds a new list, assigns it and rebinds it
 * through updateRecyclerView, which also passes non-empty lists to
 * RecyclerViewSubscriptionUpdater. init must run first, because it binds the loading list and
 * starts the three collectors. Helper classes in this package read and write the public fields
 * directly, so those fields are shared state rather than internals.
 */
package `in`.rensanix.community.dashboard.presentation

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.ILogger
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.analytics.SocialFeedAnalytics
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.analytics.postWidgetType
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.dashboard.domain.SocialFeedApiRepo
import `in`.rensanix.community.dashboard.models.SocialFeedCardNetworkModels
import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent
import `in`.rensanix.community.dashboard.models.SocialFeedUiReaction
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedAppbarViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedDidYouKnowCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedEducationCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedHeaderChipItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedRecentSpacesItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedUserProfileItemViewHolder
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.CreateShareNetworkRequestModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostReactionUseCase
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.SocialProfileAllSpacesFragment
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.helpers.TokenHelper
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.SocialWidgetUtils.isVideoLinkWidget
import `in`.rensanix.widgets.models.social.poll.SocialPostPollNetworkResponse
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One card group of the feed response: posts, spaces or profiles. */
typealias SocialFeedUiItem = List<SocialFeedCardNetworkModels>

/**
 * The social feed: pages of post, space and profile cards, the live socket subscriptions of the
 * posts shown, reactions, polls, shares and the screens they open. Event handling lives in
 * [SocialFeedEventHandler] and its neighbours.
 */
class SocialFeedViewModel @Inject constructor(
    application: Application,
    val feedNetworkMapper: SocialFeedNetworkMapper,
    val postNetworkMapper: SocialPostNetworkMapper,
    val userProfileReadRepo: ISocialUserProfileReadRepo,
    val feedApiRepo: SocialFeedApiRepo,
    val postApiService: SocialPostApiService,
    val spaceApiService: SocialSpaceApiService,
    val channelsSocketRepo: SocialChannelsSocketRepo,
    val removeMemberUseCase: SocialSpaceRemoveMemberUseCase,
    val postDeleteUseCase: SocialPostDeleteUseCase,
    val spaceJoinUseCase: SocialSpaceJoinUseCase,
    val postReactionUseCase: SocialPostReactionUseCase,
    val shareUtils: SocialShareUtils,
    val feedAnalytics: SocialFeedAnalytics,
    val logger: ILogger,
    val resourceHelper: ResourceHelper,
    val postAnalytics: SocialPostAnalytics,
    val analyticsHelper: SocialAnalyticsHelper,
    val widgetsService: RensanixWidgetsService,
    val pollContributeUseCase: SocialPollContributeUseCase,
    val richContentListener: SocialPostSpans.RichContentListener?,
    val fileHelper: FileHelper,
    val sharedPrefRepo: SocialSharedPrefRepo,
    val userProfileService: SocialUserProfileService,
    val tokenHelper: TokenHelper,
    val scrollPostViewTracker: SocialScrollPostViewTracker,
    val premiumAnalytics: SocialPremiumAnalytics,
    val remoteConfigStore: IFirebaseRemoteConfigStore?,
) : AndroidViewModel(application) {

    // Written through emitNow inside this class and its helpers; observers get only the read-only
    // uiReactions view.
    val uiReactionLiveData = SingleLiveEvent<SocialFeedUiReaction>()
    val uiReactions: LiveData<SocialFeedUiReaction> get() = uiReactionLiveData

    // The list currently bound to the recycler. It is never mutated in place, and every update
    // assigns a new list before rebinding.
    var feedItems: List<BaseViewModel> = emptyList()
    // Set from the second value of a successful first-page result; currentPage is reset to 0 on
    // the same path.
    var hasNextPage = true
    var isLoadingNextPage = false
    var currentPage = 0
    var isInForeground = false
    var scrollCount = -1
    // Overwritten by every openFragment and showFullScreenDialog call with the caller's at-top
    // flag.
    var isScrollAtTop = true
    var wasInBackground = false
    var refreshCount = 0
    var job: Job? = null
    // Pending view count requests: Read more taps add unique entries here, and
    // sendPostTrackingData sends a snapshot and clears it.
    val viewCountGroups = ViewCountEventsProvider()
    // Guards init so its setup runs once per view model instance.
    private var initialised = false

    /** Starts once per view model: loading row, socket updates, and the feed on each login change. */
    fun init() {
        // Repeated calls return here, so the loading list is not rebound and the collectors are
        // never launched twice in the same scope.
        if (initialised) return
        initialised = true
        // The placeholder list is bound with callSubscription false, so no socket subscription is
        // set up for it.
        updateRecyclerView(feedNetworkMapper.createLoadingList(), false)
        // Each collector runs in viewModelScope until the view model is cleared; the three flows
        // are collected concurrently.
        viewModelScope.launch { userProfileReadRepo.getProfileUpdates().collect(SocialFeedSpaceMembershipCollector(this@SocialFeedViewModel)) }
        viewModelScope.launch { userProfileReadRepo.getProfileBlockUpdates().collect(SocialFeedBlockUpdatesCollector(this@SocialFeedViewModel)) }
        viewModelScope.launch { UserState.getUserProfileState().collect(SocialFeedUserProfileCollector(this@SocialFeedViewModel)) }
    }

    fun handleUiEvent(event: SocialFeedUiEvent) {
        // Each event runs in its own coroutine, so two events can interleave at suspension points
        // while both read and write feedItems.
        viewModelScope.launch { onEventPerformed(event) }
    }

    suspend fun onEventPerformed(event: SocialFeedUiEvent) = SocialFeedEventHandler(event, this).invoke()

    fun onScrolled(firstVisible: Int, lastVisible: Int) {
        viewModelScope.launch {
            // Runs in a coroutine because emitting the visible range is a suspend call.
            scrollPostViewTracker.emitVisibleItem(SocialScrollPostViewTracker.VisibleItemState(firstVisible, lastVisible))
        }
    }

    /** The first page, replacing whatever is shown. */
    suspend fun fetchFeeds() {
        // The indicator is shown before the request and hidden again after either result branch.
        uiReactionLiveData.emitNow(SocialFeedUiReaction.LoadingIndicatorState(true))
        // On success the data pair holds the network cards and whether another page exists.
        when (val result = fetchFeedsResponse()) {
            is Result.Success -> {
                currentPage = 0
                hasNextPage = result.data.second
                // oldUiList is empty and addInitialViews is true, so the mapped page replaces the
                // old list rather than extending it. The logged-in flag is read from the current
                // profile at this moment.
                feedItems = feedNetworkMapper.mapNetworkModelToUiModel(
                    oldUiList = emptyList(),
                    networkList = result.data.first,
                    educationCardResult = feedApiRepo.educationalText,
                    isUserLoggedIn = userProfileReadRepo.getCurrentProfile() != null,
                    addInitialViews = true
                )
                // The default callSubscription of true lets the socket follow the posts of the new
                // page.
                updateRecyclerView(feedItems)
            }
            is Result.Error -> {
                // On error the cached list is rebound unchanged and a snackbar is shown. When the
                // cache is empty the subscription step is skipped.
                updateRecyclerView(feedItems, isFeedEmpty = feedItems.isEmpty())
                showErrorMessage(R.string.generic_error)
            }
        }
        uiReactionLiveData.emitNow(SocialFeedUiReaction.LoadingIndicatorState(false))
    }

    /** Shows the list; with callSubscription the socket follows the posts in it. */
    suspend fun updateRecyclerView(
        uiList: List<BaseViewModel>,
        callSubscription: Boolean = true,
        isFeedEmpty: Boolean = uiList.isEmpty(),
    ) {
        // The bind is always emitted, even for an empty list; only the subscription step depends
        // on isFeedEmpty.
        uiReactionLiveData.emitNow(SocialFeedUiReaction.RecyclerViewBind(uiList))
        // isFeedEmpty defaults to uiList.isEmpty() but callers may pass it separately, and it
        // alone decides whether the subscription updater runs.
        if (!isFeedEmpty) RecyclerViewSubscriptionUpdater(callSubscription, uiList, this).run()
    }

    // Inside this class, two-argument calls resolve to this overload because it needs no default
    // argument. Those calls therefore launch the bind in a new coroutine and return before it
    // happens, rather than awaiting it.
    private fun updateRecyclerView(uiList: List<BaseViewModel>, callSubscription: Boolean) {
        viewModelScope.launch { updateRecyclerView(uiList, callSubscription, uiList.isEmpty()) }
    }

    suspend fun showErrorMessage(@StringRes message: Int) {
        showSnackbar(message, RensanixSnackBarV2Type.NEGATIVE)
    }

    suspend fun showSnackbar(@StringRes message: Int, type: RensanixSnackBarV2Type) {
        // The resource id is resolved to text here, so the reaction carries a plain string.
        uiReactionLiveData.emitNow(SocialFeedUiReaction.Snackbar(resourceHelper.getString(message), type))
    }

    /** Refreshes the user's spaces, so the composer card knows whether there is a space to post in. */
    suspend fun checkUserHasCreatedSpaces() {
        // Nothing is fetched without a logged-in profile, and the fetch result is not used here.
        userProfileReadRepo.getCurrentProfile()?.id?.let { userProfileReadRepo.fetchUserSpaces(it) }
    }

    /** Sends the posts seen since the last call as view counts. */
    fun sendPostTrackingData() {
        // With nothing queued, no request is made.
        if (viewCountGroups.isEmpty()) return
        val groups = viewCountGroups.toList()
        // A snapshot is taken and the queue cleared before launching. Views queued while the
        // request runs go into the next batch instead of being lost by the clear.
        viewCountGroups.clear()
        viewModelScope.launch { postApiService.postViewCount(groups, sharedPrefRepo.getDeviceId().orEmpty(), "feed") }
    }

    suspend fun processImageWidgetData(intent: Intent) {
        // The worker receives viewModelScope so it can start its own coroutines.
        ProcessImageWidgetDataWorker(intent, this).run(viewModelScope)
    }

    suspend fun openFragment(fragmentPair: Pair<Fragment, String>, isRecyclerViewAtTop: Boolean) {
        // The scroll flag is stored before the redirect, so it is already set when the screen
        // reacts to the new fragment.
        isScrollAtTop = isRecyclerViewAtTop
        uiReactionLiveData.emitNow(SocialFeedUiReaction.FragmentRedirect(fragmentPair.first))
    }

    // Same as openFragment; it exists so callers can name the intent.
    suspend fun openCreatePost(fragmentPair: Pair<Fragment, String>, isScrollAtTop: Boolean) =
        openFragment(fragmentPair, isScrollAtTop)

    suspend fun showPollFragment(fragmentWithTag: Pair<Fragment, String>, isScrollAtTop: Boolean) =
        openFragment(fragmentWithTag, isScrollAtTop)

    // Records the scroll flag and then shows the dialog as a bottom sheet under its tag.
    suspend fun showFullScreenDialog(postId: String?, dialogWithTag: Pair<DialogFragment, String>, isScrollAtTop: Boolean) {
        this.isScrollAtTop = isScrollAtTop
        uiReactionLiveData.emitNow(SocialFeedUiReaction.BottomSheet(dialogWithTag.first, dialogWithTag.second))
    }

    /** Puts a loaded poll into its post. */
    suspend fun setPollData(response: SocialPostPollNetworkResponse, postId: String, spaceId: String, toAnimate: Boolean) {
        // Builds the poll widget with the current user's picture and the animate flag; the picture
        // is null when no one is logged in.
        val poll = postNetworkMapper.createPollWidget(
            response, postId, spaceId, userProfileReadRepo.getCurrentProfile()?.dpUrl, toAnimate, richContentListener
        )
        // Every post with this id gets the new poll as its widget, and its header widget is
        // cleared.
        feedItems = feedItems.map {
            if (it is SocialFeedPostViewHolder.SocialFeedPostUiModel && it.postDetails.postId == postId) {
                it.copy(postDetails = it.postDetails.copy(widget = poll, headerWidget = null))
            } else it
        }
        updateRecyclerView(feedItems, false)
    }

    // Returns the first post card with this id. A null id never matches, so it yields null.
    private fun findPost(postId: String?): SocialFeedPostViewHolder.SocialFeedPostUiModel? =
        feedItems.firstOrNull { it is SocialFeedPostViewHolder.SocialFeedPostUiModel && it.postDetails.postId == postId }
            as? SocialFeedPostViewHolder.SocialFeedPostUiModel

    // Applies change to the postDetails of every card with this id, then rebinds without
    // subscription changes.
    private suspend fun updatePost(postId: String, change: (SocialSpaceDetailPostUiItem.UiModel) -> SocialSpaceDetailPostUiItem.UiModel) {
        feedItems = feedItems.map {
            if (it is SocialFeedPostViewHolder.SocialFeedPostUiModel && it.postDetails.postId == postId) {
                it.copy(postDetails = change(it.postDetails))
            } else it
        }
        updateRecyclerView(feedItems, false)
    }

    /** A tap on a feed card or on one of its parts. */
    suspend fun handleViewClicked(model: BaseViewModel, isRecyclerViewAtTop: Boolean) {
        // Model types not listed below fall through without any effect.
        when (model) {
            is SocialFeedPostViewHolder.SocialFeedPostUiModel -> openPost(model.postDetails, isRecyclerViewAtTop)
            is SocialSpaceDetailPostUiItem.UiModel -> openPost(model, isRecyclerViewAtTop)
            is SocialSpaceDetailPostUiItem.ReadMoreClicked -> SocialFeedReadMoreViewCounter(model, this).invoke()
            is SocialSpaceDetailPostUiItem.UserProfileImageClicked -> uiReactionLiveData.emitNow(
                SocialFeedUiReaction.BottomSheet(ProfileWidgetSheetFragment.newInstance(model.userId), "ProfileWidgetSheetFragment")
            )
            is SocialSpaceDetailPostUiItem.ReactionClicked -> onReactionClicked(model, isRecyclerViewAtTop)
            is SocialPostWidgets.PollWidget -> contributeToPoll(model)
            is SocialPostWidgets.NewWidgetLoading -> loadWidgetItemData(model.type, model.widgetId, model.postId, model.spaceId)
            is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel -> findPost(model.postId ?: model.imageWidget.postId)?.let {
                OpenFullScreenImageDialogMultiImagesAction(
                    it.postDetails.widget as? SocialPostWidgets.MultiImageWidget, this, it.postDetails, model
                ).invoke()
            }
            is SocialFeedHeaderChipItemViewHolder.SocialFeedHeaderChipItemUiModel -> when (model.tag) {
                "mySpace" -> {
                    val userId = userProfileReadRepo.getCurrentProfile()?.id
                    // A guest tapping My spaces is sent to login, because the spaces screen needs
                    // a user id.
                    if (userId == null) uiReactionLiveData.emitNow(SocialFeedUiReaction.LoginRedirect)
                    else openFragment(SocialProfileAllSpacesFragment.newInstance(true, userId) to "SocialProfileAllSpacesFragment", isRecyclerViewAtTop)
                }
                "createASpace" -> openFragment(SocialSpaceCreateFragment() to "SocialSpaceCreateFragment", isRecyclerViewAtTop)
            }
            is SocialFeedEducationCardViewHolder.SocialFeedEducationCardUiModel -> {
                // The prompt is marked as shown first. Then every education card is removed from
                // the list, not only the one tapped.
                feedApiRepo.markFeedPromptShown(model.key)
                feedItems = feedItems.filter { it !is SocialFeedEducationCardViewHolder.SocialFeedEducationCardUiModel }
                updateRecyclerView(feedItems, false)
            }
            is SocialFeedDidYouKnowCardViewHolder.SocialFeedDidYouKnowCardUiModel ->
                SocialFeedOnboardingOpener(this, isRecyclerViewAtTop).invoke()
            is SocialFeedAppbarViewHolder.SocialFeedAppbarUiModel ->
                if (model.isBackClicked) uiReactionLiveData.emitNow(SocialFeedUiReaction.OnBackPressed)
            is SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.UiModel -> openFragment(
                SocialCreatePostFragment.newInstance(null, null, source = "Feed", isFromForegroundSpace = false) to "SocialCreatePostFragment", isRecyclerViewAtTop
            )
            is SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.SocialPostFromFeedWidgetClicked ->
                createPostFromWidgetFlow(model.widgetType)
            is SocialFeedRecentSpacesItemViewHolder.SocialFeedRecentSpacesItemUiModel ->
                openFragment(SocialSpaceDetailFragment.newInstance(model.spaceId) to "SocialSpaceDetailFragment", isRecyclerViewAtTop)
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel ->
                openFragment(SocialSpaceDetailFragment.newInstance(model.spaceId) to "SocialSpaceDetailFragment", isRecyclerViewAtTop)
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked -> joinOrLeave(model)
            is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnSpaceCreatorClicked -> uiReactionLiveData.emitNow(
                SocialFeedUiReaction.BottomSheet(ProfileWidgetSheetFragment.newInstance(model.creatorId), "ProfileWidgetSheetFragment")
            )
            is SocialFeedUserProfileItemViewHolder.SocialFeedUserProfileItemUiModel -> uiReactionLiveData.emitNow(
                SocialFeedUiReaction.BottomSheet(ProfileWidgetSheetFragment.newInstance(model.userId), "ProfileWidgetSheetFragment")
            )
            is SocialPostSpans.LinkSpan -> uiReactionLiveData.emitNow(SocialFeedUiReaction.UrlRedirect(model.sanitizedLink))
        }
    }

    private suspend fun openPost(post: SocialSpaceDetailPostUiItem.UiModel, isRecyclerViewAtTop: Boolean, scrollToComment: Boolean = false) {
        openFragment(
            SocialPostDetailFragment.newInstance(post.postId, post.spaceId, shouldScrollToComment = scrollToComment, accessedFrom = "feed")
                to "SocialPostDetailFragment",
            isRecyclerViewAtTop
        )
    }

    private suspend fun onReactionClicked(model: SocialSpaceDetailPostUiItem.ReactionClicked, isRecyclerViewAtTop: Boolean) {
        // A reaction on a post that is no longer in feedItems is dropped silently.
        val post = findPost(model.postId)?.postDetails ?: return
        when {
            // Like and unlike are updated optimistically before the request. Example: a liked post
            // with 10 reactions (isLiked true) becomes 9, with reacted set to Pair(false, true)
            // and the in-progress flag set.
            model.isLiked != null -> {
                if (userProfileReadRepo.getCurrentProfile() == null) {
                    uiReactionLiveData.emitNow(SocialFeedUiReaction.LoginRedirect)
                    return
                }
                updatePost(post.postId) {
                    it.copy(
                        reactionsCount = it.reactionsCount + if (model.isLiked) -1 else 1,
                        reacted = Pair(!model.isLiked, true),
                        isReactionInProgress = true
                    )
                }
                // runCatching turns a thrown exception into a failure, so the rollback below
                // covers both thrown and returned errors.
                val result = runCatching {
                    // post was captured before the optimistic update, so the use case receives the
                    // original reaction count, 10 in the example.
                    postReactionUseCase.get(
                        SocialPostReactionUseCase.SocialPostReactionUseCasePresentationModel(
                            post.postId, post.spaceId, model.isLiked, post.reactionsCount,
                            postWidgetType(post.widget),
                            (post.widget as? SocialPostWidgets.PollWidget)?.options?.size,
                            post.widget.isVideoLinkWidget(), "Feed",
                            (post.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
                            post.premium, userProfileReadRepo.isSpaceAdmin(post.spaceId)
                        )
                    )
                }
                // Failure means either a thrown exception or a returned Result.Error.
                val failed = result.isFailure || result.getOrNull() is Result.Error
                // On failure the count and reacted state go back to the captured values (10 and
                // the old pair). Either way the in-progress flag is cleared.
                updatePost(post.postId) {
                    if (failed) it.copy(reactionsCount = post.reactionsCount, reacted = post.reacted, isReactionInProgress = false)
                    else it.copy(isReactionInProgress = false)
                }
                // A not-logged-in failure leads to login instead of the generic error snackbar.
                if (result.exceptionOrNull() is UserNotLoggedInException) {
                    uiReactionLiveData.emitNow(SocialFeedUiReaction.LoginRedirect)
                } else if (failed) {
                    showErrorMessage(R.string.generic_error)
                }
            }
            // A comment tap opens the post detail already scrolled to its comments.
            model.isComment == true -> openPost(post, isRecyclerViewAtTop, scrollToComment = true)
            model.isShare == true -> {
                // The share sheet is shown first, whether or not the share is later recorded.
                uiReactionLiveData.emitNow(
                    SocialFeedUiReaction.BottomSheet(
                        FragmentSocialShareSheet.newInstance(
                            resourceHelper.getString(R.string.share_post_title),
                            String.format(resourceHelper.getString(R.string.share_post_message), post.publisherName),
                            "post",
                            "${post.publisherName}'s post on ${post.spaceName}",
                            post.postContent.toString().take(100),
                            shareUtils.buildPostUrl(post.spaceId, post.postId),
                            shareData = null
                        ),
                        "FragmentSocialShareSheet"
                    )
                )
                // The share counter goes up by one (for example 3 to 4) only when the share
                // request succeeds. A failure changes nothing and shows no message.
                if (feedApiRepo.createShare(post.postId) is Result.Success) {
                    updatePost(post.postId) { it.copy(shares = it.shares + 1) }
                }
            }
        }
    }

    private suspend fun contributeToPoll(model: SocialPostWidgets.PollWidget) {
        // The login check comes first, so guests are redirected even if the post is no longer in
        // the feed.
        val profile = userProfileReadRepo.getCurrentProfile()
        if (profile == null) {
            uiReactionLiveData.emitNow(SocialFeedUiReaction.LoginRedirect)
            return
        }
        val post = findPost(model.postId)?.postDetails ?: return
        // A widget with no chosen option returns without a request or a message.
        val option = model.userVotedId ?: return
        val result = pollContributeUseCase.get(
            SocialPollContributeUseCase.SocialPollContributeInputParams(
                model.pollId ?: "", option, profile.dpUrl ?: "", post.postId, post.spaceId,
                // The feed shows the same post cards as a space, so its votes come from that source.
                SocialChannelSocketPresentationModel.EventTriggerSource.SPACE_DETAIL,
                SocialPollContributeUseCase.SocialPollParticipateAnalytics(
                    post.handle, post.creatorId, post.isVerified, analyticsHelper.getMembershipStatus(post.spaceId),
                    post.spaceName, model.options.size, "Feed", post.premium,
                    userProfileReadRepo.isSpaceAdmin(post.spaceId)
                )
            )
        )
        // Success puts the returned poll into the post with animation, and this also drops the
        // post's header widget.
        when (result) {
            is Result.Success -> setPollData(result.data, post.postId, post.spaceId, true)
            is Result.Error -> showErrorMessage(R.string.generic_error)
        }
    }

    // isMemberOfSpace chooses between leaving (removing the user as a member) and joining. Guests
    // are redirected to login first.
    private suspend fun joinOrLeave(model: SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.OnJoinLeaveButtonClicked) {
        val profile = userProfileReadRepo.getCurrentProfile()
        if (profile == null) {
            uiReactionLiveData.emitNow(SocialFeedUiReaction.LoginRedirect)
            return
        }
        val result = if (model.isMemberOfSpace) {
            removeMemberUseCase.get(
                SocialSpaceRemoveMemberUseCase.InputParams(
                    userId = profile.id,
                    spaceId = model.spaceId,
                    spaceOwnerId = model.spaceCreatorId,
                    spaceOwnerUserHandle = model.spaceCreatorHandle,
                    isSpaceOwnerVerified = model.isSpaceCreatorVerified,
                    triggerPlace = "feed",
                    spaceName = model.spaceName
                )
            )
        } else {
            spaceJoinUseCase.get(
                SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
                    spaceId = model.spaceId,
                    spaceCreatorHandle = model.spaceCreatorHandle,
                    spaceCreatorUserId = model.spaceCreatorId,
                    isSpaceCreatorInfluencer = model.isSpaceCreatorVerified,
                    triggerPlace = "feed",
                    spaceName = model.spaceName
                )
            )
        }
        // Only errors are reported here, and feedItems is not changed on either outcome. The use
        // case's message is shown when present, with the generic error text as the fallback.
        if (result is Result.Error) {
            uiReactionLiveData.emitNow(
                SocialFeedUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.generic_error), RensanixSnackBarV2Type.NEGATIVE)
            )
        }
    }
}
