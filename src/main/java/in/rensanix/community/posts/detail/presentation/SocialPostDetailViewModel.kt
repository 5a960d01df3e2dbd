/*
 * Drives the post detail screen: it loads one post with its space, builds the list of rows the
 * recycler shows (app bar, post, comment box, then comments), and sends every change to the view
 * as a reaction through one single-event stream. After initialize starts the loads and collectors,
 * user input arrives through onEventPerformed and is routed by the tapped model's type in
 * onViewClicked. Those handlers end in network calls whose results replace rows. The items list
 * and the postResponse model are shared by reactions, pagination and socket updates, which each
 * replace them as whole values before rebinding. Post likes, sharing and socket updates are
 * ignored until a post has loaded.
 */
package `in`.rensanix.community.posts.detail.presentation

import android.text.SpannableStringBuilder
import androidx.core.text.inSpans
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.helpers.DateTimeHelper
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.community.R
import `in`.rensanix.community.Channels
import `in`.rensanix.community.common.sheets.FragmentSocialShareSheet
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment
import `in`.rensanix.community.posts.common.models.GetCommentsListNetworkResponseModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailLoadAllCommentsViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailNoCommentsViewHolder
import `in`.rensanix.community.widgets.image.toUiModel
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.SocialPremiumAnalytics
import `in`.rensanix.community.common.analytics.getPostType
import `in`.rensanix.community.common.models.SocialMultiFieldsEntityModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.share.SocialShareUtils
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.usecase.UserProfileLogInUseCase
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.dashboard.models.SocialViewCountGroupsNetworkRequest
import `in`.rensanix.community.posts.common.design.SocialJoinSpaceBottomSheet
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.SocialBasePostNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialPostCountNetworkResponseModel
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.posts.common.repos.SocialChannelsSocketRepo
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentReactionUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostDeleteUseCase
import `in`.rensanix.community.posts.common.usecases.SocialPostReactionUseCase
import `in`.rensanix.community.posts.detail.domain.KEY_ACCESSED_FROM
import `in`.rensanix.community.posts.detail.domain.KEY_COMMENT_ID
import `in`.rensanix.community.posts.detail.domain.KEY_COMMENT_SCROLL
import `in`.rensanix.community.posts.detail.domain.KEY_POST_ID
import `in`.rensanix.community.posts.detail.domain.KEY_SPACE_ID
import `in`.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentAddedUseCase
import `in`.rensanix.community.posts.detail.domain.SocialPostDetailSocketCommentDeletedUseCase
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiEvent
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailAppbarViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailBottomReactionBarViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCreateCommentViewHolder
import `in`.rensanix.community.profileWidget.ui.ProfileWidgetSheetFragment
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceJoinUseCase
import `in`.rensanix.community.spaceDetail.models.SocialPremiumPlan
import `in`.rensanix.community.spaceDetail.models.SocialPremiumSpaceInfographicDataModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.SocialPremiumInfographicFragment
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.community.widgets.image.SocialFullScreenImageViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationBlackActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orFalse
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.utils.parseDateTime
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder.SocialPostImageItemUiModel
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * postId and spaceId arrive through named injection and may be null; initData shows the error rows
 * unless both are set. commentIdFromShare switches the first comments load to a single shared
 * comment, and a null shouldScrollToComments is treated as false.
 */
class SocialPostDetailViewModel @Inject constructor(
  @Named(KEY_POST_ID) private val postId: String?,
  @Named(KEY_SPACE_ID) private val spaceId: String?,
  @Named(KEY_COMMENT_ID) private val commentIdFromShare: String?,
  @Named(KEY_COMMENT_SCROLL) private val shouldScrollToComments: Boolean?,
  @Named(KEY_ACCESSED_FROM) private val accessedFrom: String?,
  private val socialUserProfileReadRepo: ISocialUserProfileReadRepo,
  private val spaceApiService: SocialSpaceApiService,
  private val postApiService: SocialPostApiService,
  private val widgetsService: RensanixWidgetsService,
  private val socialChannelsSocketRepo: SocialChannelsSocketRepo,
  private val resourceHelper: ResourceHelper,
  private val userProfileLogInUseCase: UserProfileLogInUseCase,
  private val postReactionUseCase: SocialPostReactionUseCase,
  private val commentReactionUseCase: SocialPostCommentReactionUseCase,
  private val socketCommentDeletedUseCase: SocialPostDetailSocketCommentDeletedUseCase,
  private val socketCommentAddedUseCase: SocialPostDetailSocketCommentAddedUseCase,
  private val socialPostDeleteUseCase: SocialPostDeleteUseCase,
  private val mapper: SocialPostDetailMapper,
  private val richContentListener: SocialPostSpans.RichContentListener,
  private val postNetworkMapper: SocialPostNetworkMapper,
  private val spaceJoinUseCase: SocialSpaceJoinUseCase,
  private val socialPostCommentDeleteUseCase: SocialPostCommentDeleteUseCase,
  private val socialShareUtils: SocialShareUtils,
  private val socialPostAnalytics: SocialPostAnalytics,
  private val socialAnalyticsHelper: SocialAnalyticsHelper,
  private val socialPollContributeUseCase: SocialPollContributeUseCase,
  private val socialProfileApiService: SocialUserProfileService,
  private val socialSharedPrefRepo: SocialSharedPrefRepo,
  private val socialPremiumAnalytics: SocialPremiumAnalytics,
) : ViewModel() {

  // Space details from the last post load; stays null when that fetch fails. While null, isLurker
  // lets every action through without a join sheet, and the premium and share sheets fall back to
  // empty names and default plan values.
  private var spaceInfo: SocialSpaceInfoNetworkModel? = null
  // The post as last known here. Reactions and socket updates replace it with a copy instead of
  // changing it, and while it is null post likes, sharing and all socket updates return early.
  private var postResponse: SocialPostNetworkResponseModel? = null
  // Raw widget content of the loaded post; the viewed-post event checks it for an entry of type
  // image.
  private var postContent: SocialPostDataNetworkModel? = null
  private var isFirstLoad = false
  private var isRefreshing = false
  // Set once a comments page shorter than the page size came back: no older comments remain.
  private var isCommentsListComplete = false
  // True while a pagination request is running, so a second PaginationRequested event in that time
  // returns at once. It is cleared after both success and error.
  private var isLoadingMoreComments = false
  // Last foreground state sent to the socket, so a repeated event with the same value sends no
  // second subscribe or unsubscribe request.
  private var isForeground = false
  // Post loads run one at a time: a second load (on login) builds its list after the first one has
  // added its comments, instead of adding its own to that list.
  private val loadLock = Mutex()
  // Every instruction to the view, from row binds to sheets, snackbars and redirects, passes
  // through this stream as one reaction.
  private val uiReactions = SingleLiveEvent<SocialPostDetailUiReaction>()
  fun getUiReactionsLive(): LiveData<SocialPostDetailUiReaction> = uiReactions
  // Rows currently bound to the recycler. Code never edits this list in place: it builds a new
  // one, assigns it and sends it again as RecyclerViewBind, and replaceItem finds rows by
  // equality.
  private var items: List<BaseViewModel> = emptyList()

  // Matches both live and deleted comment rows, so the pagination cursor and the comment reload
  // treat a deleted comment as a comment.
  private val commentFilter: (BaseViewModel) -> Boolean = {
    it is SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel ||
      it is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel
  }

  // Matches the row that offers to load all comments after a single shared comment.
  private val loadAllCommentsFilter: (BaseViewModel) -> Boolean = {
    it is SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel
  }

  // Starts four coroutines in viewModelScope that live until the ViewModel is cleared; each call
  // starts another set of collectors, so a second call doubles every load and update. The login
  // collector calls initData again for every value the login use case emits, reloading the whole
  // post, and loadLock keeps that reload from overlapping the first one.
  fun initialize() {
    // load the post, then keep listening to login, block and socket updates
    viewModelScope.launch {
      initData("default")
    }
    viewModelScope.launch {
      userProfileLogInUseCase.get(Unit).collect { initData("login") }
    }
    viewModelScope.launch {
      socialUserProfileReadRepo.getProfileBlockUpdates().collect { }
    }
    // Socket updates are handled on the IO dispatcher, so onSocketUpdate runs off the main thread
    // and can interleave with event handlers that also replace items.
    viewModelScope.launch(Dispatchers.IO) {
      socialChannelsSocketRepo.getUpdates().collect { onSocketUpdate(it) }
    }
  }

  // trigger is only logged. Both ids must be present; with either one null the screen goes
  // straight to the error rows without a network call.
  suspend fun initData(trigger: String) {
    Timber.d("init data called $trigger")
    if (postId != null && spaceId != null) {
      getData()
    } else startErrorFlow()
  }

  // Shows the loader, fetches the post on IO and hands a post that has a content body to
  // loadPostData; a missing body or a failed call ends in the error rows, with the server message
  // when the call failed.
  suspend fun getData() {
    withContext(Dispatchers.IO) {
      uiReactions.emitNow(SocialPostDetailUiReaction.LoadingIndicatorState(true))
      // The double bang relies on initData having checked postId; a direct call with a null postId
      // throws here.
      when (val result = postApiService.getPostData(postId!!)) {
        is Result.Success -> {
          val postData = result.data.post.data
          if (postData != null) {
            loadPostData(result, postData)
          } else startErrorFlow()
          // loadPostData starts its own coroutine and returns, so the loader is hidden as soon as
          // that work is started, before the rows are bound.
          uiReactions.emitNow(SocialPostDetailUiReaction.LoadingIndicatorState(false))
        }
        is Result.Error -> {
          uiReactions.emitNow(SocialPostDetailUiReaction.LoadingIndicatorState(false))
          startErrorFlow(result.message ?: resourceHelper.getString(R.string.generic_error))
        }
      }
    }
  }

  // Rebinds the bottom reaction bar from a counts model. The pair carries the reacted state and
  // whether to animate it; only a new like from reactToPost passes true for the animation.
  suspend fun updateBottomBarCounts(
    countModel: SocialPostCountNetworkResponseModel,
    isReactionAdded: Boolean,
    toAnimate: Boolean = false
  ) {
    uiReactions.emitNow(SocialPostDetailUiReaction.BottomBarDataBind(
        SocialPostDetailBottomReactionBarViewHolder.SocialPostDetailBottomReactionBarUiModel(
          countModel.reactions,
          countModel.comments,
          countModel.views,
          Pair(isReactionAdded, toAnimate),
          false
        )
      )
    )
  }

  // Needs a logged-in profile, else it sends the login redirect. For the post creator it reads the
  // current block state and builds one confirmation sheet whose title, description and accept
  // label switch between block and unblock. The tag and entity model come back through the
  // ActionModel branch of onViewClicked when the user answers. Nothing is shown while the post or
  // its creator is not loaded.
  private fun openBlockUnblockConfirmation() {
    viewModelScope.launch {
      if (socialUserProfileReadRepo.getCurrentProfile() == null)
        uiReactions.emitNow(SocialPostDetailUiReaction.LoginRedirect)
      else postResponse?.creator?.let { userResponse ->
        val isUserBlocked = socialUserProfileReadRepo.isUserBlocked(userResponse.id)
        val userHandle =
          userResponse.handle?.addPrefix("@").toString()
        uiReactions.emitNow(SocialPostDetailUiReaction.BottomSheet(
            ConfirmationBlackActionSheetFragment.newInstance(
              resourceHelper.getFormattedString(
                when (isUserBlocked) {
                  true -> R.string.unblock_user_title
                  else -> R.string.block_user_title
                }, userHandle
              ) + "?",
              resourceHelper.getFormattedString(
                when (isUserBlocked) {
                  true -> R.string.unblock_user_description
                  else -> R.string.block_user_description
                }, userHandle
              ),
              resourceHelper.getString(
                R.string.cancel
              ),
              resourceHelper.getString(
                when (isUserBlocked) {
                  true -> R.string.unblock
                  else -> R.string.block
                }
              ),
              "blockUser_",
              SocialMultiFieldsEntityModel(
                creatorId = userResponse.id,
                creatorHandle = userHandle,
                isBlocked = isUserBlocked
              )
            ), ConfirmationBlackActionSheetFragment::class.java.simpleName
          )
        )
      }
    }
  }

  // Blocks the creator on the server, then records the block locally with isUnblocked false and
  // shows the handle in an info snackbar. A failed call shows the generic error and leaves local
  // state as it was.
  private suspend fun blockUser(userId: String, userHandle: String) {
    when (val result = socialProfileApiService.postBlockUser(
      userId,
    )) {
      is Result.Success -> {
        socialUserProfileReadRepo.setUserBlockState(
          isUnblocked = false,
          userId = userId
        )
        uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.user_blocked_message).format(userHandle),
            type = RensanixSnackBarV2Type.INFO
          )
        )
      }
      is Result.Error -> {
        uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.generic_error)
          )
        )
      }
    }
  }

  // Mirror of blockUser: the server unblock comes first, and only a successful one sets the local
  // state to unblocked and shows the handle in the snackbar.
  private suspend fun unblockUser(userId: String, userHandle: String) {
    when (val result = socialProfileApiService.unBlockUser(
      userId,
    )) {
      is Result.Success -> {
        socialUserProfileReadRepo.setUserBlockState(
          isUnblocked = true,
          userId = userId
        )
        uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.user_unblocked_message).format(userHandle),
            type = RensanixSnackBarV2Type.INFO
          )

        )
      }
      is Result.Error -> {
        uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.generic_error)
          )
        )

      }
    }
  }

  // Marks the page as in the background first, which unsubscribes this post from socket updates,
  // then opens the fragment if one is given, otherwise the dialog with its tag. With neither
  // argument only the background change happens.
  private suspend fun showFragmentOrSheet(
    fragment: Fragment? = null,
    dialogFragment: Pair<DialogFragment, String>? = null,
  ) {
    onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(false))
    fragment?.let {
      uiReactions.emitNow(SocialPostDetailUiReaction.FragmentRedirect(it)
      )
    } ?: dialogFragment?.let {
      uiReactions.emitNow(SocialPostDetailUiReaction.BottomSheet(
          dialogFragment.first, dialogFragment.second
        )
      )
    }
  }

  // Opens a one-image viewer at index 0 for the tapped url. Analytics fire only if items holds a
  // post row whose postId equals this screen's postId, and report one image viewed in the Feed
  // context.
  suspend fun openFullScreenImageDialog(url: String) {
    uiReactions.emitNow(SocialPostDetailUiReaction.BottomSheet(
        SocialPostImageFullScreenDialog.newInstance(
          listOf(
            SocialFullScreenImageViewHolder.FullScreenImageUiModel(null, url)
          ), 0
        ), SocialPostImageFullScreenDialog::class.java.simpleName
      )
    )
    val postDetailOrFeedOpened =
      items.firstOrNull { it is SocialSpaceDetailPostUiItem.UiModel && it.postId == postId } as? SocialSpaceDetailPostUiItem.UiModel
    postDetailOrFeedOpened?.run {
      socialPostAnalytics.trackFullscreenViewed(
        this@SocialPostDetailViewModel.postId ?: "",
        creatorId,
        socialAnalyticsHelper.getMembershipStatus(spaceId),
        spaceId,
        widget.getPostType(),
        "Feed",
        1,
        spaceName
      )
    }
  }

  suspend fun openProfileWidget(userId: String) {
    uiReactions.emitNow(SocialPostDetailUiReaction.BottomSheet(
        ProfileWidgetSheetFragment.newInstance(userId),
        ProfileWidgetSheetFragment::class.java.simpleName
      ),
    )
  }

  // Opens the viewer on all images of a multi-image post, starting at the tapped one. Non-image
  // entries are dropped, so the start position counts only images before the tapped entry: with
  // [imageA, other, imageB] and imageB tapped, take(2) holds one image, so the viewer opens at
  // position 1 of [imageA, imageB]. If no entry equals the tapped model it opens at 0, and a null
  // widget returns before anything is shown.
  private suspend fun openFullScreenImageDialogMultiImages(
    multiImageWidget: SocialPostWidgets.MultiImageWidget?,
    imageWidgetToOpen: SocialPostImageItemUiModel,
    postDetails: SocialSpaceDetailPostUiItem.UiModel
  ) {
    multiImageWidget ?: return
    var position = 0
    val newImageItems = multiImageWidget.listOfImages.mapIndexedNotNull { index, widget ->
      if (widget is SocialPostImageItemUiModel) {
        if (widget == imageWidgetToOpen) {
          position = multiImageWidget.listOfImages.take(index).count { it is SocialPostImageItemUiModel }
        }
        widget.imageWidget.toUiModel()
      } else {
        null
      }
    }
    // The analytics event below reports the number of images passed to the viewer, not the raw
    // entry count.
    uiReactions.emitNow(
      SocialPostDetailUiReaction.BottomSheet(
        SocialPostImageFullScreenDialog.newInstance(newImageItems, position),
        "SocialPostImageFullScreenDialog"
      )
    )

    //tracking analytics
    socialPostAnalytics.trackFullscreenViewed(
      postId = postDetails.postId,
      creatorUserId = postDetails.creatorId,
      viewerType = socialAnalyticsHelper.getMembershipStatus(postDetails.spaceId),
      spaceId = postDetails.spaceId,
      widgetType = postDetails.widget.getPostType(),
      viewedIn = "Feed",
      imageCount = newImageItems.size,
      spaceName = postDetails.spaceName
    )
  }

  // Builds the comment rows in one of two ways. Without loadAllComments it fetches the shared
  // comment by id and appends it followed by a load-all row; with it, it fetches the newest page
  // and appends the mapped comments, or a no-comments row when the page is empty. Either way the
  // rows go after those already in items, so callers start from a list without comment rows.
  suspend fun loadComments(loadAllComments: Boolean, scrollToComments: Boolean) {
    if (!loadAllComments) {
      val commentId = commentIdFromShare
      // loadPostData only takes this path when a shared comment id exists; with no id there is
      // nothing to show and the error snackbar appears.
      if (commentId != null) {
        when (val networkResponse = postApiService.getCommentFromId(commentId)) {
          is Result.Success -> {
            // If the mapper returns null, only the error snackbar is shown and the list is rebound
            // without new rows.
            val currentItems = items.toMutableList()
            mapper
              .mapCommentNetworkModelToUiModel(
                networkResponse.data,
                true,
                spaceId ?: "",
                postId ?: "",
                true
              )
              ?.let { uiModel ->
                currentItems.add(uiModel)
                currentItems.add(
                  SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel
                )
              } ?: run {
              showCommentsError()
            }
            items = currentItems
            uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
          }

          is Result.Error -> showCommentsError()
        }
      } else {
        showCommentsError()
      }
    } else {
      val networkResponse = loadCommentsListResponse()
      // The rows are copied once the page is in, so a like made while it loaded stays.
      val currentItems = items.toMutableList()

      when (networkResponse) {
        is Result.Success -> {
          val response = networkResponse.data
          // A full page means more may follow: 20 comments keeps pagination open, while 7 marks
          // the list complete and loadMoreComments stops asking.
          isCommentsListComplete = response.comments.size < COMMENTS_PAGE_SIZE
          if (response.comments.isEmpty()) {
            currentItems.add(SocialPostDetailNoCommentsViewHolder.SocialPostDetailNoCommentsUiModel())
          } else {
            currentItems.addAll(
              response.comments.mapIndexed { index, commentDataModel ->
                mapper
                  .mapCommentNetworkModelToUiModel(
                    commentDataModel,
                    index == 0,
                    spaceId ?: "",
                    postId ?: ""
                  )
              }.filterNotNull()
            )
          }
        }

        is Result.Error -> showCommentsError()
      }

      // On a failed page the list is still rebound with the earlier rows and pagination is still
      // enabled; loadMoreComments then finds no comment row to page from and returns.
      items = currentItems
      uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
      uiReactions.emitNow(SocialPostDetailUiReaction.EnablePagination)
    }
    // Index 2 is the third row; with the app bar and post row in place that is the comment box,
    // just above the first comment.
    if (scrollToComments) {
      uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewScrollPositionBind(2))
    }
  }

  // First page only: the null cursor asks for the newest comments.
  private suspend fun loadCommentsListResponse(): Result<GetCommentsListNetworkResponseModel> =
    postApiService.getCommentsForPost(postId ?: "", COMMENTS_PAGE_SIZE, null)

  private suspend fun showCommentsError() {
    uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(resourceHelper.getString(R.string.generic_error)))
  }

  // Runs in its own IO coroutine, so the caller returns before the sheet is sent. A logged-out
  // user gets the login redirect; otherwise the sheet gets creator and viewer details with the @
  // stripped from handles, and the plan from spaceInfo, falling back to an empty description and
  // id, a price from an integer resource and card as the only method.
  private suspend fun openPremiumInfographic(
    model: SocialSpaceDetailPostUiItem.UiModel,
    section: String
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      if (socialUserProfileReadRepo.getCurrentProfile() == null)
        uiReactions.emitNow(SocialPostDetailUiReaction.LoginRedirect)
      else uiReactions.emitNow(SocialPostDetailUiReaction.BottomSheet(
          SocialPremiumInfographicFragment.newInstance(
            SocialPremiumSpaceInfographicDataModel(
              spaceId = model.spaceId,
              spaceName = model.spaceName,
              creatorId = model.creatorId,
              creatorHandle = model.handle.removePrefix("@"),
              creatorDpUrl = model.profileUrl,
              isCreatorInfluencer = model.isVerified,
              userId = socialUserProfileReadRepo.getCurrentProfile()?.id ?: "",
              userHandle = socialUserProfileReadRepo.getCurrentProfile()?.handle?.removePrefix("@")
                ?: resourceHelper.getString(R.string.default_user_handle),
              userDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl ?: "",
              isSubscriber = socialUserProfileReadRepo.isSpaceAdmin(
                model.spaceId
              ),
              isMember = socialUserProfileReadRepo.isSpaceNotified(model.spaceId),
              plan = SocialPremiumPlan(
                description = spaceInfo?.plan?.description ?: "",
                price = spaceInfo?.plan?.price
                  ?: resourceHelper.getInteger(R.integer.default_premium_plan_price).toDouble(),
                id = spaceInfo?.plan?.id ?: "",
                allowedMethods = spaceInfo?.plan?.allowedMethods ?: listOf("card")
              )
            ), accessedFrom ?: "", section
          ), SocialPremiumInfographicFragment::class.java.simpleName
        )
      )
    }
  }

  // Runs the whole build in a new IO coroutine holding loadLock and returns at once. The space
  // detail is fetched and awaited first and the post row is mapped with its name and picture. The
  // rows, app bar, bottom bar and comments are then bound in that order, and the view count is
  // sent last. An exception from the row building onward replaces the screen with the error rows,
  // with its own message when the post content version cannot be read.
  suspend fun loadPostData(
    postResponse: Result.Success<SocialBasePostNetworkResponseModel>,
    postContentModel: SocialPostDataNetworkModel
  ) {
    viewModelScope.launch(Dispatchers.IO) { loadLock.withLock {
      val spaceDetailResponse = async {
        when (val response = spaceApiService.fetchSpaceDetail(spaceId.orEmpty())) {
          is Result.Success -> response.data
          else -> null
        }
      }
      // Assigned even when the fetch failed, so a reload clears space details from an earlier
      // success.
      spaceInfo = spaceDetailResponse.await()
      val postDetailSpaceDetailPost =
        mapper.mapPostNetworkModelToUiModel(
          spaceId = spaceId ?: "",
          spaceName = spaceInfo?.name,
          spaceDpUrl = spaceInfo?.dpUrl,
          networkModel = postResponse.data.post,
          postContentModel = postContentModel
        )
      // Stored before the rows are built, so these hold the new post even if building the rows
      // fails below.
      this@SocialPostDetailViewModel.postResponse = postResponse.data.post
      postContent = postContentModel
      isFirstLoad = false

      runCatching {
        // A local list shadowing the field; it is only published to items once the post row and
        // comment box are in.
        val items = mutableListOf<BaseViewModel>(
          SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel(),
        )

        val widget = postDetailSpaceDetailPost.headerWidget

        // a post still waiting for its widget data is shown only once that data is loaded
        val postUiModel = if (widget is SocialPostWidgets.NewWidgetLoading) {
          // A failed poll fetch or any other widget type gives null, so no post row is added and
          // the viewed event gets null widget details.
          loadWidgetItemData(
            widget.widgetId,
            postId ?: "",
            widget.type,
            postDetailSpaceDetailPost
          )?.also { model ->
            items.add(model)
          }
        } else postDetailSpaceDetailPost.also { items.add(it) }

        // The image flag comes from any image entry in the raw content, while widget type, poll
        // option count, image count and premium come from the mapped row.
        socialPostAnalytics.trackPostViewed(
          "Post Detail",
          spaceInfo?.id ?: "",
          spaceInfo?.name ?: "",
          postResponse.data.post.creator?.badges?.verified == true,
          postResponse.data.post.creator?.handle ?: "",
          postResponse.data.post.creator?.id ?: "",
          socialAnalyticsHelper.getMembershipStatus(spaceInfo?.id ?: ""),
          postId ?: "",
          postContent?.widgetContent?.find { it?.type == "image" } != null,
          postUiModel?.widget.getPostType(),
          (postUiModel?.widget as? SocialPostWidgets.PollWidget)?.options?.size,
          !SocialWidgetUtils.run { postUiModel?.widget.isVideoLinkWidget() },
          (postUiModel?.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size.orZero(),
          postUiModel?.premium.orFalse(),
          socialUserProfileReadRepo.isSpaceAdmin(spaceId ?: "")
        )

        // The comment box shows the viewer's picture, and the lurker view whenever nobody is
        // logged in.
        items += SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel(
          userDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl ?: "",
          isLurkerView = socialUserProfileReadRepo.getCurrentProfile() == null
        )

        // Published before the comments load so loadComments and replaceItem work against these
        // rows.
        this@SocialPostDetailViewModel.items = items
        uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(this@SocialPostDetailViewModel.items))

        this@SocialPostDetailViewModel.run {
          val creatorDpUrl = postResponse.data.post.creator?.dpUrl ?: ""
          // The title reads handle, then ' posted on · ', then space name, then relative time; the
          // handle and space name use the medium typeface. A post without a creation time shows as
          // created now.
          val appBarTitleText = SpannableStringBuilder().apply {
            inSpans(CustomTypefaceSpan(typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM))) {
              append(postResponse.data.post.creator?.handle?.addPrefix("@") ?: "")
            }
            append(" posted on · ")
            inSpans(CustomTypefaceSpan(typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM))) {
              // The space fetch is already complete here, so this await returns the stored result
              // at once.
              append("${spaceDetailResponse.await()?.name} ")
            }
            append(
              DateTimeHelper.timeAgo(
                postResponse.data.post.createdAt?.parseDateTime() ?: LocalDateTime.now()
              )
            )
          }
          uiReactions.emitNow(SocialPostDetailUiReaction.AppBarDataBind(
              creatorDpUrl = creatorDpUrl,
              titleText = appBarTitleText
            )
          )
        }

        // Counts and the reacted flag come straight from the fetched post; nothing animates on
        // first load.
        updateBottomBarCounts(postResponse.data.post.counts, postResponse.data.post.reacted)
        // The full first page is loaded unless a shared comment id was given.
        loadComments(commentIdFromShare == null, shouldScrollToComments == true)
        // Started as a child of the load coroutine; the lock is released while it may still be
        // running.
        async { sendPostTrackingData() }
      }.onFailure { ex ->
        if (ex is SocialPostNetworkMapper.WrongVersionPostContentException) {
          // A content version mismatch gets its own message; every other failure gets the generic
          // one.
          startErrorFlow(errorMessage = resourceHelper.getString(R.string.post_version_not_supported))
        } else startErrorFlow()
      }
    } }
  }

  // Only the poll type is built: its data is fetched on IO and a copy of the row gets the poll
  // widget, with headerWidget cleared so it no longer counts as loading. A failed fetch or any
  // other type is logged and returns null, which leaves the post without a row.
  suspend fun loadWidgetItemData(
    widgetId: String,
    postId: String,
    type: String,
    postDetailUiModel: SocialSpaceDetailPostUiItem.UiModel,
  ): SocialSpaceDetailPostUiItem.UiModel? {
    return when (type) {
      "poll" -> {
        val response = withContext(Dispatchers.IO) { widgetsService.getSocialPostPollData(widgetId) }
        when (response) {
          is Result.Success -> {
            postDetailUiModel.copy(
              widget = postNetworkMapper.createPollWidget(
                networkResponse = response.data,
                postId = postId,
                spaceId = spaceId ?: "",
                userDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl,
                richContentClickListener = richContentListener
              ),
              headerWidget = null
            )
          }
          else -> {
            Timber.e("Poll Widget Fetch Data Error $response")
            null
          }
        }
      }
      else -> {
        Timber.e("This type of Widget Not Implemented")
        null
      }
    }
  }

  // Sends one view entry of type post for this post with a device id. The stored id is used when
  // present; otherwise a random UUID is made and saved, since the also applies only to the new
  // string, so it is written once and reused on later views. Nothing is sent without a postId, and
  // the result is not checked.
  private suspend fun sendPostTrackingData() {
    postId?.let {
      val deviceAdvertisingId =
        socialSharedPrefRepo.getDeviceId() ?: UUID.randomUUID().toString()
          .also { deviceId -> socialSharedPrefRepo.setDeviceId(deviceId) }
      postApiService.postViewCount(
        list = listOf(
          SocialViewCountGroupsNetworkRequest(
            type = "post",
            id = it
          )
        ),
        deviceId = deviceAdvertisingId,
        trigger = "post detail"
      )
    }
  }

  // The role is picked in order: no profile gives logged out user, isMemberOfSpace gives owner,
  // the notified state gives member, else non-member. The same notified state is also passed as
  // its own argument.
  fun sendClickedSubscribeButtonEvent(uiModel: SocialSpaceDetailPostUiItem.UiModel) {
    viewModelScope.launch {
      val userSpaceMembershipState = socialUserProfileReadRepo.isSpaceNotified(uiModel.spaceId)
      socialPremiumAnalytics.trackSubscribeClick(
        uiModel.spaceId,
        uiModel.spaceName,
        uiModel.handle,
        uiModel.creatorId,
        uiModel.isVerified,
        userSpaceMembershipState,
        when {
          socialUserProfileReadRepo.getCurrentProfile() == null -> "logged out user"
          socialUserProfileReadRepo.isMemberOfSpace(uiModel.spaceId) -> "owner"
          userSpaceMembershipState -> "member"
          else -> "non-member"
        },
        accessedFrom ?: "",
        "post_expanded"
      )
    }
  }

  // Each event runs in its own coroutine on viewModelScope, so a slow network call for one event
  // does not hold back the next, and their suspending steps can interleave.
  fun onEventPerformed(event: SocialPostDetailUiEvent) {
    viewModelScope.launch {
      when (event) {
        is SocialPostDetailUiEvent.OnPageForegroundStatusChange -> onForegroundChange(event.isShown)
        SocialPostDetailUiEvent.OnBackButtonClicked -> uiReactions.emitNow(SocialPostDetailUiReaction.Dismiss)
        SocialPostDetailUiEvent.OnPostMenuClicked -> openBlockUnblockConfirmation()
        // Hides the button, then reloads the newest page and scrolls to the comments.
        SocialPostDetailUiEvent.OnNewCommentsButtonClicked -> {
          uiReactions.emitNow(SocialPostDetailUiReaction.NewCommentsButtonBind(false))
          reloadComments(scrollToComments = true)
        }
        SocialPostDetailUiEvent.PaginationRequested -> loadMoreComments()
        is SocialPostDetailUiEvent.OnViewClicked -> onViewClicked(event.model)
      }
    }
  }

  // Routes a tapped row model, or a click model built by a view holder, by its type; types with no
  // branch are ignored. A stock span opens the widget sheet with its id as the first argument, or
  // as the second when the asset type is mutualfund, so exactly one of the two is set.
  private suspend fun onViewClicked(model: BaseViewModel) {
    when (model) {
      is SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel ->
        if (model.isOverflowClicked) openBlockUnblockConfirmation()
        else uiReactions.emitNow(SocialPostDetailUiReaction.Dismiss)
      is SocialPostDetailBottomReactionBarViewHolder.SocialPostDetailBottomReactionBarReactionClicked -> when {
        // The first set flag wins: like, then comment, then share. likeClicked holds whether the
        // post was already liked.
        model.likeClicked != null -> reactToPost(model.likeClicked)
        model.commentClicked == true -> openCommentComposer()
        model.shareClicked == true -> openShareSheet()
      }
      is SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel -> openCommentComposer()
      is SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel -> reloadComments(scrollToComments = false)
      is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel -> reactToComment(model)
      is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UserProfileImageClicked -> openProfileWidget(model.creatorId)
      is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.MenuClicked ->
        // Only the author may remove a comment.
        if (model.creatorId == socialUserProfileReadRepo.getCurrentProfile()?.id) deleteComment(model.commentId, model.publishTime)
      is SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel -> startJoinSpaceNetworkFlow(model)
      is ConfirmationBlackActionSheetFragment.ActionModel -> {
        // Only an accepted answer to the block sheet with a creator id acts; an entity marked
        // blocked leads to unblock, any other to block.
        val entity = model.actionData as? SocialMultiFieldsEntityModel
        if (model.acceptedButtonClicked && model.tag == "blockUser_" && entity?.creatorId != null) {
          if (entity.isBlocked == true) unblockUser(entity.creatorId, entity.creatorHandle.orEmpty())
          else blockUser(entity.creatorId, entity.creatorHandle.orEmpty())
        }
      }
      is SocialPostWidgets.ImageWidget -> model.url?.let { openFullScreenImageDialog(it) }
      is SocialPostImageItemUiModel -> currentPostItem()?.let { post ->
        openFullScreenImageDialogMultiImages(post.widget as? SocialPostWidgets.MultiImageWidget, model, post)
      }
      is SocialSpaceDetailPostUiItem.SubscribeViewClicked -> currentPostItem()?.let {
        // The subscribe tap is tracked before the premium sheet opens; both use the current post
        // row and do nothing without one.
        sendClickedSubscribeButtonEvent(it)
        openPremiumInfographic(it, "post_expanded")
      }
      is SocialSpaceDetailPostUiItem.UserProfileImageClicked -> openProfileWidget(model.userId)
      is SocialPostSpans.AssetSpan -> uiReactions.emitNow(
        SocialPostDetailUiReaction.BottomSheet(
          StockWidgetBottomSheet.initData(
            model.assetId.takeIf { model.assetType != "mutualfund" },
            model.assetId.takeIf { model.assetType == "mutualfund" }
          ), "StockWidgetBottomSheet"
        )
      )
      is SocialPostSpans.LinkSpan -> uiReactions.emitNow(SocialPostDetailUiReaction.UrlRedirect(model.sanitizedLink))
      is SocialSpaceDetailPostUiItem.MenuClicked -> openBlockUnblockConfirmation()
      is SocialSpaceDetailPostUiItem.ReactionClicked -> when {
        // Unlike the bottom bar, this order is comment, then share, then like.
        model.isComment == true -> openCommentComposer()
        model.isShare == true -> openShareSheet()
        model.isLiked != null -> reactToPost(alreadyLiked = model.isLiked)
      }
    }
  }

  // First post row, or null before a post has loaded or when its widget data could not be fetched.
  private fun currentPostItem(): SocialSpaceDetailPostUiItem.UiModel? =
    items.firstOrNull { it is SocialSpaceDetailPostUiItem.UiModel } as? SocialSpaceDetailPostUiItem.UiModel

  // A lurker (no profile or not a member) is asked to join the space first; the tap is replayed
  // after joining.
  private suspend fun isLurker(reactionEvent: BaseViewModel): Boolean {
    // With no profile the login redirect takes the place of the join sheet, and the tap is not
    // stored for replay.
    if (socialUserProfileReadRepo.getCurrentProfile() == null) {
      uiReactions.emitNow(SocialPostDetailUiReaction.LoginRedirect)
      return true
    }
    // Without space details nobody counts as a lurker, so the action goes ahead.
    val space = spaceInfo ?: return false
    // Being notified about the space is what counts as membership here.
    if (socialUserProfileReadRepo.isSpaceNotified(space.id)) return false
    uiReactions.emitNow(
      SocialPostDetailUiReaction.BottomSheet(
        SocialJoinSpaceBottomSheet().apply {
          spaceName = space.name
          // reactionEvent carries the original tap, which startJoinSpaceNetworkFlow sends back
          // through onEventPerformed after a successful join.
          uiModel = SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel(
            spaceId = space.id,
            spaceName = space.name.orEmpty(),
            spaceCreatorUserId = space.creator?.id.orEmpty(),
            spaceDescription = space.description.orEmpty(),
            spaceDpUrl = space.dpUrl.orEmpty(),
            spaceCreatorHandle = space.creator?.username.orEmpty(),
            isSpaceCreatorVerified = space.creator?.badges?.verified == true,
            memberCount = space.memberCount ?: 0,
            reactionEvent = reactionEvent
          )
        }, SocialJoinSpaceBottomSheet::class.java.simpleName
      )
    )
    return true
  }

  // The replay model stands for a tap on the comment box, which onViewClicked routes back here
  // after joining. The overlay receives the post ids, creator handle and analytics fields taken
  // from the current row and postResponse, with counts of zero when those are missing.
  private suspend fun openCommentComposer() {
    if (isLurker(SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel("", false))) return
    val post = currentPostItem()
    uiReactions.emitNow(
      SocialPostDetailUiReaction.BottomSheet(
        SocialPostCreateCommentOverlayFragment.newInstance(
          postId = postId ?: "",
          spaceId = spaceId ?: "",
          userName = postResponse?.creator?.handle ?: "",
          analyticsWidgetType = post?.widget.getPostType(),
          analyticsPollOptionCount = (post?.widget as? SocialPostWidgets.PollWidget)?.options?.size,
          analyticsCommentCount = postResponse?.counts?.comments ?: 0,
          analyticsImageCount = (post?.widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size ?: 0,
          postHasYtLink = false,
          isPremium = postResponse?.premium == true,
          isPremiumMember = socialUserProfileReadRepo.isSpaceAdmin(spaceId ?: "")
        ), SocialPostCreateCommentOverlayFragment::class.java.simpleName
      )
    )
  }

  // Nothing opens before a post has loaded. The link is built from the space id and post id, and
  // the handle gets an @ prefix for the description.
  private suspend fun openShareSheet() {
    val post = postResponse ?: return
    uiReactions.emitNow(
      SocialPostDetailUiReaction.BottomSheet(
        FragmentSocialShareSheet.newInstance(
          bottomSheetTitle = "Share post",
          shareTitle = spaceInfo?.name.orEmpty(),
          contentType = "post",
          title = spaceInfo?.name.orEmpty(),
          description = post.creator?.handle?.addPrefix("@").toString(),
          shareUrl = socialShareUtils.buildPostUrl(spaceId.orEmpty(), post.id),
          tag = "sharePost_",
          shareData = SocialMultiFieldsEntityModel(postId = post.id, spaceId = spaceId)
        ), FragmentSocialShareSheet::class.java.simpleName
      )
    )
  }

  // alreadyLiked true means the tap removes the like. With 10 reactions and no like, the bar and
  // post row show 11 and liked at once, with animation; on error they return to 10 and not liked,
  // without animation, and a snackbar appears. Only adding a like animates.
  private suspend fun reactToPost(alreadyLiked: Boolean) {
    val post = postResponse ?: return
    // The lurker check comes before any change, so a held-back tap leaves counts alone and is
    // replayed after a join.
    if (isLurker(SocialPostDetailBottomReactionBarViewHolder.SocialPostDetailBottomReactionBarReactionClicked(likeClicked = alreadyLiked))) return
    // The bar and the post row show the new state at once; a failed request puts the old one back.
    val counts = post.counts.copy(reactions = post.counts.reactions + if (alreadyLiked) -1 else 1)
    postResponse = post.copy(reacted = !alreadyLiked, counts = counts)
    updateBottomBarCounts(counts, !alreadyLiked, toAnimate = !alreadyLiked)
    bindPostRowReaction(Pair(!alreadyLiked, true), counts.reactions)
    val widget = currentPostItem()?.widget
    // The use case is given the state before the tap and the original count, not the new ones.
    val result = postReactionUseCase.get(
      SocialPostReactionUseCase.SocialPostReactionUseCasePresentationModel(
        postId = post.id,
        spaceId = spaceId.orEmpty(),
        likeClicked = alreadyLiked,
        originalReactCount = post.counts.reactions,
        widgetType = widget.getPostType(),
        pollOptionCount = (widget as? SocialPostWidgets.PollWidget)?.options?.size,
        hasYtLink = false,
        viewedIn = "Post Detail",
        imageCount = (widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size ?: 0,
        isPremiumPost = post.premium == true,
        isPremiumMember = socialUserProfileReadRepo.isSpaceAdmin(spaceId.orEmpty())
      )
    )
    if (result is Result.Error) {
      postResponse = post
      updateBottomBarCounts(post.counts, post.reacted)
      bindPostRowReaction(Pair(post.reacted, false), post.counts.reactions)
      uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.generic_error)))
    }
  }

  // The pair is the reacted state and the animate flag; the post row is found by equality and
  // replaced with the new count and state.
  private suspend fun bindPostRowReaction(reacted: Pair<Boolean, Boolean>, reactions: Int) =
    currentPostItem()?.let { replaceItem(it, it.copy(reactionsCount = reactions, reacted = reacted)) }

  // Disabled reactions are ignored before the lurker check. The row flips at once, so 3 reactions
  // with the user's like becomes 2 without it. On error the row is swapped back; that swap finds
  // the row by equality with the updated model, so it only applies if the row has not changed
  // since.
  private suspend fun reactToComment(comment: SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel) {
    if (comment.isReactionDisabled) return
    if (isLurker(comment)) return
    val updated = comment.copy(
      isReactionAdded = !comment.isReactionAdded,
      reactionCount = comment.reactionCount + if (comment.isReactionAdded) -1 else 1
    )
    replaceItem(comment, updated)
    val widget = currentPostItem()?.widget
    val result = commentReactionUseCase.get(
      SocialPostCommentReactionUseCase.SocialPostCommentReactionUseCasePresentationModel(
        postId = postId.orEmpty(),
        commentId = comment.commentId,
        isAlreadyLiked = comment.isReactionAdded,
        originalReactionCount = comment.reactionCount,
        widgetType = widget.getPostType(),
        pollOptionCount = (widget as? SocialPostWidgets.PollWidget)?.options?.size,
        hasYtLink = false,
        viewedIn = "Post Detail",
        imageCount = (widget as? SocialPostWidgets.MultiImageWidget)?.listOfImages?.size ?: 0,
        isPremiumPost = postResponse?.premium == true,
        isPremiumMember = socialUserProfileReadRepo.isSpaceAdmin(spaceId.orEmpty())
      )
    )
    if (result is Result.Error) {
      replaceItem(updated, comment)
      uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.generic_error)))
    }
  }

  // Deletes through the use case with analytics fields from the current post. The row is not
  // removed here; only a failure shows a snackbar.
  private suspend fun deleteComment(commentId: String, publishTime: LocalDateTime) {
    val widget = currentPostItem()?.widget
    val result = socialPostCommentDeleteUseCase.get(
      SocialPostCommentDeleteUseCase.SocialPostCommentDeleteUseCasePresentationModel(
        commentId = commentId,
        creationTime = publishTime,
        spaceName = spaceInfo?.name.orEmpty(),
        widgetType = widget.getPostType(),
        pollOptionCount = (widget as? SocialPostWidgets.PollWidget)?.options?.size,
        hasYtLink = false,
        isPremiumPost = postResponse?.premium == true,
        isPremiumMember = socialUserProfileReadRepo.isSpaceAdmin(spaceId.orEmpty())
      )
    )
    // On success the local push comes back through the socket updates and removes the row.
    if (result is Result.Error) {
      uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.generic_error)))
    }
  }

  // Replaces every row equal to old, comparing by value, then rebinds; with no equal row the same
  // rows are sent again.
  private suspend fun replaceItem(old: BaseViewModel, new: BaseViewModel) {
    items = items.map { if (it == old) new else it }
    uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
  }

  // Drops the comment rows and loads the newest page again.
  private suspend fun reloadComments(scrollToComments: Boolean) {
    // Keeps the app bar, post row and comment box, so loadComments can append the new page after
    // them.
    items = items.filterNot {
      commentFilter(it) || loadAllCommentsFilter(it) ||
        it is SocialPostDetailNoCommentsViewHolder.SocialPostDetailNoCommentsUiModel
    }
    loadComments(loadAllComments = true, scrollToComments = scrollToComments)
  }

  // The next page starts after the oldest comment shown.
  private suspend fun loadMoreComments() {
    // Stops when the last page was short, when a page is already loading, or without a post id.
    if (isCommentsListComplete || isLoadingMoreComments || postId == null) return
    // The cursor is the id of the last comment row, live or deleted; with no comment rows there is
    // nothing to page from. A matching row that is not a live comment is a deleted one, given
    // commentFilter.
    val lastCommentId = items.lastOrNull(commentFilter)?.let {
      (it as? SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel)?.commentId
        ?: (it as SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel).commentId
    } ?: return
    isLoadingMoreComments = true
    // New comments are appended at the end, none marked as first. A failed page is dropped without
    // a message; the flag below is cleared either way so a later request can try again.
    when (val response = postApiService.getCommentsForPost(postId, COMMENTS_PAGE_SIZE, lastCommentId)) {
      is Result.Success -> {
        isCommentsListComplete = response.data.comments.size < COMMENTS_PAGE_SIZE
        items = items + response.data.comments.mapNotNull {
          mapper.mapCommentNetworkModelToUiModel(it, false, spaceId.orEmpty(), postId)
        }
        uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
      }
      is Result.Error -> Unit
    }
    isLoadingMoreComments = false
  }

  // While the page is shown the socket is asked for this post's changes.
  private fun onForegroundChange(isShown: Boolean) {
    // Repeats and a missing post id are ignored, so only real changes reach the socket.
    if (isShown == isForeground || postId == null) return
    isForeground = isShown
    // One request subscribes or unsubscribes this single post.
    socialChannelsSocketRepo.sendRequest(
      Channels.Request.newBuilder().setPostSubscription(
        Channels.PostSubscription.newBuilder()
          .addPosts(postId)
          .setRequest(if (isShown) Channels.SubscriptionType.SUBSCRIBE else Channels.SubscriptionType.UNSUBSCRIBE)
      ).build()
    )
  }

  // Every update is ignored until a post has loaded. The comment branches replace postResponse and
  // items with what their use case returns and rebind the rows and bottom bar from the new post.
  private suspend fun onSocketUpdate(update: SocialChannelSocketPresentationModel) {
    val post = postResponse ?: return
    when (update) {
      is SocialChannelSocketPresentationModel.CommentCreated -> {
        // A null result from the use case drops the update. The use case may also mark the comment
        // list complete or ask for the new-comments button.
        val output = socketCommentAddedUseCase.get(Triple(post, items, update)) ?: return
        postResponse = output.postModel
        items = output.newUiList
        if (output.isCompleteCommentsListFetched) isCommentsListComplete = true
        uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
        updateBottomBarCounts(output.postModel.counts, output.postModel.reacted)
        if (output.newCommentsButtonBind) uiReactions.emitNow(SocialPostDetailUiReaction.NewCommentsButtonBind(true))
      }
      is SocialChannelSocketPresentationModel.CommentDeleted -> {
        // Deletions for other posts are ignored.
        if (update.postId != postId) return
        val (model, list) = socketCommentDeletedUseCase.get(Triple(post, items, update))
        postResponse = model
        items = list
        uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
        updateBottomBarCounts(model.counts, model.reacted)
      }
      is SocialChannelSocketPresentationModel.ReactionUpdated -> {
        // Own reactions are already shown; other users' change the count only.
        if (update.groupType != SocialChannelSocketPresentationModel.GroupType.POST || update.postId != postId) return
        if (update.userId == socialUserProfileReadRepo.getCurrentProfile()?.id) return
        // Other users' reactions shift the count by one, never below zero: 0 with a removal stays
        // 0. The viewer's own reacted state is kept.
        val counts = post.counts.copy(reactions = (post.counts.reactions + if (update.isAdded) 1 else -1).coerceAtLeast(0))
        postResponse = post.copy(counts = counts)
        updateBottomBarCounts(counts, post.reacted)
      }
      is SocialChannelSocketPresentationModel.PostDeleted -> if (update.postId == postId) startErrorFlow()
      else -> Unit
    }
  }

  // Shows the app bar and an empty-data row half the screen high, using the generic message when
  // none is given, and puts the bottom bar in its error state. Runs in a new coroutine, so callers
  // do not wait for it.
  fun startErrorFlow(errorMessage: String? = null) {
    viewModelScope.launch {
      val items = listOf(
        SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel(),
        EmptyDataViewHolder.EmptyDataUiModel(
          errorMessage = errorMessage ?: resourceHelper.getString(R.string.generic_error),
          customHeight = resourceHelper.getScreenHeight() / 2
        )
      )
      uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
      uiReactions.emitNow(SocialPostDetailUiReaction.BottomBarErrorState)
    }
  }

  // Joins the space behind the loader. On success a snackbar confirms, the comment box leaves
  // lurker view, the stored tap is sent back through onEventPerformed and the rows are rebound. A
  // not-logged-in error sends the login redirect; other errors show their message. A null spaceId
  // only shows the generic error, without the loader.
  private suspend fun startJoinSpaceNetworkFlow(sheetUiModel: SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel) {
    if (spaceId == null) {
      uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(message = resourceHelper.getString(R.string.generic_error))
      )
      return
    }
    uiReactions.emitNow(SocialPostDetailUiReaction.LoadingIndicatorState(true))
    val result = spaceJoinUseCase.get(
      SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
        spaceId = spaceId,
        spaceCreatorHandle = spaceInfo?.creator?.username ?: "",
        spaceCreatorUserId = spaceInfo?.creator?.id ?: "",
        isSpaceCreatorInfluencer = spaceInfo?.creator?.badges?.verified == true,
        triggerPlace = "post",
        spaceName = spaceInfo?.name ?: ""
      )
    )
    when (result) {
      is Result.Success -> {
        uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
            resourceHelper.getString(R.string.space_joined_message),
            RensanixSnackBarV2Type.POSITIVE
          )
        )
        // The comment box is the only row changed; every other row is kept as it is.
        items.map {
          if (it is SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel) return@map it.copy(
            isLurkerView = false
          ) else return@map it
        }.also {
          items = it
        }

        // The stored tap is handled as if made again; after the join, isLurker lets it through.
        sheetUiModel.reactionEvent?.let { viewClicked ->
          onEventPerformed(
            SocialPostDetailUiEvent.OnViewClicked(
              viewClicked
            )
          )
        }
        uiReactions.emitNow(SocialPostDetailUiReaction.RecyclerViewBind(items))
      }
      is Result.Error -> {
        when (result.error) {
          is UserNotLoggedInException -> {
            uiReactions.emitNow(SocialPostDetailUiReaction.LoginRedirect
            )
          }
          else -> {
            uiReactions.emitNow(SocialPostDetailUiReaction.Snackbar(
                message = result.message ?: resourceHelper.getString(R.string.generic_error)
              )
            )
          }
        }
      }
    }
    // The loader is hidden after both success and error.
    uiReactions.emitNow(SocialPostDetailUiReaction.LoadingIndicatorState(false))
  }

  companion object {
    /**
     * Page size for both the first page and later pages; a page shorter than this is taken as the
     * last.
     */
    private const val COMMENTS_PAGE_SIZE = 20
  }
}
