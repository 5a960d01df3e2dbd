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
import `in`.rensanix.community.R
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
import kotlinx.coroutines.withContext
import timber.log.Timber

class SocialPostDetailViewModel @Inject constructor(
  @Named private val postId: String?,
  @Named private val spaceId: String?,
  @Named private val commentIdFromShare: String?,
  @Named private val shouldScrollToComments: Boolean?,
  @Named private val accessedFrom: String?,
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

  // Set from the space-info request in loadPostData and stays null if that request fails. Readers
  // fall back to empty strings or defaults.
  private var spaceInfo: SocialSpaceInfoNetworkModel? = null
  private var postResponse: SocialPostNetworkResponseModel? = null
  private var postContent: SocialPostDataNetworkModel? = null
  // Set to false once a post has loaded in loadPostData.
  private var isFirstLoad = false
  private var isRefreshing = false
  private val uiReactions = SingleLiveEvent<SocialPostDetailUiReaction>()
  fun getUiReactionsLive(): LiveData<SocialPostDetailUiReaction> = uiReactions
  private var items: List<BaseViewModel> = emptyList()

  fun initialize() {
    // load the post, then keep listening to login, block and socket updates
    viewModelScope.launch {
      initData("default")
    }
    viewModelScope.launch {
      userProfileLogInUseCase.execute(Unit).collect { }
    }
    viewModelScope.launch {
      socialUserProfileReadRepo.getProfileBlockUpdates().collect { }
    }
    // The socket stream is collected on the IO dispatcher. The other collectors use the default
    // viewModelScope dispatcher.
    viewModelScope.launch(Dispatchers.IO) {
      socialChannelsSocketRepo.getUpdates().collect { }
    }
  }

  suspend fun initData(trigger: String) {
    Timber.d("init data called $trigger")
    // Both ids are required. getData dereferences postId with !!, so it must only be reached
    // through this check.
    if (postId != null && spaceId != null) {
      getData()
    } else startErrorFlow()
  }

  suspend fun getData() {
    withContext(Dispatchers.IO) {
      emitNow(uiReactions, SocialPostDetailUiReaction.LoadingIndicatorState(true))
      // postId is non-null here only because initData checked it. Calling getData directly with a
      // null postId throws.
      when (val result = postApiService.getPost(postId!!)) {
        is Result.Success -> {
          val postData = result.data.post.data
          if (postData != null) {
            loadPostData(result, postData)
          } else startErrorFlow()
          // loadPostData only launches a coroutine and returns, so the indicator is turned off
          // before the space info, widget data and list binding have finished.
          emitNow(uiReactions, SocialPostDetailUiReaction.LoadingIndicatorState(false))
        }
        is Result.Error -> {
          emitNow(uiReactions, SocialPostDetailUiReaction.LoadingIndicatorState(false))
          // A null server message falls back to the generic error text.
          startErrorFlow(result.message ?: resourceHelper.getString(R.string.generic_error))
        }
      }
    }
  }

  suspend fun updateBottomBarCounts(
    countModel: SocialPostCountNetworkResponseModel,
    isReactionAdded: Boolean,
    toAnimate: Boolean = false
  ) {
    emitNow(
      uiReactions,
      SocialPostDetailUiReaction.BottomBarDataBind(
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

  private fun openBlockUnblockConfirmation() {
    viewModelScope.launch {
      if (socialUserProfileReadRepo.getCurrentProfile() == null)
        emitNow(uiReactions, SocialPostDetailUiReaction.LoginRedirect)
      else postResponse?.creator?.let { userResponse ->
        val isUserBlocked = socialUserProfileReadRepo.isUserBlocked(userResponse.id)
        // The handle is shown with a leading "@". The same string goes into the sheet's entity
        // model so the confirmation step has it.
        val userHandle =
          userResponse.handle?.addPrefix("@").toString()
        emitNow(
          uiReactions,
          SocialPostDetailUiReaction.BottomSheet(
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
                userId = userResponse.id,
                userHandle = userHandle,
                hasUserBlocked = isUserBlocked
              )
            ), ConfirmationBlackActionSheetFragment::class.java.simpleName
          )
        )
      }
    }
  }

  private suspend fun blockUser(userId: String, userHandle: String) {
    when (val result = socialProfileApiService.blockUser(
      blockedId = userId,
    )) {
      is Result.Success -> {
        socialUserProfileReadRepo.setUserBlockState(
          isBlocked = false,
          userId = userId
        )
        emitNow(
          uiReactions, SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.user_blocked_message).format(userHandle),
            type = RensanixSnackBarV2Type.INFO
          )
        )
      }
      is Result.Error -> {
        emitNow(
          uiReactions, SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.generic_error)
          )
        )
      }
    }
  }

  private suspend fun unblockUser(userId: String, userHandle: String) {
    when (val result = socialProfileApiService.unblockUser(
      blockedId = userId,
    )) {
      is Result.Success -> {
        socialUserProfileReadRepo.setUserBlockState(
          isBlocked = true,
          userId = userId
        )
        emitNow(
          uiReactions, SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.user_unblocked_message).format(userHandle),
            type = RensanixSnackBarV2Type.INFO
          )

        )
      }
      is Result.Error -> {
        emitNow(
          uiReactions, SocialPostDetailUiReaction.Snackbar(
            message = resourceHelper.getString(R.string.generic_error)
          )
        )

      }
    }
  }

  private suspend fun showFragmentOrSheet(
    fragment: Fragment? = null,
    dialogFragment: Pair<DialogFragment, String>? = null,
  ) {
    // The page is reported as no longer in the foreground before any fragment or sheet is shown
    // over it.
    onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(false))
    // When both are passed, only the fragment is shown. The dialog is used only when fragment is
    // null.
    fragment?.let {
      emitNow(
        uiReactions,
        SocialPostDetailUiReaction.FragmentRedirect(it)
      )
    } ?: dialogFragment?.let {
      emitNow(
        uiReactions,
        SocialPostDetailUiReaction.BottomSheet(
          dialogFragment.first, dialogFragment.second
        )
      )
    }
  }

  suspend fun openFullScreenImageDialog(url: String) {
    emitNow(
      uiReactions,
      SocialPostDetailUiReaction.BottomSheet(
        SocialPostImageFullScreenDialog.newInstance(
          listOf(
            SocialFullScreenImageViewHolder.FullScreenImageUiModel(null, url)
          )
        ), SocialPostImageFullScreenDialog::class.java.simpleName
      )
    )
    // Image-open analytics fire only when the matching post item is in the current list. If the
    // list has not been bound yet, or the post was dropped, nothing is tracked.
    val postDetailOrFeedOpened =
      items.firstOrNull { it is SocialSpaceDetailPostUiItem.UiModel && it.postId == postId } as? SocialSpaceDetailPostUiItem.UiModel
    postDetailOrFeedOpened?.run {
      socialPostAnalytics.trackPostImageOpened(
        this@SocialPostDetailViewModel.postId ?: "",
        spaceDpUrl,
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
    emitNow(
      uiReactions,
      SocialPostDetailUiReaction.BottomSheet(
        ProfileWidgetSheetFragment.newInstance(userId),
        ProfileWidgetSheetFragment::class.java.simpleName
      ),
    )
  }

  private suspend fun openFullScreenImageDialogMultiImages(
    multiImageWidget: SocialPostWidgets.MultiImageWidget,
    imageWidgetToOpen: SocialPostImageItemUiModel,
    postDetails: SocialSpaceDetailPostUiItem.UiModel
  ) {
    viewModelScope.launch(Dispatchers.IO) {
    }
  }

  suspend fun loadComments(loadAllComments: Boolean, scrollToComments: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
    }
  }

  private suspend fun openPremiumInfographic(
    model: SocialSpaceDetailPostUiItem.UiModel,
    section: String
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      if (socialUserProfileReadRepo.getCurrentProfile() == null)
        emitNow(uiReactions, SocialPostDetailUiReaction.LoginRedirect)
      else emitNow(
        uiReactions,
        SocialPostDetailUiReaction.BottomSheet(
          SocialPremiumInfographicFragment.newInstance(
            SocialPremiumSpaceInfographicDataModel(
              spaceId = model.spaceId,
              spaceName = model.spaceName,
              spaceDpUrl = model.spaceDpUrl,
              creatorHandle = model.creatorHandle.removePrefix("@"),
              creatorDpUrl = model.creatorDpUrl,
              isCreatorVerified = model.isCreatorVerified,
              userId = socialUserProfileReadRepo.getCurrentProfile()?.id ?: "",
              userHandle = socialUserProfileReadRepo.getCurrentProfile()?.handle?.removePrefix("@")
                ?: resourceHelper.getString(R.string.default_user_handle),
              userDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl ?: "",
              isUserSpaceAdmin = socialUserProfileReadRepo.isSpaceAdmin(
                model.spaceId
              ),
              userSpaceMembershipState = socialUserProfileReadRepo.isSpaceMember(model.spaceId),
              premiumPlan = SocialPremiumPlan(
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

  suspend fun loadPostData(
    postResponse: Result.Success<SocialBasePostNetworkResponseModel>,
    postContentModel: SocialPostDataNetworkModel
  ) {
    viewModelScope.launch(Dispatchers.IO) {
      // The space request is started with async, but it is awaited at once below, so it does not
      // overlap with the mapping.
      val spaceDetailResponse = async {
        when (val response = spaceApiService.getSpaceInfo(spaceId.orEmpty())) {
          is Result.Success -> response.data
          else -> null
        }
      }
      // Null when the space request fails. The mapper and analytics then get null or empty space
      // fields.
      spaceInfo = spaceDetailResponse.await()
      val postDetailSpaceDetailPost =
        mapper.mapPostNetworkModelToUiModel(
          spaceId = spaceId ?: "",
          spaceName = spaceInfo?.name,
          spaceDpUrl = spaceInfo?.dpUrl,
          postNetworkModel = postResponse.data.post,
          postContentModel = postContentModel
        )
      // These fields are saved before the list is built, so they hold the new post even if
      // building fails below.
      this@SocialPostDetailViewModel.postResponse = postResponse.data.post
      postContent = postContentModel
      isFirstLoad = false

      // Any exception while building the list ends in the error screen. An unsupported post
      // content version gets its own message.
      runCatching {
        val items = mutableListOf<BaseViewModel>(
          SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel(),
        )

        val widget = postDetailSpaceDetailPost.loadingWidget

        // a post still waiting for its widget data is shown only once that data is loaded
        val postUiModel = if (widget is SocialPostWidgets.NewWidgetLoading) {
          loadWidgetItemData(
            widget.id,
            postId ?: "",
            widget.type,
            postDetailSpaceDetailPost
          )?.also { model ->
            items.add(model)
          }
        } else postDetailSpaceDetailPost.also { items.add(it) }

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
          !SocialWidgetUtils.isVideoLinkWidget(postUiModel?.widget),
          (postUiModel?.widget as? SocialPostWidgets.MultiImageWidget)?.images?.size.orZero(),
          postUiModel?.isPremium.orFalse(),
          socialUserProfileReadRepo.isSpaceAdmin(spaceId ?: "")
        )

        // The comment box is always the last item. With no logged-in profile it is shown in lurker
        // mode with an empty avatar.
        items += SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel(
          userProfile = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl ?: "",
          isLurkerView = socialUserProfileReadRepo.getCurrentProfile() == null
        )

        // The list is saved before it is emitted, so later lookups see the bound items. These
        // include image analytics and the join-space lurker update.
        this@SocialPostDetailViewModel.items = items
        emitNow(uiReactions, SocialPostDetailUiReaction.RecyclerViewBind(this@SocialPostDetailViewModel.items))

        this@SocialPostDetailViewModel.run {
          val creatorDpUrl = postResponse.data.post.creator?.dpUrl ?: ""
          val appBarTitleText = SpannableStringBuilder().apply {
            inSpans(CustomTypefaceSpan(typeface = resourceHelper.getFont(FontHelper.FontType.MEDIUM))) {
              append(postResponse.data.post.creator?.handle?.addPrefix("@") ?: "")
            }
            append(" posted on · ")
            inSpans(CustomTypefaceSpan(typeface = resourceHelper.getFont(FontHelper.FontType.MEDIUM))) {
              // Awaiting again returns the already-finished result. The trailing space separates
              // the name from the relative time. A failed space request prints "null " here.
              append("${spaceDetailResponse.await()?.name} ")
            }
            append(
              DateTimeHelper.getRelativeTime(
                postResponse.data.post.createdAt?.parseDateTime() ?: LocalDateTime.now()
              )
            )
          }
          emitNow(
            uiReactions,
            SocialPostDetailUiReaction.AppBarDataBind(
              creatorDpUrl = creatorDpUrl,
              titleText = appBarTitleText
            )
          )
        }

        updateBottomBarCounts(postResponse.data.post.counts, postResponse.data.post.reacted)
        // All comments are loaded only when the page was not opened from a shared comment link.
        loadComments(commentIdFromShare == null, shouldScrollToComments == true)
        // View tracking is started as a child of this coroutine and is not awaited.
        async { sendPostTrackingData() }
      }.onFailure { ex ->
        if (ex is SocialPostNetworkMapper.WrongVersionPostContentException) {
          startErrorFlow(errorMessage = resourceHelper.getString(R.string.post_version_not_supported))
        } else startErrorFlow()
      }
    }
  }

  suspend fun loadWidgetItemData(
    widgetId: String,
    postId: String,
    type: String,
    postDetailUiModel: SocialSpaceDetailPostUiItem.UiModel,
  ): SocialSpaceDetailPostUiItem.UiModel? {
    // Only "poll" widgets are fetched. Any other type returns null, which drops the post row from
    // the list.
    return when (type) {
      "poll" -> {
        val response = withContext(Dispatchers.IO) { widgetsService.getSocialPostPollData(widgetId) }
        when (response) {
          is Result.Success -> {
            // Clearing loadingWidget marks the copy as fully loaded.
            postDetailUiModel.copy(
              widget = postNetworkMapper.createPollWidget(
                widget = response.data,
                postId = postId,
                spaceId = spaceId ?: "",
                userProfileDpUrl = socialUserProfileReadRepo.getCurrentProfile()?.dpUrl,
                richContentListener = richContentListener
              ),
              loadingWidget = null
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

  private suspend fun sendPostTrackingData() {
    postId?.let {
      // The stored device id is reused. Only when none is stored is a new UUID generated and
      // saved, because `also` binds to the UUID branch of the elvis.
      val deviceAdvertisingId =
        socialSharedPrefRepo.getDeviceId() ?: UUID.randomUUID().toString()
          .also { deviceId -> socialSharedPrefRepo.setDeviceId(deviceId) }
      postApiService.postViewCount(
        groups = listOf(
          SocialViewCountGroupsNetworkRequest(
            type = "post",
            id = it
          )
        ),
        stcDeviceName = deviceAdvertisingId,
        pageSource = "post detail"
      )
    }
  }

  // The user's role label is picked in order: logged out, then owner, then member, then
  // non-member. An owner who is also a member is reported as owner.
  fun sendClickedSubscribeButtonEvent(uiModel: SocialSpaceDetailPostUiItem.UiModel) {
    viewModelScope.launch {
      val userSpaceMembershipState = socialUserProfileReadRepo.isSpaceMember(uiModel.spaceId)
      socialPremiumAnalytics.trackSubscribeButtonClicked(
        uiModel.spaceId,
        uiModel.spaceName,
        uiModel.creatorHandle,
        uiModel.spaceDpUrl,
        uiModel.isCreatorVerified,
        userSpaceMembershipState,
        when {
          socialUserProfileReadRepo.getCurrentProfile() == null -> "logged out user"
          socialUserProfileReadRepo.isSpaceOwner(uiModel.spaceId) -> "owner"
          userSpaceMembershipState -> "member"
          else -> "non-member"
        },
        accessedFrom ?: "",
        "post_expanded"
      )
    }
  }

  fun onEventPerformed(event: SocialPostDetailUiEvent) {
    viewModelScope.launch {
    }
  }

  fun startErrorFlow(errorMessage: String? = null) {
    viewModelScope.launch {
      // The error list keeps the app bar so the page can still be closed. Only the post content is
      // replaced.
      val items = listOf(
        SocialPostDetailAppbarViewHolder.SocialPostDetailAppbarUiModel(),
        EmptyDataViewHolder.EmptyDataUiModel(
          errorMessage = errorMessage ?: resourceHelper.getString(R.string.generic_error),
          customHeight = resourceHelper.getScreenHeight() / 2
        )
      )
      emitNow(uiReactions, SocialPostDetailUiReaction.RecyclerViewBind(items))
      // The bottom bar is switched to its error state together with the list.
      emitNow(uiReactions, SocialPostDetailUiReaction.BottomBarErrorState)
    }
  }

  private suspend fun startJoinSpaceNetworkFlow(sheetUiModel: SocialJoinSpaceBottomSheet.JoinSpaceSheetUiModel) {
    // Joining needs a space id. Without one, an error snackbar is shown and the loading indicator
    // is never turned on.
    if (spaceId == null) {
      emitNow(
        uiReactions,
        SocialPostDetailUiReaction.Snackbar(message = resourceHelper.getString(R.string.generic_error))
      )
      return
    }
    // The indicator covers the whole join call. Both result branches reach the final emit below.
    emitNow(uiReactions, SocialPostDetailUiReaction.LoadingIndicatorState(true))
    val result = spaceJoinUseCase.join(
      SocialSpaceJoinUseCase.SocialSpaceJoinPresentationModel(
        spaceId = spaceId,
        creatorUsername = spaceInfo?.creator?.username ?: "",
        creatorId = spaceInfo?.creator?.id ?: "",
        isCreatorVerified = spaceInfo?.creator?.badges?.verified == true,
        entity = "post",
        postName = spaceInfo?.name ?: ""
      )
    )
    when (result) {
      is Result.Success -> {
        emitNow(
          uiReactions,
          SocialPostDetailUiReaction.Snackbar(
            resourceHelper.getString(R.string.space_joined_message),
            RensanixSnackBarV2Type.POSITIVE
          )
        )
        // After joining, the comment box leaves lurker mode. A new list replaces the old one,
        // since items is read elsewhere.
        items.map {
          if (it is SocialPostDetailCreateCommentViewHolder.SocialPostDetailCreateCommentUiModel) return@map it.copy(
            isLurkerView = false
          ) else return@map it
        }.also {
          items = it
        }

        // The action the user tapped before being asked to join is replayed once the join
        // succeeds.
        sheetUiModel.viewClicked?.let { viewClicked ->
          onEventPerformed(
            SocialPostDetailUiEvent.OnViewClicked(
              viewClicked
            )
          )
        }
        emitNow(uiReactions, SocialPostDetailUiReaction.RecyclerViewBind(items))
      }
      is Result.Error -> {
        when (result.error) {
          is UserNotLoggedInException -> {
            emitNow(
              uiReactions,
              SocialPostDetailUiReaction.LoginRedirect
            )
          }
          else -> {
            emitNow(
              uiReactions, SocialPostDetailUiReaction.Snackbar(
                message = result.message ?: resourceHelper.getString(R.string.generic_error)
              )
            )
          }
        }
      }
    }
    emitNow(uiReactions, SocialPostDetailUiReaction.LoadingIndicatorState(false))
  }

  companion object
}
