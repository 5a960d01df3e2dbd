/*
 * Carries out one feed UI event against the state of SocialFeedViewModel. A handler is built per
 * event and run through invoke, which dispatches on the event type. Pagination and reload read and
 * write the view model's paging fields, rebuild feedItems through feedNetworkMapper, and push them
 * with updateRecyclerView. The foreground branch pairs analytics session tracking with socket
 * subscriptions to the user's spaces and loaded posts, and keeps the job that watches visible
 * items. Scroll events raise scrollCount and reloads raise refreshCount; backgrounding and reloads
 * report and reset them.
 */
package `in`.rensanix.community.dashboard.presentation

import androidx.lifecycle.viewModelScope
import `in`.rensanix.community.Channels
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent
import `in`.rensanix.community.dashboard.models.SocialFeedUiReaction
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class SocialFeedEventHandler(
    private val event: SocialFeedUiEvent,
    private val viewModel: SocialFeedViewModel
) {

    /**
     * This runs the branch for this handler's event. Event types without a branch return at once.
     * As a suspend operator it is called as handler() from within a coroutine.
     */
    suspend operator fun invoke() {
        when (event) {
            is SocialFeedUiEvent.PaginationRecyclerView -> {
                // isLoadingNextPage works as an in-flight guard: it is set before the fetch and
                // cleared on both success and error, so repeated scroll events cannot start a
                // second page load.
                if (viewModel.hasNextPage && !viewModel.isLoadingNextPage) {
                    viewModel.isLoadingNextPage = true
                    // The next page is keyed by both page number and the id of the last post
                    // model. A null cursor is sent when no post model has loaded yet.
                    when (
                        val result = viewModel.feedApiRepo.fetchFeedData(
                            page = viewModel.currentPage + 1,
                            paginationPostId =
                                viewModel.feedItems.filterIsInstance<SocialFeedPostViewHolder.SocialFeedPostUiModel>()
                                    .lastOrNull()?.postDetails?.postId
                        )
                    ) {
                        is Result.Success -> {
                            // The repository returns an untyped payload. The cast is unchecked and
                            // relies on it being a (items, hasNext) pair; this is why
                            // UNCHECKED_CAST is suppressed on the class.
                            val (list, hasNext) = result.data as Pair<List<SocialFeedUiItem>, Boolean>
                            // When hasNext is false, later scroll events skip fetching until a
                            // reload sets the flag again. For example, currentPage 2 asks for page
                            // 3, and success makes it 3.
                            viewModel.hasNextPage = hasNext
                            // Advanced only on success, so a failed page is requested again at the
                            // same number on the next scroll.
                            viewModel.currentPage = viewModel.currentPage + 1
                            // Appends the new page to the current items; addInitialViews false keeps
                            // first-page-only content from being added again.
                            viewModel.feedItems = (
                                viewModel.feedNetworkMapper.mapNetworkModelToUiModel(
                                    oldUiList = viewModel.feedItems,
                                    networkList = list,
                                    isUserLoggedIn = viewModel.userProfileReadRepo.getCurrentProfile() != null,
                                    addInitialViews = false,
                                    educationCardResult = viewModel.feedApiRepo.educationalText
                                )
                            )
                            // The guard is cleared only after the merged list is pushed to the
                            // view.
                            viewModel.updateRecyclerView(viewModel.feedItems)
                            viewModel.isLoadingNextPage = false
                        }
                        is Result.Error -> {
                            // A failed page shows no message to the user. Only the guard is
                            // reopened.
                            viewModel.isLoadingNextPage = false
                        }
                    }
                }
            }

            is SocialFeedUiEvent.OnNewPostsButtonClicked -> {
                // Scrolls to the top before reloading so the fresh first page shows from position
                // 0.
                viewModel.uiReactionLiveData.emitNow(
                    SocialFeedUiReaction.RecyclerViewScrollPositionBind(0)
                )
                // The reload goes back to the view model as a new event instead of being run
                // inline here.
                viewModel.onEventPerformed(SocialFeedUiEvent.OnPageReload)
            }

            is SocialFeedUiEvent.OnPageForegroundStatusChange -> {
                // Built only for a signed-in user. A null membership list still yields a request
                // with no spaces rather than skipping it.
                val spaceSubscriptionBuilder = if (viewModel.userProfileReadRepo.getCurrentProfile() != null) {
                    // Space ids come from the cached memberships, not from a fresh fetch.
                    Channels.SpaceSubscription.newBuilder()
                        .addAllSpaces(
                            viewModel.userProfileReadRepo.getCachedSpaces()?.memberships?.map { it.space.id }
                                ?: emptyList()
                        )
                } else null
                // Subscribes only to posts already loaded; with an empty feed no post request is
                // built or sent.
                val postSubscriptionBuilder =
                    if (viewModel.feedItems.isNotEmpty()) {
                        // Only post rows contribute ids. A feed holding only non-post rows still
                        // builds a request with an empty post list.
                        Channels.PostSubscription.newBuilder().addAllPosts(
                            viewModel.feedItems.filterIsInstance<SocialFeedPostViewHolder.SocialFeedPostUiModel>()
                                .map { it.postDetails.postId }
                        )
                    } else null
                // This acts only on a real change: becoming visible while in the background, or
                // hidden while in the foreground. Repeated events skip both branches and still
                // reach the send step.
                if (event.visible && !viewModel.isInForeground) {
                    Timber.d("feed foreground")
                    // This is set before any tracking or launching, so a second visible event that
                    // arrives during this work takes neither branch.
                    viewModel.isInForeground = true
                    // A non-negative index means a previous session ran, so its stats are flushed
                    // before resetting. -1 marks no prior session and only needs resetting to 0.
                    if (viewModel.scrollCount >= 0) {
                        // For example, a session with 12 post rows and 5 scrolls reports exactly
                        // those numbers before the counters are reset.
                        viewModel.feedAnalytics.trackSessionParameters(
                            postCount = viewModel.feedItems.count {
                                it is SocialFeedPostViewHolder.SocialFeedPostUiModel
                            },
                            scrollCount = viewModel.scrollCount,
                            isScrollAtTop = viewModel.isScrollAtTop
                        )
                        viewModel.isScrollAtTop = event.isRecyclerViewAtTop
                        viewModel.scrollCount = 0
                    } else if (viewModel.scrollCount == -1) {
                        viewModel.scrollCount = 0
                    }
                    // The feed view is logged on every move to the foreground, with the same fixed
                    // screen label.
                    viewModel.feedAnalytics.trackFeedViewed("Social Tab")
                    // wasInBackground is set true on backgrounding, so this check runs on each
                    // return to the foreground after that.
                    if (viewModel.wasInBackground) {
                        viewModel.checkUserHasCreatedSpaces()
                    }
                    // The job is kept so the background branch can cancel it.
                    viewModel.job = (
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // This runs on the IO dispatcher in viewModelScope, so it stops when
                            // backgrounding cancels it or when the view model is cleared.
                            SocialFeedVisibleItemsObserver(viewModel).invoke()
                        }
                    )
                    // Builders are only marked SUBSCRIBE here, after isInForeground is set, so a visible
                    // event arriving while already in the foreground still sends both requests below with the
                    // request type never set.
                    spaceSubscriptionBuilder?.setRequest(Channels.SubscriptionType.SUBSCRIBE)
                    postSubscriptionBuilder?.setRequest(Channels.SubscriptionType.SUBSCRIBE)
                } else if (event.visible.not() && viewModel.isInForeground) {
                    Timber.d("feed background")
                    viewModel.isInForeground = false
                    // The session's reload count is reported here, before it is zeroed below.
                    viewModel.feedAnalytics.trackFeedRefreshed(viewModel.refreshCount)
                    // Session stats use the stored isScrollAtTop, which is then replaced by the
                    // event's value for the next session.
                    viewModel.feedAnalytics.trackSessionParameters(
                        postCount = viewModel.feedItems.count {
                            it is SocialFeedPostViewHolder.SocialFeedPostUiModel
                        },
                        scrollCount = viewModel.scrollCount,
                        isScrollAtTop = viewModel.isScrollAtTop
                    )
                    // This records the list's position when hidden, for the next session's report.
                    viewModel.isScrollAtTop = event.isRecyclerViewAtTop
                    // The count restarts at 0 per foreground session; each reload adds 1 and the
                    // value is reported on background.
                    viewModel.refreshCount = 0
                    viewModel.wasInBackground = true
                    // Cancels the job launched on foreground before post tracking data is sent.
                    viewModel.job?.cancel()
                    // cancel only requests cancellation and does not wait, so the observer may
                    // still be finishing while tracking data is sent.
                    viewModel.sendPostTrackingData()
                    // The unsubscribe request covers the space and post ids gathered above from
                    // the current state.
                    spaceSubscriptionBuilder?.setRequest(Channels.SubscriptionType.UNSUBSCRIBE)
                    postSubscriptionBuilder?.setRequest(Channels.SubscriptionType.UNSUBSCRIBE)
                }
                // Runs for every foreground change, not only the two branches above. The space
                // request is skipped when signed out; the post request is skipped when the feed is
                // empty.
                spaceSubscriptionBuilder?.build()?.let {
                    // Each subscription is sent in its own Channels.Request envelope, so spaces
                    // and posts go out as two separate requests.
                    viewModel.channelsSocketRepo.sendRequest(
                        Channels.Request.newBuilder().setSpaceSubscription(it).build()
                    )
                }
                postSubscriptionBuilder?.build()?.let {
                    viewModel.channelsSocketRepo.sendRequest(
                        Channels.Request.newBuilder().setPostSubscription(it).build()
                    )
                }
            }

            is SocialFeedUiEvent.OnPageReload -> {
                // The session that the reload ends is reported with isScrollAtTop fixed true,
                // whatever the stored value.
                viewModel.feedAnalytics.trackSessionParameters(
                    postCount = viewModel.feedItems.count {
                        it is SocialFeedPostViewHolder.SocialFeedPostUiModel
                    },
                    scrollCount = viewModel.scrollCount,
                    isScrollAtTop = true
                )
                // Both values are reset, so the next report covers only what happens after this
                // reload.
                viewModel.isScrollAtTop = true
                viewModel.scrollCount = 0
                // Counted before the fetch, so a failed reload still increments the count.
                viewModel.refreshCount = viewModel.refreshCount + 1
                // Page 0 with a null cursor always fetches the first page, independent of any
                // loaded items.
                when (val result = viewModel.feedApiRepo.fetchFeedData(0, null)) {
                    is Result.Success -> {
                        // Page 0 becomes current only on success, so a failed reload keeps the old
                        // paging state.
                        viewModel.currentPage = 0
                        val (list, hasNextPage) =
                            result.data as Pair<List<SocialFeedUiItem>, Boolean>
                        viewModel.hasNextPage = hasNextPage
                        // The guard is cleared so it cannot block paging of the rebuilt list.
                        viewModel.isLoadingNextPage = false
                        // Unsubscribe is sent from the old item list, before the feed items are
                        // replaced below.
                        viewModel.channelsSocketRepo.sendRequest(
                            Channels.Request.newBuilder().setPostSubscription(
                                Channels.PostSubscription.newBuilder().addAllPosts(
                                    viewModel.feedItems
                                        .filterIsInstance<SocialFeedPostViewHolder.SocialFeedPostUiModel>()
                                        .map { it.postDetails.postId }
                                ).setRequest(Channels.SubscriptionType.UNSUBSCRIBE).build()
                            ).build()
                        )
                        // Mapped onto an empty list, so the reload replaces rather than appends to
                        // the previous items.
                        viewModel.feedItems = (
                            viewModel.feedNetworkMapper.mapNetworkModelToUiModel(
                                oldUiList = emptyList(),
                                networkList = list,
                                isUserLoggedIn = viewModel.userProfileReadRepo.getCurrentProfile() != null,
                                addInitialViews = true,
                                educationCardResult = viewModel.feedApiRepo.educationalText
                            )
                        )
                        // The empty list is pushed first so the view drops old rows before the new
                        // list is bound.
                        viewModel.updateRecyclerView(emptyList(), false)
                        viewModel.updateRecyclerView(viewModel.feedItems)
                        // The new-posts button is hidden only on success. A failed reload leaves
                        // it as it was.
                        viewModel.uiReactionLiveData
                            .emitNow(SocialFeedUiReaction.BindNewPostsButton(false))
                    }
                    is Result.Error -> {
                        // On error the existing items stay shown and isFeedEmpty is forced false,
                        // so no empty state replaces them.
                        viewModel.updateRecyclerView(viewModel.feedItems, isFeedEmpty = false)
                        // The user sees a generic error string, not the server's text.
                        viewModel.showErrorMessage(R.string.generic_error)
                    }
                }
            }

            is SocialFeedUiEvent.SocialFeedAnalyticsScrollEvent -> {
                // Each scroll event adds one to scrollCount; it is reported as
                // scroll_count in session parameters.
                viewModel.scrollCount = viewModel.scrollCount + 1
            }

            is SocialFeedUiEvent.ViewClicked -> {
                // The view model handles the click and is also told whether the list is at its
                // top.
                viewModel.handleViewClicked(
                    event.model,
                    event.isRecyclerViewAtTop
                )
            }
            is SocialFeedUiEvent.OnImagePickerActivityResult -> {
                // Image picker results are handled on the main dispatcher, since this invoke can
                // run on another dispatcher.
                withContext(Dispatchers.Main) {
                    // The result handler is created and run inside the main-dispatcher block, so
                    // all of its work stays on the main thread.
                    SocialFeedImagePickerResultHandler(event, viewModel).invoke()
                }
            }
            else -> return
        }
    }
}
