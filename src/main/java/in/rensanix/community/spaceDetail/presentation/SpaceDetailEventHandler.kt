/*
 * Turns one space detail screen event into changes to the view model's item list, socket
 * subscription requests, analytics calls and one-shot UI reactions such as sheets, snackbars,
 * redirects and navigation. A handler is built for a single event, and run picks a branch with a
 * when on the event type. For OnViewClicked, a second when on the clicked model's runtime type
 * picks the branch. Shared state lives on the view model: uiItems is replaced with a new list and
 * then pushed to the screen with refreshItems, while flags such as isForeground, isPaginating and
 * pageRefresh carry over between events. Some branches send a new event back through
 * dispatchEvent. Confirmation and option sheets built here come back later as click models, told
 * apart by tag prefixes, so the tag written when a sheet is built must match the prefix checked
 * when its result arrives.
 */
package `in`.rensanix.community.spaceDetail.presentation

import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.community.Channels
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialAnalyticsCommonConstants
import `in`.rensanix.community.common.analytics.postWidgetType
import `in`.rensanix.community.common.design.SocialBottomSheetPostViews
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.common.sheets.SocialOptionsSheet
import `in`.rensanix.community.common.utils.ChildDialogFragmentDismissed
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.posts.common.design.SocialJoinSpaceBottomSheet
import `in`.rensanix.community.posts.common.models.CreateShareNetworkRequestModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostReactionUseCase
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import `in`.rensanix.community.profileDetail.ui.SocialProfileDetailInterestDetailBottomSheet
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceDetail.models.SocialSpaceDetailEvents
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailMenuSheetFragment
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumDescriptionViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAboutViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAppBarViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailInfoCardHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.community.spaceEdit.ui.SocialSpaceEditFragment
import `in`.rensanix.community.spaceSetting.SocialSpaceSettingsFragment
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.fullScreenImageItem
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment
import `in`.rensanix.network.UrlHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orFalse
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.SocialWidgetUtils.isVideoLinkWidget
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs the handling of a single SocialSpaceDetailEvents value against the state of the view model
 * it is given. Each instance carries one event; the logic lives outside the view model but reads
 * and writes that view model's state directly.
 */
internal class SpaceDetailEventHandler(
    private val event: SocialSpaceDetailEvents,
    private val viewModel: SocialSpaceDetailViewModel,
) {
    /**
     * Every branch runs inside with(viewModel), so bare names such as uiItems, spaceInfo, uiReactions
     * and userProfileReadRepo resolve to view model members. The scope parameter is not used by any branch
     * here; background work goes through viewModelScope or GlobalScope instead.
     */
    suspend fun run(scope: CoroutineScope) {
        with(viewModel) {
            // Events with no branch fall to the final else and are ignored. A return inside any
            // branch leaves run itself, not just that branch, so code after the when never runs
            // for that event.
            when (event) {
                SocialSpaceDetailEvents.PaginationRequest -> {
                    // A page is requested only while neither a load-more nor a refresh is in
                    // progress, so two overlapping page loads cannot both append to uiItems.
                    if (!isLoadingMore && !isRefreshing) {
                        // An empty list or an unknown space means there is nothing to page from,
                        // and the request is dropped without calling the mapper.
                        if (spaceInfo != null && uiItems.isNotEmpty()) {
                            // isPaginating is set just before the mapper call and cleared after
                            // it, so it is true only while this branch is inside fetchMorePosts
                            // and refreshItems.
                            isPaginating = true
                            // loadNextPage returns a pair: first is the full new item list, second
                            // is whether more pages remain. uiItems is replaced before
                            // refreshItems so later events see the extended list.
                            spaceDetailMapper.fetchMorePosts(uiItems, spaceInfo!!).let {
                                // The mapper is given the current list and the loaded space and
                                // hands back the whole list to keep, so uiItems is replaced rather
                                // than appended to here.
                                uiItems = it.first
                                // hasMore is only stored. The guard above checks the two loading
                                // flags, spaceInfo and whether the list is empty, and does not
                                // read hasMore before asking the mapper.
                                hasMore = it.second
                                refreshItems(it.first)
                            }
                        }
                        // Cleared outside the inner if, so the flag is reset even when no page was
                        // loaded because the list was empty or spaceInfo was null.
                        isPaginating = false
                    }
                }

                is SocialSpaceDetailEvents.OnPageForegroundStatusChange -> {
                    // This log line is written for every call, including repeated shown or hidden
                    // events that cause no transition.
                    Timber.d("event OnPageForegroundStatusChange ${event.isShown}")
                    // The space builder is created only for a logged-in profile, and holds every
                    // space the user is a member of, not just the one on screen. With no
                    // memberships the id list is empty.
                    var spaceSubscriptionRequestBuilder: Channels.SpaceSubscription.Builder? = null
                    // A null current profile is treated as logged out throughout this handler.
                    // Here it means no space builder is made, so no space subscription request is
                    // sent below.
                    if (userProfileReadRepo.getCurrentProfile() != null) {
                        // Example: memberships for spaces s1 and s2 give spaceIds [s1, s2]. A null
                        // cache or null memberships gives an empty list, but the builder is still
                        // created and later sent with no spaces.
                        val spaceIds = userProfileReadRepo.getCachedSpaces()?.memberships?.map { it.space.id } ?: emptyList()
                        spaceSubscriptionRequestBuilder =
                            Channels.SpaceSubscription.newBuilder().addAllSpaces(spaceIds)
                    }
                    // The post builder collects ids only from
                    // SocialFeedPostViewHolder.SocialFeedPostUiModel items. Items of any other
                    // type in uiItems contribute no ids.
                    var postSubscriptionRequestBuilder: Channels.PostSubscription.Builder? = null
                    // An empty uiItems leaves the post builder null, which also stops the post
                    // subscription request further down, whatever subscribedPosts holds.
                    if (uiItems.isNotEmpty()) {
                        // Only SocialSpaceDetailPostUiItem.UiModel items give ids, in list order,
                        // and headers, cards and other item types are skipped. For a list of [app
                        // bar, post p1, about, post p2], the ids are [p1, p2].
                        val postIds =
                            uiItems.filterIsInstance<SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel>()
                                .map { it.postId }
                        postSubscriptionRequestBuilder =
                            Channels.PostSubscription.newBuilder().addAllPosts(postIds)

                    }
                    // Foreground transitions and socket messages happen only once the space id is
                    // known.
                    if (spaceId != null) {
                        // Both checks compare against isForeground, so repeated "shown" or
                        // repeated "hidden" events do not start a second foreground job or send a
                        // duplicate state change.
                        if (event.isShown && !isForeground) {
                            Timber.d("space detail foreground")
                            // isForeground is set before onForeground is launched, so a second
                            // shown event that arrives while that job is starting takes neither
                            // transition branch.
                            isForeground = true
                            // onForeground runs on viewModelScope, so it is cancelled with the
                            // view model as well as on the next background transition through
                            // foregroundJob.
                            foregroundJob =
                                viewModelScope.launch(Dispatchers.IO) { onForeground() }
                            // SUBSCRIBE is set only on builders that exist. A null builder, for a
                            // logged-out user or an empty list, is skipped by the safe call.
                            spaceSubscriptionRequestBuilder?.setRequest(Channels.SubscriptionType.SUBSCRIBE)
                            postSubscriptionRequestBuilder?.setRequest(Channels.SubscriptionType.SUBSCRIBE)
                        } else if (!event.isShown && isForeground) {
                            Timber.d("space detail background")
                            // isForeground goes false before the job is cancelled, so the next
                            // shown event passes the check and starts a fresh foreground job.
                            isForeground = false
                            // Cancelling foregroundJob stops onForeground if it is still running.
                            // A null job, as before the first foreground transition, is skipped.
                            foregroundJob?.cancel()
                            // onBackground is launched on GlobalScope so it still runs when the
                            // view model scope is being cleared while the page leaves the screen.
                            GlobalScope.launch(Dispatchers.IO) { onBackground() }
                            // UNSUBSCRIBE mirrors the SUBSCRIBE calls above, so the same set of
                            // spaces and posts is dropped that a matching shown event would have
                            // subscribed.
                            spaceSubscriptionRequestBuilder?.setRequest(Channels.SubscriptionType.UNSUBSCRIBE)
                            postSubscriptionRequestBuilder?.setRequest(Channels.SubscriptionType.UNSUBSCRIBE)
                        }
                        // A subscription request is sent even when no transition happened, in
                        // which case no type was set on the builder. If neither transition branch
                        // ran, the request carries the builder's default type.
                        spaceSubscriptionRequestBuilder?.let {
                            // The result of build() is discarded; the request is built from the
                            // builder itself in the next call.
                            it.build()
                            channelsSocketRepo.sendRequest(Channels.Request.newBuilder().setSpaceSubscription(it).build())
                        }
                        // The post subscription is sent only when subscribedPosts already has
                        // entries, and only if uiItems held at least one item when the builder was
                        // made.
                        if (subscribedPosts.isNotEmpty() && postSubscriptionRequestBuilder != null) {
                            // subscribedPosts is only read here, not filled. It decides whether
                            // the post request goes out at all, while the post ids in that request
                            // come from uiItems.
                            postSubscriptionRequestBuilder.build()
                            channelsSocketRepo.sendRequest(
                                Channels.Request.newBuilder().setPostSubscription(postSubscriptionRequestBuilder)
                                    .build()
                            )
                        }

                        // Leaving the page resets the refresh counter, so the count reported by
                        // trackSpaceRefresh starts again at 1 after the next return to the page.
                        if (!event.isShown) pageRefresh = 0
                    }

                }

                is SocialSpaceDetailEvents.OnBottomButtonClicked -> {
                    // A menu option with tag "joinSpace" is built here so that the "Join Space"
                    // button goes through the same OnViewClicked menu handling as choosing join
                    // from the menu sheet.
                    val viewItem =
                        SocialSpaceDetailMenuSheetFragment.SocialSpaceDetailMenuUiOption.UiModel(
                            "joinSpace", ""
                        )
                    // The match is on the exact tag text. A tag that is none of these four strings
                    // is ignored.
                    when (event.tag) {
                        "Back to Social Feed" -> uiReactions.emitNow(SocialSpacesDetailUiReaction.Dismiss)
                        "Go Back" -> uiReactions.emitNow(SocialSpacesDetailUiReaction.Dismiss)
                        "Join Space" -> dispatchEvent(SocialSpaceDetailEvents.OnViewClicked(viewItem))
                        "Create Post" -> {
                            // The last argument marks where the create-post screen was opened
                            // from. Premium is passed as false whenever spaceInfo is not loaded
                            // yet.
                            SocialCreatePostFragment.newInstance(
                                spaceId,
                                spaceInfo?.name,
                                "Space", true,
                                spaceInfo?.isPremiumActive() == true
                            ).let {
                                // navigate takes the fragment paired with its tag string. The same
                                // pair is built in the other create-post branches below, so the
                                // tag has to match in each of them.
                                navigate(sourceFragmentTag = it to "SocialCreatePostFragment")
                            }
                        }
                    }
                }

                SocialSpaceDetailEvents.OnBackButtonClicked -> {
                    // The dismiss reaction is emitted at once. The app bar back click and the two
                    // back-style bottom button tags all end in this same reaction.
                    uiReactions.emitNow(SocialSpacesDetailUiReaction.Dismiss)
                }

                SocialSpaceDetailEvents.OnMenuButtonClicked -> {
                    // The menu title falls back to "Unnamed" while spaceInfo is not loaded.
                    val spaceTitle =
                        spaceInfo?.name ?: "Unnamed"
                    // The menu options come from spaceDetailMapper.buildMenuOptions, built from
                    // the creator's handle with an "@" prefix, the creator id, the view type, the
                    // monetisation flag, the premium flag and the space id. Missing values fall
                    // back to empty strings or false. Each option's id comes back later as a
                    // SocialSpaceDetailMenuUiOption.UiModel click and is matched in the menu
                    // branch of OnViewClicked.
                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                            SocialSpaceDetailMenuSheetFragment.newInstance(
                                spaceTitle,
                                spaceDetailMapper.buildMenuOptions(
                                    spaceInfo?.creator?.username?.addPrefix("@") ?: "",
                                    spaceInfo?.creator?.id ?: "",
                                    spaceViewType,
                                    userProfileReadRepo.getUserConfig()?.socialMonetisation == true,
                                    spaceInfo?.premium == true,
                                    spaceId ?: ""
                                )
                            ), "SpaceDetailMenuSheet"
                        )
                    )
                }

                // The sheet title and message come from string resources, and the message is
                // filled with the creator's name through String.format.
                SocialSpaceDetailEvents.OnShareButtonClicked -> {
                    // spaceInfo fields are interpolated directly, so a missing name or creator
                    // shows up as the text "null" in the invite title.
                    val title = resourceHelper.getString(R.string.share_space_title)
                    val spaceInviteTitle =
                        "${spaceInfo?.name} by ${spaceInfo?.creator?.name} (${spaceInfo?.creator?.username}) | Stockcove"
                    // A missing description gives empty invite text rather than null.
                    val spaceInviteText = spaceInfo?.description ?: ""
                    // With no loaded space the share URL is built from an empty id.
                    val url = shareUtils.buildSpaceUrl(spaceInfo?.id ?: "")
                    // Unlike the post share further down, no "tagSharePost_" tag is passed here,
                    // so when this sheet reports a share, the OnActionShared branch counts it
                    // through trackSpaceShared.
                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                            FragmentSocialShareSheet.newInstance(
                                title,
                                String.format(
                                    resourceHelper.getString(R.string.share_space_message),
                                    spaceInfo?.creator?.name
                                ),
                                "space",
                                spaceInviteTitle,
                                spaceInviteText,
                                url,
                                shareData = null
                            ), "FragmentSocialShareSheet"
                        )
                    )

                }

                is SocialSpaceDetailEvents.OnPageReload -> {
                    // A reload does nothing at all until the space id is known.
                    if (spaceId == null) return
                    if (event.refreshPosts) {
                        // The counter is incremented before tracking, so the first user-driven
                        // refresh is reported as 1.
                        pageRefresh++
                        spaceAnalytics.trackSpaceRefreshed(
                            pageRefresh,
                            spaceInfo?.name ?: "",
                            spaceId,
                            when (spaceViewType) {
                                // The view type is turned into an analytics label. CREATOR gives
                                // "owner", JOINED gives "member", and any other type gives "logged
                                // out user" or "non-member" depending on whether a current profile
                                // exists.
                                SocialSpaceDetailViewModel.SpaceViewType.CREATOR -> "owner"
                                SocialSpaceDetailViewModel.SpaceViewType.JOINED -> "member"
                                else -> if (userProfileReadRepo.getCurrentProfile() == null) "logged out user" else "non-member"
                            },
                            userProfile?.handle ?: "",
                            userProfile?.id ?: "",
                            userProfile?.badges?.verified == true
                        )

                        // reloadItems runs before loadNewPosts, so new posts are loaded on top of
                        // the reloaded list. A reload without refreshPosts skips both the counter
                        // and the new-post load.
                        reloadItems()
                        loadNewPosts()
                    } else reloadItems()
                }
                SocialSpaceDetailEvents.OnNewPostsButtonClicked -> {
                    loadNewPosts()
                    // After new posts are loaded, the list is asked to scroll to position 3.
                    uiReactions.emitNow(SocialSpacesDetailUiReaction.RecyclerViewScrollPositionBind(3))
                }

                is SocialSpaceDetailEvents.OnImagePickerActivityResult -> {
                    // The picker result is handled on the main thread, while the rest of this
                    // continuation keeps its caller's context.
                    withContext(Dispatchers.Main) { handleImagePicker(event) }
                }

                is SocialSpaceDetailEvents.OnViewClicked -> {
                    // Clicks from every kind of view holder, sheet and span on the page arrive as
                    // OnViewClicked and are dispatched by the runtime type of the model.
                    when (val model = event.model) {
                        is SocialPostWidgets.ImageWidget -> {
                            // Images and GIFs both open through openImage with the widget URL and
                            // post id, and a null URL opens nothing.
                            model.url?.let { openImage(it, model.postId) }
                        }

                        is SocialPostWidgets.GifWidget -> {
                            model.url?.let { openImage(it, model.postId) }
                        }

                        is SocialPostWidgets.PollWidget -> {
                            // Voting requires a logged-in profile; otherwise the user is sent to
                            // login.
                            if (userProfileReadRepo.getCurrentProfile() != null) {
                                (uiItems.find {
                                    // The clicked poll is matched to its post by postId. If no
                                    // post item matches, the return leaves run with no vote sent
                                    // and no message shown.
                                    it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                        it.postId == model.postId
                                } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                    ?: return).also { postItem ->
                                    model.userVotedId?.let { optionSelected ->
                                        val result = pollContributeUseCase.get(
                                            SocialPollContributeUseCase.SocialPollContributeInputParams(
                                                model.pollId ?: "",
                                                optionSelected,
                                                userProfileReadRepo.getCurrentProfile()?.dpUrl ?: "",
                                                model.postId ?: "",
                                                model.spaceId ?: "",
                                                SocialChannelSocketPresentationModel.EventTriggerSource.SPACE_DETAIL,
                                                SocialPollContributeUseCase.SocialPollParticipateAnalytics(
                                                    postItem.handle,
                                                    postItem.creatorId,
                                                    postItem.isVerified,
                                                    analyticsHelper.getMembershipStatus(postItem.spaceId),
                                                    postItem.spaceName,
                                                    model.options.size,
                                                    "viewed_in",
                                                    postItem.premium,
                                                    userProfileReadRepo.isSpaceAdmin(model.spaceId ?: "")
                                                )

                                            )
                                        )
                                        // Only a failure is reported. On failure the poll widget
                                        // is also put back into its loading state so that it is
                                        // fetched again.
                                        when (result) {
                                            is Result.Error -> {
                                                Timber.e("Poll contribution failed $result")
                                                uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                        resourceHelper.getString(R.string.something_went_wrong)
                                                    )
                                                )
                                                // setWidgetLoading is given the poll id, the post id
                                                // and the type "poll". Missing ids become empty
                                                // strings. The same method handles NewWidgetLoading
                                                // clicks below with the widget's own type.
                                                setWidgetLoading(model.pollId ?: "", model.postId ?: "", "poll")
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                            } else {
                                // A logged-out vote sends no request at all.
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
                            }
                        }

                        is FragmentSocialShareSheet.OnActionShared -> {
                            when {
                                // Shares of a single post carry a "tagSharePost_" tag. Any other
                                // share result is counted as a share of the space.
                                model.tag
                                    ?.startsWith(
                                        "tagSharePost_"
                                    ) == true -> {
                                    // The post id is read from the share sheet's action data. If
                                    // that data is not a SocialMultiFieldsEntityModel, the id is
                                    // null, no post matches, and the return leaves run without
                                    // tracking.
                                    val postId = (model.actionData as? SocialMultiFieldsEntityModel)?.postId
                                    (uiItems.find {
                                        it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                            it.postId == postId
                                    } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                        ?: return).let {
                                        // The tracked share count is the post's shares value as
                                        // currently held in uiItems. Widget details are derived
                                        // from the post: the option count for polls only, an image
                                        // flag, a video-link flag, and an image count that orZero
                                        // turns into 0 for widgets that are not multi-image.
                                        postAnalytics.trackPostShared(
                                            spaceId ?: "",
                                            SocialAnalyticsCommonConstants.getPlatformName(model.sharedPlatform),
                                            analyticsHelper.getMembershipStatus(spaceId ?: ""),
                                            it.shares,
                                            it.handle,
                                            it.isVerified,
                                            it.creatorId,
                                            postWidgetType(it.widget),
                                            (it.widget as? SocialPostWidgets.PollWidget)?.options?.size,
                                            it.widget is SocialPostWidgets.ImageWidget,
                                            it.spaceName,
                                            it.widget.isVideoLinkWidget(),
                                            (it.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
                                            it.premium,
                                            userProfileReadRepo.isSpaceAdmin(spaceId ?: "")
                                        )
                                    }
                                }
                                else -> {
                                    // Space shares report the viewer's own handle, id and verified
                                    // flag from userProfile, not the space creator's. Missing
                                    // values become empty strings or false.
                                    spaceAnalytics.trackSpaceShared(
                                        SocialAnalyticsCommonConstants.getPlatformName(model.sharedPlatform),
                                        spaceId ?: "",
                                        analyticsHelper.getMembershipStatus(spaceId ?: ""),
                                        userProfile?.handle ?: "",
                                        userProfile?.id ?: "",
                                        userProfile?.badges?.verified == true,
                                        spaceInfo?.name ?: ""
                                    )
                                }
                            }
                        }

                        is SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel -> {
                            // Tags other than these two are ignored.
                            when (model.id) {
                                "socialSpaceCreatePost" -> {
                                    SocialCreatePostFragment.newInstance(
                                        spaceId,
                                        spaceInfo?.name,
                                        "Space", true,
                                        spaceInfo?.isPremiumActive() == true
                                    ).let {
                                        // The illustration card's create-post action builds the
                                        // same fragment, with the same arguments and tag, as the
                                        // Create Post bottom button.
                                        navigate(sourceFragmentTag = it to "SocialCreatePostFragment")
                                    }
                                }
                                "socialSpaceInvitePeople" -> {
                                    // Invite people reuses the share flow by dispatching
                                    // OnShareButtonClicked, instead of building the share sheet a
                                    // second time here.
                                    dispatchEvent(SocialSpaceDetailEvents.OnShareButtonClicked)
                                }
                            }

                        }

                        is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.UiModel -> {
                            // joinSpace with null is the direct join path. When the click comes
                            // from SocialJoinSpaceBottomSheet, its model is passed instead.
                            joinSpace(null)
                        }
                        is SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem.CloseClicked -> {
                            // Closing is persisted per space, and the card is removed from the
                            // current list right away.
                            sharedPrefRepo.addPremiumSpaceDescription(spaceId ?: "")
                            // Filtering by type removes every premium description card in the
                            // list, not only the one that was closed.
                            uiItems =
                                uiItems.filter { it !is SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem.UiModel }
                            refreshItems(uiItems)
                        }
                        is SocialPremiumSubscriptionBarViewHolder.SocialPremiumSubscriptionItem.SubscriptionInfoClicked -> {
                            // Members are reported as "premium_button_member"; every other view
                            // type, including the creator, is reported as "premium_button_lurker".
                            trackPremium(
                                when (spaceViewType) {
                                    SocialSpaceDetailViewModel.SpaceViewType.JOINED -> "premium_button_member"
                                    else -> "premium_button_lurker"
                                }
                            )
                            // The source label repeats the JOINED check, so it always equals the
                            // label passed to trackPremium just above.
                            openPremiumSubscription(
                                if (spaceViewType == SocialSpaceDetailViewModel.SpaceViewType.JOINED) "premium_button_member"
                                else "premium_button_lurker"
                            )
                        }
                        is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.OnPremiumCrownButtonClicked -> {
                            // The crown button opens the premium screen without a trackPremium
                            // call, unlike the subscription bar's info click.
                            openPremiumSubscription(
                                if (spaceViewType == SocialSpaceDetailViewModel.SpaceViewType.JOINED) "premium_button_member"
                                else "premium_button_lurker"
                            )
                        }
                        is SocialPremiumDescriptionViewHolder.SocialPremiumSpaceDescriptionItem.KnowMoreClicked -> {
                            trackPremium("ui_knowmore")
                            openPremiumSubscription("ui_knowmore")
                        }
                        is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.OnShareButtonClicked -> {
                            // App bar clicks are forwarded as the matching top-level events, so
                            // share, back and menu each have a single handler no matter where the
                            // click started.
                            dispatchEvent(SocialSpaceDetailEvents.OnShareButtonClicked)
                        }
                        is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.OnBackButtonClicked -> {
                            dispatchEvent(SocialSpaceDetailEvents.OnBackButtonClicked)
                        }
                        is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.OnMenuButtonClicked -> {
                            dispatchEvent(SocialSpaceDetailEvents.OnMenuButtonClicked)
                        }
                        is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel -> {
                            // The expanded state is taken from the clicked model and inverted,
                            // then applied to every about item in the list.
                            uiItems = uiItems.map {
                                if (it is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel) {
                                    // Example: clicking an item whose showExpandedView is false
                                    // sets every about item to true. A second click on the now
                                    // expanded item sets them all back to false.
                                    it.copy(showExpandedView = !model.showExpandedView)
                                } else it
                            }
                            refreshItems(uiItems)
                        }
                        is SocialSpaceDetailAboutViewHolder.UrlRedirect -> {
                            uiReactions.emitNow(SocialSpacesDetailUiReaction.UrlRedirect(model.url))
                        }
                        is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.OnMembersClicked -> {
                            viewMembers()
                        }
                        is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.OnSubscriberBadgeClicked -> {
                            // Opened with an empty source label, unlike the other premium entry
                            // points.
                            openPremiumSubscription("")
                        }
                        is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.OnEditSpaceClicked -> {
                            // The edit screen is opened with spaceId as it stands. The menu's
                            // editSpace option opens the same screen.
                            SocialSpaceEditFragment.newInstance(spaceId).let {
                                navigate(it)
                            }

                        }
                        is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.OnSpaceImageClicked -> {
                            uiReactions.emitNow(SocialSpacesDetailUiReaction.ProfilePicturePopup(model.spaceImageUrl))
                        }
                        is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.UiModel -> {
                            // A click on the info card body opens the profile of spaceCreatorId.
                            openProfile(model.spaceCreatorId)
                        }

                        is SocialProfileDetailInterestListViewHolder.ProfileDetailInterestListUi.InterestItemUiModel -> {
                            // A topic id that does not appear in getAllTopics opens nothing.
                            topicsService.getSocialTopicsListFlattened().firstOrNull { it.id == model.id }?.let { topic ->
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                        SocialProfileDetailInterestDetailBottomSheet.newInstance(
                                            topic.id,
                                            topic.name,
                                            topic.iconUrl,
                                            topic.summary ?: "",
                                            topicsService.userInterests.contains(topic.id),
                                            true
                                        ), "InterestDetailBottomSheet"
                                    )
                                )
                            }
                        }

                        is SocialProfileDetailInterestDetailBottomSheet.InterestStateChanged -> {
                            // Adding an interest is applied at once. Removing one first updates
                            // the open detail sheet and then asks for confirmation, which returns
                            // as a red action with the "tagRemoveInterests_" tag.
                            if (model.isAdded) {
                                // The last argument is false on this direct add path and true on
                                // the confirmed removal path in the red-action branch.
                                updateInterest(model.id, model.topicName, model.isAdded, false)
                            } else {
                                // The callback is addressed to the open sheet by the tag
                                // "InterestDetailBottomSheet", the same tag used when that sheet
                                // was shown from the interest list click.
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.InterestDetailBottomSheetCallback(
                                        "InterestDetailBottomSheet", true, true, true
                                    )
                                )
                                // The topic id and name travel in the confirmation's action data,
                                // so the red-action branch can read them back when the user
                                // confirms.
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                        ConfirmationRedActionSheetFragment.newInstance(
                                            "Remove interests ?",
                                            "${model.topicName} is already added in your profile Interests. Do you want to remove it?",
                                            "Cancel",
                                            "Confirm",
                                            "tagRemoveInterests_",
                                            SocialMultiFieldsEntityModel(id = model.id, name = model.topicName)
                                        ), "ConfirmationRedActionSheetFragment"
                                    )
                                )
                            }
                        }

                        is ConfirmationBlackActionSheetFragment.ActionModel -> {
                            // The data carries the block state captured when the menu was built.
                            // Only an explicit false blocks the user; true or missing data
                            // unblocks.
                            if (model.tag?.startsWith("blockUser_") == true && model.acceptedButtonClicked) {
                                // Each field is read through a safe cast of actionData. Data of
                                // another type gives an empty id and handle and a null block
                                // state, and that null state leads to unblockUser below.
                                val creatorId = (model.actionData as? SocialMultiFieldsEntityModel)?.creatorId ?: ""
                                val creatorHandle =
                                    (model.actionData as? SocialMultiFieldsEntityModel)?.creatorHandle ?: ""
                                val isBlocked = (model.actionData as? SocialMultiFieldsEntityModel)?.isBlocked
                                if (isBlocked == false) {
                                    blockUser(creatorId, creatorHandle)
                                } else {
                                    unblockUser(creatorId, creatorHandle)
                                }
                            }
                        }

                        is ConfirmationRedActionSheetFragment.ActionModel -> {
                            // Red confirmations are told apart by tag prefix, and only a confirmed
                            // action is acted on.
                            if (model.tag?.startsWith("leaveSpace_") == true && model.acceptedButtonClicked) {
                                // The indicator is shown before the remove call, so it stays on
                                // while the use case runs.
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(true))
                                // An empty user or space id is passed when the profile or space is
                                // not loaded.
                                val result = removeMemberUseCase.get(
                                    SocialSpaceRemoveMemberUseCase.InputParams(
                                        userProfileReadRepo.getCurrentProfile()?.id ?: "",
                                        spaceId ?: "",
                                        spaceInfo?.creator?.id ?: "",
                                        spaceInfo?.creator?.username ?: "",
                                        spaceInfo?.creator?.badges?.verified == true,
                                        "space",
                                        spaceName = spaceInfo?.name ?: ""
                                    )
                                )
                                // A result that is neither Success nor Error shows no snackbar,
                                // but the indicator is still turned off afterwards.
                                if (result is Result.Success) {
                                    // The user's space list is refreshed only after leaving a
                                    // space whose premium is active.
                                    if (spaceInfo?.isPremiumActive() == true) {
                                        // A missing profile id is passed as an empty string to
                                        // fetchUserSpaces.
                                        userProfileReadRepo.fetchUserSpaces(userProfileReadRepo.getCurrentProfile()?.id ?: "")
                                    }
                                    // reloadItems runs after a successful leave, so the page is
                                    // rebuilt for the user's new membership state before the
                                    // success snackbar is shown.
                                    reloadItems()
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                            "Space left successfully",
                                            RensanixSnackBarV2Type.POSITIVE
                                        )
                                    )
                                } else if (result is Result.Error) {
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.error_message))
                                    )
                                }
                                // The loading indicator is turned off on both success and error.
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(false))
                            } else if (model.tag?.startsWith("deletePost_") == true && model.acceptedButtonClicked) {
                                // The post id comes from the confirmation's action data, which was
                                // set when the delete confirmation was built from the options
                                // sheet.
                                val postId = (model.actionData as? SocialMultiFieldsEntityModel)?.postId
                                // A delete without a post id is ignored, and no loading indicator
                                // is shown for it.
                                if (!postId.isNullOrEmpty()) {
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(true))
                                    // The post may already be gone from uiItems; its analytics
                                    // fields then fall back to defaults, and the current time is
                                    // used as the creation time.
                                    val post = uiItems.find {
                                        it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                            it.postId == postId
                                    } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                    // The use case returns a Boolean that only decides which
                                    // snackbar is shown. This branch does not remove the post from
                                    // uiItems.
                                    val isDeleted = postDeleteUseCase.get(
                                        SocialPostDeleteUseCase.SocialPostDeleteUseCasePresentationModel(
                                            postId,
                                            spaceId,
                                            post?.isVerified == true,
                                            post?.timestampUploaded ?: LocalDateTime.now(),
                                            post?.widget is SocialPostWidgets.ImageWidget,
                                            spaceInfo?.name ?: "",
                                            postWidgetType(post?.widget),
                                            (post?.widget as? SocialPostWidgets.PollWidget)?.options?.size,
                                            post?.widget.isVideoLinkWidget(),
                                            (post?.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
                                            post?.premium.orFalse(),
                                            userProfileReadRepo.isSpaceAdmin(spaceId ?: "")
                                        )
                                    )
                                    if (isDeleted) {
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                "Post Deleted Successfully",
                                                RensanixSnackBarV2Type.POSITIVE
                                            )
                                        )
                                    } else {
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                resourceHelper.getString(R.string.something_went_wrong)
                                            )
                                        )
                                    }
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.LoadingIndicatorState(false))
                                }
                            } else if (model.tag?.startsWith("tagRemoveInterests_") == true && model.acceptedButtonClicked) {
                                // Both the topic id and the topic name must be present; otherwise
                                // a generic error is shown and nothing is removed.
                                val topicId = (model.actionData as? SocialMultiFieldsEntityModel)?.id
                                val topicName = (model.actionData as? SocialMultiFieldsEntityModel)?.name
                                // Example: data with id t1 and name "Macro" passes the check. An
                                // empty name, or data that is not a SocialMultiFieldsEntityModel,
                                // fails it and shows the error snackbar.
                                if (!topicId.isNullOrEmpty() && !topicName.isNullOrEmpty()) {
                                    // isAdded is false and the last argument is true, which marks
                                    // this as the confirmed removal, in contrast to the direct add
                                    // path.
                                    updateInterest(topicId, topicName, false, true)
                                } else {
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.error_message))
                                    )
                                }
                            }
                        }

                        is SocialSpaceDetailMenuSheetFragment.SocialSpaceDetailMenuUiOption.UiModel -> {
                            // Menu options are matched on their exact tag, and unknown tags are
                            // ignored.
                            when (model.id) {
                                "editSpace" -> {
                                    navigate(SocialSpaceEditFragment.newInstance(spaceId))
                                }
                                "ViewSubscriptionsSpace" -> {
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                            resourceHelper.getString(R.string.view_subscriptions_info),
                                            RensanixSnackBarV2Type.INFO
                                        )
                                    )
                                }
                                "spaceSetupPremium" -> {
                                    // The flag is set before the membership check, so it stays
                                    // true even when setup is refused.
                                    isPremiumSetupFlow = true
                                    // Setup is refused if any of the user's memberships already
                                    // belongs to a premium space.
                                    if (userProfileReadRepo.fetchMemberships().firstOrNull { it.space.premium == true } != null) {
                                        // The search stops at the first membership whose space has
                                        // premium set to true. A null premium flag does not count
                                        // as premium.
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                resourceHelper.getString(R.string.already_premium_space)
                                            )
                                        )
                                    } else {
                                        // The settings fragment is opened with isPremiumSetupFlow
                                        // already true. The spaceSettingsPremium option clears the
                                        // flag before the same navigation.
                                        navigate(premiumSettingsFragment())
                                    }
                                }
                                "joinSpace" -> joinSpace(null)
                                "reportSpace" -> if (spaceInfo != null) {
                                    // The report sheet gets a profile URL from the creator's
                                    // username and a space URL from spaceId, both built by
                                    // shareUtils, with empty strings standing in for missing
                                    // values.
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                            SocialReportContentBottomSheetFragment.newInstance(
                                                spaceInfo?.name ?: "",
                                                "space",
                                                shareUtils.buildProfileUrl(spaceInfo?.creator?.username ?: ""),
                                                spaceInfo?.id ?: "",
                                                shareUtils.buildSpaceUrl(spaceId ?: ""),
                                                spaceInfo?.creator?.id
                                            ), "SocialReportContentBottomSheetFragment"
                                        )
                                    )
                                }
                                "leaveSpace" -> {
                                    // The confirmation carries no action data, and its
                                    // "leaveSpace_" tag is what the red-action branch checks. The
                                    // leave then reads spaceId and spaceInfo as they are at the
                                    // moment the user confirms.
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                            ConfirmationRedActionSheetFragment.newInstance(
                                                "Do you really want to leave ${spaceInfo?.name}?",
                                                "You will lose access to this space and its content",
                                                "Cancel",
                                                "Confirm",
                                                "leaveSpace_",
                                                null
                                            ), "ConfirmationRedActionSheetFragment"
                                        )
                                    )
                                }
                                "SubscribeSpace" -> {
                                    // A missing profile id counts as logged out for subscribing.
                                    if (userProfileReadRepo.getCurrentProfile()?.id == null) {
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
                                    } else {
                                        openPremiumSubscription(
                                            if (spaceViewType == SocialSpaceDetailViewModel.SpaceViewType.JOINED) "premium_button_member"
                                            else "premium_button_lurker"
                                        )
                                    }
                                }
                                "spaceSettingsPremium" -> {
                                    // Clearing the flag marks this navigation as settings rather
                                    // than setup, the opposite of what the spaceSetupPremium
                                    // option does.
                                    isPremiumSetupFlow = false
                                    navigate(premiumSettingsFragment())
                                }
                                "blockUser" -> showBlockUserSheet()
                                "viewMembers" -> viewMembers()
                                "spaceSettings" -> {
                                    navigate(SocialSpaceSettingsFragment.newInstance(spaceId))
                                }
                            }
                        }

                        is SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel -> {
                            joinSpace(model)
                        }

                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel -> {
                            // Tapping a post opens its detail screen with accessedFrom "space".
                            // The comment button in ReactionClicked opens the same screen.
                            SocialPostDetailFragment.newInstance(
                                model.postId,
                                spaceId ?: "",
                                accessedFrom = "space"
                            ).let { fragment ->
                                navigate(fragment)
                            }
                        }
                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.ReadMoreClicked -> {
                            // readMore receives the clicked model and changes the matching item,
                            // while trackReadMoreClick gets the whole event rather than the model.
                            readMore(model)
                            trackReadMoreClick(event)
                            // The refresh is launched without waiting, after readMore has changed
                            // the item.
                            viewModelScope.launch(Dispatchers.IO) { refreshItems(uiItems) }
                        }
                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UserProfileImageClicked -> {
                            openProfile(model.userId)
                        }
                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.MenuClicked -> {
                            // The block state shown in the menu is for the space creator, not the
                            // author of the post.
                            val isCreatorBlocked = userProfileReadRepo.isUserBlocked(spaceInfo?.creator?.id ?: "")
                            // The user's own posts get only a delete option; other posts get
                            // report and block options.
                            val options = if (model.creatorId == userProfileReadRepo.getCurrentProfile()?.id) {
                                // A post counts as the viewer's own when its creatorId equals the
                                // current profile id. The delete option's "deletePost_" tag and
                                // postId data are what the options sheet hands back, which leads
                                // to the delete confirmation.
                                listOf(
                                    SocialOptionsSheet.SocialOptionSheetUiModel(
                                        resourceHelper.getString(R.string.delete_post),
                                        R.color.delete_option,
                                        "deletePost_",
                                        SocialMultiFieldsEntityModel(postId = model.postId)
                                    )
                                )
                            } else {
                                val color = R.color.option_default
                                // Both options use the default color. The block label switches
                                // between unblock and block by isCreatorBlocked, and the block
                                // data records the block state read again from
                                // userProfileReadRepo, which the black-action branch uses to
                                // choose between block and unblock.
                                listOf(
                                    SocialOptionsSheet.SocialOptionSheetUiModel(
                                        resourceHelper.getString(R.string.report_post),
                                        color,
                                        "reportPost_",
                                        SocialMultiFieldsEntityModel(postId = model.postId, creatorId = model.creatorId)
                                    ),
                                    SocialOptionsSheet.SocialOptionSheetUiModel(
                                        resourceHelper.getFormattedString(
                                            if (isCreatorBlocked) R.string.unblock_user else R.string.block_user,
                                            spaceInfo?.creator?.username?.addPrefix("@").toString()
                                        ),
                                        color,
                                        "blockUser_",
                                        SocialMultiFieldsEntityModel(
                                            creatorId = spaceInfo?.creator?.id,
                                            creatorHandle = spaceInfo?.creator?.username,
                                            isBlocked = userProfileReadRepo.isUserBlocked(spaceInfo?.creator?.id ?: "")
                                        )
                                    )
                                )
                            }
                            // The options sheet reports the chosen SocialOptionSheetUiModel, which
                            // the options branch below handles by its tag prefix.
                            uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                    SocialOptionsSheet.newInstance(
                                        options
                                    ), "SocialOptionsSheet"
                                )
                            )
                        }
                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.ReactionClicked -> {
                            when {
                                // The branches are checked in order, so a model with isLiked set
                                // is treated as a reaction even if the other flags are also set.
                                model.isLiked != null -> {
                                    if (userProfileReadRepo.getCurrentProfile() != null) {
                                        // reactedPost is set inside the map for the matching post
                                        // only. It stays null if no item has that postId, and the
                                        // analytics fields in the request then fall back to
                                        // defaults.
                                        var reactedPost: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel? =
                                            null
                                        // The like count is changed by one in the direction that
                                        // flips the current state, and reactedPost keeps the
                                        // updated copy for the analytics fields sent with the
                                        // request.
                                        uiItems = uiItems.map { item ->
                                            if (item is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                                item.postId == model.postId
                                            ) {
                                                // Optimistic update while the reaction request is in flight
                                                item.copy(
                                                    reactionsCount = item.reactionsCount + (if (item.reacted.first == true) -1 else 1),
                                                    reacted = Pair(item.reacted.first != true, true),
                                                    isReactionInProgress = true
                                                ).also { reactedPost = it }
                                            } else item
                                        }
                                        // Example: a post with 10 reactions and reacted.first true
                                        // becomes 9 with reacted (false, true). With reacted.first
                                        // false or null it becomes 11 with (true, true). The list
                                        // is pushed before the request so the change shows at
                                        // once.
                                        refreshItems(uiItems)
                                        // runCatching catches thrown exceptions, while a returned
                                        // Result.Error is handled inside the block. Neither path
                                        // rolls back the optimistic like count.
                                        runCatching {
                                            // The request sends model.isLiked as the click
                                            // supplied it, not the flipped state computed above. A
                                            // missing reactionType is sent as 0.
                                            val result = postReactionUseCase.get(
                                                SocialPostReactionUseCase.SocialPostReactionUseCasePresentationModel(
                                                    model.postId,
                                                    spaceId ?: "",
                                                    model.isLiked,
                                                    model.reactionType ?: 0,
                                                    postWidgetType(reactedPost?.widget),
                                                    if (reactedPost?.widget is SocialPostWidgets.PollWidget) {
                                                        (reactedPost?.widget as SocialPostWidgets.PollWidget).options.size
                                                    } else null,
                                                    reactedPost?.widget.isVideoLinkWidget(),
                                                    "Space",
                                                    (reactedPost?.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
                                                    reactedPost?.premium.orFalse(),
                                                    userProfileReadRepo.isSpaceAdmin(spaceId ?: "")
                                                )
                                            )
                                            // The snackbar prefers the error's own message and
                                            // falls back to the generic string when that message
                                            // is null.
                                            if (result is Result.Error) {
                                                uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                        result.message
                                                            ?: resourceHelper.getString(R.string.something_went_wrong)
                                                    )
                                                )
                                            }
                                        }.onFailure {
                                            // A thrown UserNotLoggedInException sends the user to
                                            // login; any other exception shows a generic error.
                                            if (it is UserNotLoggedInException) {
                                                // Only this exception type sends the user to login.
                                                // The check at the top of this branch covers only a
                                                // missing profile before the request.
                                                uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
                                            } else {
                                                uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(
                                                        resourceHelper.getString(R.string.something_went_wrong)
                                                    )
                                                )
                                            }
                                        }
                                        // The in-progress flag is cleared whatever the outcome, so
                                        // the reaction control becomes usable again.
                                        uiItems = uiItems.map { item ->
                                            if (item is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                                item.postId == model.postId
                                            ) {
                                                // The map runs over the current uiItems, so only the
                                                // clicked post's in-progress flag changes, and every
                                                // other item stays as it is now.
                                                item.copy(isReactionInProgress = false)
                                            } else item
                                        }
                                        refreshItems(uiItems)
                                    } else {
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.LoginRedirect)
                                    }
                                }
                                model.isComment == true -> {
                                    navigate(
                                        SocialPostDetailFragment.newInstance(
                                            model.postId,
                                            spaceId ?: "",
                                            accessedFrom = "space"
                                        )
                                    )
                                }
                                model.isShare == true -> {
                                    // The post URL needs spaceId. Without it, an error snackbar is
                                    // shown, and no sheet is opened and no share is recorded.
                                    if (spaceId != null) {
                                        val post = uiItems.find {
                                            it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                                it.postId == model.postId
                                        } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                        // A post that is not found gives the text "null".
                                        val postText = post?.postContent.toString()
                                        // The sheet text is cut to at most 100 characters, so a
                                        // 250-character post gives its first 100 and a
                                        // 40-character post is kept whole. The "tagSharePost_" tag
                                        // lets the OnActionShared branch treat this as a post
                                        // share.
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                                FragmentSocialShareSheet.newInstance(
                                                    resourceHelper.getString(R.string.share_post_title),
                                                    String.format(
                                                        resourceHelper.getString(R.string.share_post_message),
                                                        post?.publisherName
                                                    ),
                                                    "post",
                                                    "${model.creatorName}'s post on ${spaceInfo?.name} | Stockcove",
                                                    postText.substring(0, postText.length.coerceAtMost(100)),
                                                    shareUtils.buildPostUrl(spaceId, model.postId),
                                                    "tagSharePost_",
                                                    SocialMultiFieldsEntityModel(postId = model.postId)
                                                ), "FragmentSocialShareSheet"
                                            )
                                        )
                                        // The share is recorded on the server as soon as the sheet
                                        // is shown, before the user picks a target. The share
                                        // count goes up by one only when that call succeeds.
                                        val shareResult =
                                            postApiService.sharePost(CreateShareNetworkRequestModel(model.postId))
                                        // Success<*> matches a success with any payload. An Error
                                        // or any other result leaves the count unchanged and shows
                                        // nothing.
                                        if (shareResult is Result.Success<*>) {
                                            uiItems = uiItems.map { item ->
                                                if (item is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                                    item.postId == model.postId
                                                ) {
                                                    // Example: a post showing 4 shares now shows 5. Only
                                                    // the post with the clicked postId changes.
                                                    item.copy(shares = item.shares + 1)
                                                } else item
                                            }
                                            refreshItems(uiItems)
                                        }
                                    } else {
                                        uiReactions.emitNow(SocialSpacesDetailUiReaction.SnackBar(resourceHelper.getString(R.string.error_message))
                                        )
                                    }
                                }
                                model.isViews == true -> {
                                    // The views sheet is built with its no-argument constructor
                                    // and shown under the tag "SocialBottomSheetViews".
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                            SocialBottomSheetPostViews(),
                                            "SocialBottomSheetViews"
                                        )
                                    )
                                }
                            }
                        }

                        is SocialPostSpans.AssetSpan -> {
                            // The asset id goes in the first slot unless the asset type is
                            // "mutualfund", in which case it goes in the second, and the unused
                            // slot is null. For example, type "mutualfund" with id a1 gives (null,
                            // a1).
                            uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                    StockWidgetBottomSheet.initData(
                                        model.assetId.takeIf { model.assetType != "mutualfund" },
                                        model.assetId.takeIf { model.assetType == "mutualfund" }),
                                    "StockWidgetBottomSheet"
                                )
                            )
                            // Analytics run only when the span carries a contentId. The asset
                            // sheet is shown either way.
                            model.contentId?.let { analyticsData ->
                                // Format: "<spaceId>&&<postId>"
                                val parts = analyticsData.split("&&")
                                // parts[0] is used as the space id and parts[1] as the post id. If
                                // the post lookup finds nothing, the post fields fall back to
                                // empty strings, false or null.
                                val post = uiItems.find {
                                    it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                        it.postId == parts[1]
                                } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                postAnalytics.trackTaggedAssetClicked(
                                    parts[1],
                                    parts[0],
                                    post?.handle ?: "",
                                    post?.creatorId ?: "",
                                    analyticsHelper.getMembershipStatus(parts[0]),
                                    post?.isVerified == true,
                                    spaceInfo?.name ?: "",
                                    postWidgetType(post?.widget),
                                    (post?.widget as? SocialPostWidgets.PollWidget)?.options?.size,
                                    post?.widget.isVideoLinkWidget(),
                                    (post?.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
                                    post?.premium.orFalse(),
                                    userProfileReadRepo.isSpaceAdmin(parts[0])
                                )
                            }
                        }
                        is SocialPostSpans.LinkSpan -> uiReactions.emitNow(SocialSpacesDetailUiReaction.UrlRedirect(model.sanitizedLink)
                        )

                        is SocialPostWidgets.LinkWidget -> {
                            // A YouTube link that has a video id is only tracked here, and the run
                            // returns without opening a URL.
                            if (model.urlType == "video.youtube" && !model.videoId.isNullOrEmpty()) {
                                postAnalytics.trackVideoViewed()
                                return
                            }
                            // If the link is not a valid URL, nothing is opened.
                            val url = UrlHelper.normalizeUrl(model.url)
                            if (url != null) uiReactions.emitNow(SocialSpacesDetailUiReaction.UrlRedirect(url)
                            )
                        }

                        is SocialOptionsSheet.SocialOptionSheetUiModel -> {
                            // Only the text before the first underscore is matched, with the
                            // underscore added back. For example, "deletePost_42" matches
                            // "deletePost_".
                            when (model.tag.split("_").firstOrNull()?.let { "${it}_" }) {
                                "blockUser_" -> showBlockUserSheet()
                                "reportPost_" -> {
                                    // The reported post is looked up by the postId in the option's
                                    // data. If it is no longer in uiItems, the sheet still opens,
                                    // with empty handle and id values.
                                    val post = uiItems.find {
                                        it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                            it.postId == model.data?.postId
                                    } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                            SocialReportContentBottomSheetFragment.newInstance(
                                                "post",
                                                "post",
                                                shareUtils.buildProfileUrl(post?.handle ?: ""),
                                                post?.postId ?: "",
                                                shareUtils.buildPostUrl(spaceId ?: "", post?.postId ?: ""),
                                                post?.creatorId
                                            ), "SocialReportContentBottomSheetFragment"
                                        )
                                    )
                                }
                                "deletePost_" -> {
                                    // The full option tag is passed as the confirmation tag, so it
                                    // still begins with "deletePost_" and the red-action branch
                                    // matches it when the user confirms.
                                    uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                            ConfirmationRedActionSheetFragment.newInstance(
                                                resourceHelper.getString(R.string.delete_post_title),
                                                resourceHelper.getString(R.string.delete_post_message),
                                                resourceHelper.getString(R.string.cancel),
                                                resourceHelper.getString(R.string.delete_post),
                                                model.tag,
                                                SocialMultiFieldsEntityModel(postId = model.data?.postId)
                                            ), "ConfirmationRedActionSheetFragment"
                                        )
                                    )
                                }
                            }
                        }

                        is SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel -> {
                            (model.tag as? String)?.also { handle ->
                                if (handle.startsWith("postCreator_")) {
                                    (model.tag as String).removePrefix("postCreator_").apply {
                                        // Inside apply, this is the handle with the "postCreator_"
                                        // prefix removed.
                                        openProfile(this)
                                    }
                                }
                            }
                        }

                        is SocialPostWidgets.NewWidgetLoading -> {
                            // The widget id, post id and type are taken straight from the loading
                            // model.
                            setWidgetLoading(model.widgetId, model.postId, model.type)
                        }

                        is SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.UiModel -> {
                            SocialCreatePostFragment.newInstance(
                                spaceId,
                                spaceInfo?.name,
                                "Space", true,
                                spaceInfo?.isPremiumActive() == true
                            ).let {
                                // The same create-post fragment and tag as the Create Post bottom
                                // button are used here.
                                navigate(sourceFragmentTag = it to "SocialCreatePostFragment")
                            }
                        }

                        is SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.SocialPostFromFeedWidgetClicked -> {
                            openWidget(model.widgetType)
                        }

                        is GiphyBottomSheetFragment.GiphyBottomSheetUi.GiphySelected -> {
                            // Picking a GIF opens create-post with the usual space arguments plus
                            // a GifWidget holding the chosen URL, so the new post starts with that
                            // widget.
                            SocialCreatePostFragment.newInstance(
                                spaceId,
                                spaceInfo?.name,
                                "Space", true,
                                spaceInfo?.isPremiumActive() == true, widget = SocialPostWidgets.GifWidget(
                                    model.gifUrl
                                )
                            ).let {
                                navigate(sourceFragmentTag = it to "SocialCreatePostFragment")
                            }
                        }

                        is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel -> {
                            val post = uiItems.find {
                                it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel &&
                                    it.postId == model.postId
                            } as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                            val widgets = post?.widget
                            // Nothing opens unless the post is still in uiItems and its widget is
                            // a MultiImageWidget.
                            if (post != null && widgets is SocialPostWidgets.MultiImageWidget) {
                                // images holds one full-screen entry per image item, in widget
                                // order. Entries of other types in listOfImages are skipped.
                                val images = ArrayList<BaseViewModel>()
                                // The position is the clicked image's index in images, which
                                // holds only the image entries of the widget's list.
                                var position = 0
                                // Example: listOfImages [image A, other, image B, image C] with B
                                // clicked gives images of size 3 and position 1, because position
                                // takes images.size just before B is added.
                                widgets.listOfImages.forEachIndexed { index, item ->
                                    if (item is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel) {
                                        // The match uses the model's equality, so if two images
                                        // are equal the later index wins. If nothing matches, the
                                        // dialog starts at 0.
                                        if (item == model) position = images.size
                                        // A null image URL becomes an empty string.
                                        images.add(fullScreenImageItem(item.imageWidget.url.orEmpty()))
                                    }
                                }
                                uiReactions.emitNow(SocialSpacesDetailUiReaction.BottomSheet(
                                        SocialPostImageFullScreenDialog.newInstance(images, position),
                                        "SocialPostImageFullScreenDialog"
                                    )
                                )
                                // images.size, the number of image entries actually shown, is
                                // tracked rather than listOfImages.size.
                                postAnalytics.trackFullscreenViewed(
                                    post.postId,
                                    post.creatorId,
                                    analyticsHelper.getMembershipStatus(post.spaceId),
                                    post.spaceId,
                                    postWidgetType(post.widget),
                                    "Space",
                                    images.size,
                                    post.spaceName
                                )
                            }

                        }

                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.TopSubscriberBadgeClicked -> {
                            // Each premium entry point tracks and opens with the same source
                            // label. Here that label is "subscriber_only_tag", and for the
                            // subscribe view below it is "post".
                            trackPremium("subscriber_only_tag")
                            openPremiumSubscription("subscriber_only_tag")
                        }
                        is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.SubscribeViewClicked -> {
                            trackPremium("post")
                            openPremiumSubscription("post")
                        }
                        is ChildDialogFragmentDismissed -> {
                            // When a child dialog closes, the page is treated as shown again. If
                            // it was already in the foreground, only the subscription requests are
                            // sent again.
                            dispatchEvent(SocialSpaceDetailEvents.OnPageForegroundStatusChange(true))
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }

}
