/*
 * Drives an engagement card screen. It fetches the card list, turns cards that have no action yet
 * into post UI models, and publishes them through a LiveData list. It also routes item clicks into
 * one-shot events or poll updates, and records each card action through analytics and the API.
 * State is shared through two fields: `engagementCard` caches the last successful network response
 * and `uiModels` mirrors the published list. Click handling, `sendAnalytics` and
 * `onViewAllClicked` all read these fields, so they only act on data after `loadCards` has
 * succeeded once. Profile changes after the first emission reload the cards with the last
 * `removeFirst` choice.
 */
package `in`.rensanix.community.engagementcard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.analytics.SocialAnalyticsHelper
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.analytics.getPostType
import `in`.rensanix.community.common.design.SocialTypefaceClickSpan
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.common.utils.SocialViewUtils
import `in`.rensanix.community.engagementcard.domain.EngagementCardApiService
import `in`.rensanix.community.engagementcard.model.EngagementCardAction
import `in`.rensanix.community.engagementcard.model.EngagementCardActionGroup
import `in`.rensanix.community.engagementcard.model.EngagementCardNetworkModel
import `in`.rensanix.community.engagementcard.model.SocialEngagementCardEvent
import `in`.rensanix.community.engagementcard.ui.EngagementCardErrorViewHolder
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.models.SocialCreateReactionNetworkRequestModel
import `in`.rensanix.community.posts.common.models.SocialGroupRequestNetworkModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPollContributeUseCase
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailMapper
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.community.widgets.image.SocialFullScreenImageViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.toUiModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.SingleRunner
import `in`.rensanix.utils.extensions.addPrefix
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.data.RensanixWidgetsService
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialPostWidgets.ImageWidget
import `in`.rensanix.widgets.models.social.SocialPostWidgets.MultiImageWidget
import `in`.rensanix.widgets.models.social.SocialPostWidgets.PollWidget
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.models.social.SocialWidgetUtils.isVideoLinkWidget
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class EngagementCardViewModel constructor(
	private val apiService: EngagementCardApiService,
	private val postApiService: SocialPostApiService,
	private val socialPostDetailMapper: SocialPostDetailMapper,
	private val socialReadRepo: ISocialUserProfileReadRepo,
	private val resourceHelper: ResourceHelper,
	private val postNetworkMapper: SocialPostNetworkMapper,
	private val widgetService: RensanixWidgetsService,
	private val socialPollContributeUseCase: SocialPollContributeUseCase,
	private val socialAnalyticsHelper: SocialAnalyticsHelper,
	private val socialPostAnalytics: SocialPostAnalytics,
	private val socialUserProfileRepo: SocialUserProfileRepo
) : ViewModel() {

	/**
	 * Null until the first successful load, and `onViewAllClicked` does nothing while it is null;
	 * `sendAnalytics` later rewrites the action of acted-on cards here, which `buildJoinedSpaces`
	 * then reads.
	 */
	private var engagementCard: EngagementCardNetworkModel? = null
	private val eventLiveData = SingleLiveEvent<SocialEngagementCardEvent>()
	/**
	 * Starts false, so the first emission of the profile stream, null or not, never triggers a
	 * reload; the flag is set after the check for that reason.
	 */
	private var profileLoaded: Boolean = false
	private val singleRunner = SingleRunner()
	private val uiListLiveData = MutableLiveData<List<BaseViewModel>>()
	private var uiModels: List<BaseViewModel> = emptyList()
	/**
	 * Remembers the argument of the most recent `loadCards` call so a profile-driven reload
	 * repeats it; before any call it reloads without dropping an item.
	 */
	private var lastRemoveFirst: Boolean? = false

	init {
		viewModelScope.launch {
			UserState.userProfileStream.collect {
				// reload only on profile updates after the first emission
				if (it != null && profileLoaded) {
					loadCards(lastRemoveFirst)
				}
				profileLoaded = true
			}
		}
	}

	/**
	 * Tracks how many items the current list holds, then sends a finish event carrying the card's
	 * expiry inside `OnViewClicked`; `loadCards` also ends up here when no item is left to show.
	 */
	fun onViewAllClicked() {
		val engagementCard = engagementCard ?: return
		socialPostAnalytics.trackViewedAllWidgetPosts(uiModels.size)
		eventLiveData.value =
			SocialEngagementCardEvent.OnViewClicked(
				SocialEngagementCardEvent.OnCardFinished(engagementCard.expiresAt)
			)
	}

	/**
	 * Wraps the emission in a coroutine so callers already inside a launched block can fire events
	 * without suspending.
	 */
	private fun emitEvent(event: SocialEngagementCardEvent) {
		viewModelScope.launch {
			eventLiveData.emitNow(newValue = event)
		}
	}

	fun onCardExited() {
		socialPostAnalytics.trackEngagementCardExited()
	}

	fun getEvents(): LiveData<SocialEngagementCardEvent> {
		return eventLiveData
	}

	/**
	 * Builds one joined-space item for each card marked "heart" whose space has not been notified
	 * yet, using "noname" and "nousername" when names are missing; with no loaded card the list is
	 * empty.
	 */
	fun buildJoinedSpaces(): ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel> {
		val joinedSpaces =
			ArrayList<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>()

		engagementCard?.cards?.forEach {
			val spacesItem = it.group
			if (it.action == "heart" && !socialReadRepo.isSpaceNotified(spacesItem.id)) {
				joinedSpaces.add(
					SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel(
						spacesItem.id,
						spacesItem.dpUrl.orEmpty(),
						spacesItem.name ?: "noname",
						spacesItem.memberCount.orZero(),
						spacesItem.description.orEmpty(),
						spacesItem.creator?.id.orEmpty(),
						spacesItem.creator?.dpUrl.orEmpty(),
						SocialViewUtils.buildUserHandleText(
							spacesItem.creator?.username ?: "nousername",
							spacesItem.creator?.badges?.pro ?: false,
							spacesItem.creator?.badges?.verified ?: false,
							resourceHelper
						),
						spacesItem.creator?.name ?: "noname",
						(spacesItem.creator?.username ?: "nousername").addPrefix("@"),
						spacesItem.creator?.badges?.verified ?: false,
						spacesItem.creator?.badges?.pro ?: false,
						false,
						spacesItem.deleted,
						true
					)
				)
			}
		}
		// Keeps the first item per space, so two hearted posts from the same space give one entry.
		return ArrayList(joinedSpaces.distinctBy { it.spaceId })
	}

	fun getUiList(): LiveData<List<BaseViewModel>> {
		return uiListLiveData
	}

	fun currentUserId(): String? {
		return socialReadRepo.getCurrentProfile()?.id
	}

	/**
	 * Refetches the list on every call; only cards whose action is still null and whose post has
	 * data become items. For example, with three untouched cards and `removeFirst` true, two items
	 * are published. On an error result, a single error row replaces the list.
	 */
	fun loadCards(removeFirst: Boolean?) {
		lastRemoveFirst = removeFirst
		viewModelScope.launch {
			val cards = apiService.getEngagementCardList()
			if (cards is Result.Success) {
				// Cached before filtering, so the whole response, including cards already acted
				// on, stays available to `buildJoinedSpaces` and `sendAnalytics`.
				engagementCard = cards.data
				val uiList = arrayListOf<BaseViewModel>()
				cards.data.cards?.forEach {
					if (it.action == null) {
						val data = it.post.data
						if (data != null) {
							uiList.add(
								socialPostDetailMapper.mapPostNetworkModelToUiModel(
									it.group.id,
									it.group.name,
									null,
									it.post,
									data,
									true
								)
							)
						}
					}
				}
				// Only an explicit true drops the first mapped item; null and false keep it.
				if (removeFirst == true && uiList.isNotEmpty()) {
					uiList.removeAt(0)
				}
				// An empty mapped list or an empty card list finishes the card instead of showing
				// an empty list.
				if (uiList.isNotEmpty() && engagementCard?.cards?.isNotEmpty() == true) {
					updateUiList(uiList)
				} else {
					onViewAllClicked()
				}
			} else if (cards is Result.Error) {
				updateUiList(listOf(EngagementCardErrorViewHolder.EngagementCardUiData.UiModel))
			}
		}
	}

	fun isLoggedIn(): Boolean {
		return socialReadRepo.getCurrentProfile() != null
	}

	/**
	 * Only "poll" is supported: the poll is fetched on the IO dispatcher and set as the post's
	 * widget with the header widget cleared. A failed fetch or any other type returns null.
	 */
	private suspend fun loadWidgetItemData(
		spaceId: String,
		widgetId: String,
		postId: String,
		type: String,
		postDetailUiModel: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
	): SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel? {
		when (type) {
			"poll" -> {
				val result = withContext(Dispatchers.IO) {
					widgetService.getSocialPostPollData(widgetId)
				}
				return if (result is Result.Success) {
					postDetailUiModel.copy(
						widget = postNetworkMapper.createPollWidget(
							result.data,
							postId,
							spaceId,
							socialReadRepo.getCurrentProfile()?.dpUrl,
							false,
							null
						),
						headerWidget = null
					)
				} else {
					Timber.e("Poll Widget Fetch Data Error $result")
					null
				}
			}

			else -> {
				Timber.e("This type of Widget Not Implemented")
				return null
			}
		}
	}


	/**
	 * Dispatches on the clicked model's type; every branch runs inside one coroutine so suspend
	 * calls such as the poll contribution can be made directly.
	 */
	fun onViewModelClicked(model: BaseViewModel) {
		viewModelScope.launch {
			when (model) {
				is SocialTypefaceClickSpan.SocialTypeFaceClickSpanUiModel -> {
					emitEvent(SocialEngagementCardEvent.OnViewClicked(model))
				}

				is SocialPostWidgets.PollWidget -> {

					// A poll click without a chosen option is ignored.
					if (model.userVotedId == null) return@launch

					// redirect to login if not logged in
					if (!isLoggedIn()) {
						emitEvent(SocialEngagementCardEvent.OnViewClicked(SocialEngagementCardEvent.LoginRedirect))
						return@launch
					}

					// The owning post supplies the analytics fields; if the post is not in the
					// current list, no vote is sent.
					val postModel =
						uiModels.filterIsInstance<SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel>()
							.firstOrNull { it.postId == model.postId } ?: return@launch

					val result = socialPollContributeUseCase.get(
						SocialPollContributeUseCase.SocialPollContributeInputParams(
							postId = model.postId.orEmpty(),
							pollId = model.pollId.orEmpty(),
							pollOptionId = model.userVotedId.orEmpty(),
							userDpUrl = socialReadRepo.getCurrentProfile()?.dpUrl.orEmpty(),
							spaceId = model.spaceId.orEmpty(),
							eventTriggerSource = SocialChannelSocketPresentationModel.EventTriggerSource.POST_DETAIL,
							analytics = SocialPollContributeUseCase.SocialPollParticipateAnalytics(
								creatorHandle = postModel.handle,
								creatorUserId = postModel.creatorId,
								isCreatorInfluencer = postModel.isVerified,
								viewerType = socialAnalyticsHelper.getMembershipStatus(postModel.spaceId),
								spaceName = postModel.spaceName,
								pollOptionCount = model.options.size,
								viewedIn = "Engagement card",
								isPremiumPost = postModel.premium,
								isPremiumMember = socialUserProfileRepo.isSpaceAdmin(
									model.spaceId.orEmpty()
								)
							)
						)
					)
					// On success only the matching post's widget is replaced, rebuilt from the
					// returned poll data; a failed vote leaves the list unchanged.
					if (result is Result.Success) {
						updateUiList(uiModels.map {
							if (it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel && it.postId == model.postId) {
								it.copy(
									widget = postNetworkMapper.createPollWidget(
										result.data,
										model.postId.orEmpty(),
										model.spaceId.orEmpty(),
										socialReadRepo.getCurrentProfile()?.dpUrl,
										true,
										null
									),
									headerWidget = null
								)
							} else {
								it
							}
						})
					}
				}

				is SocialPostWidgets.NewWidgetLoading -> {
					// Only a loading poll widget is resolved; other loading types fall through
					// without any change.
					when (model.type) {
						"poll" -> {
							viewModelScope.launch {
								// Requires the post that owns the loading widget to be in
								// `uiModels`, since the result is cast to a non-null post model.
								val uiModel =
									uiModels.find {
										it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel && it.postId == model.postId
									} as SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel

								val postDetailUiModel = loadWidgetItemData(
									model.spaceId,
									model.widgetId,
									model.postId,
									model.type,
									uiModel
								)
								// When loading fails, `postDetailUiModel` is null, so the post's
								// widget becomes null and the loading placeholder disappears.
								updateUiList(uiModels.map {
									if (it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel && it.postId == model.postId) {
										it.copy(
											widget = postDetailUiModel?.widget,
											headerWidget = null
										)
									} else {
										it
									}
								})
							}
						}
					}
				}
				is SocialPostWidgets.ImageWidget, is SocialPostWidgets.GifWidget -> {
					emitEvent(SocialEngagementCardEvent.OnViewClicked(model))
				}

				is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel -> {
					// If the post is missing or its widget is not a multi-image widget,
					// `showFullScreenImages` gets null and no dialog opens.
					val uiModel = uiModels.filterIsInstance<SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel>()
						.firstOrNull { it.postId == model.postId }
					val multiImageWidget = uiModel?.widget as? SocialPostWidgets.MultiImageWidget
					showFullScreenImages(multiImageWidget, model)
				}

				else -> Unit
			}
		}
	}

	/**
	 * Builds the full-screen image list from the post's multi-image widget and emits a
	 * bottom-sheet event that opens the dialog at the tapped image.
	 */
	private suspend fun showFullScreenImages(
		multiImageWidget: SocialPostWidgets.MultiImageWidget?,
		imageWidgetToOpen: SocialMultiImageItemViewHolder.SocialPostImageItemUiModel
	) {
		if (multiImageWidget == null) {
			return
		}
		val listOfImages = arrayListOf<SocialFullScreenImageViewHolder.FullScreenImageUiModel>()
		var position = 0
		// The position is the index in the built list, which holds only the image items of
		// listOfImages.
		multiImageWidget.listOfImages.forEachIndexed { index, model ->
			if (model is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel) {
				// For example, with items [image A, other, image B] and B tapped, the position is
				// 1; if the tapped model is not found, the dialog opens at 0.
				if (model == imageWidgetToOpen) {
					position = listOfImages.size
				}
				listOfImages.add(model.imageWidget.toUiModel())
			}
		}
		eventLiveData.emitNow(
			SocialEngagementCardEvent.BottomSheet(
				SocialPostImageFullScreenDialog.newInstance(
					listOfImages, position
				), "SocialPostImageFullScreenDialog"
			)
		)
	}

	/**
	 * Runs on the IO dispatcher and does nothing while logged out. `position` indexes the current
	 * `uiModels`, and an out-of-range index ends the job silently. The card action is posted even
	 * when the item is not a post, using an empty post id.
	 */
	fun sendAnalytics(position: Int, action: String): Job = viewModelScope.launch(Dispatchers.IO) {
		try {
			if (!isLoggedIn()) return@launch
			val model = uiModels[position] as? SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
			apiService.postCardAction(
				engagementCardAction = EngagementCardAction(
					EngagementCardActionGroup(model?.postId ?: "", "post"), action
				)
			)
			// Every post gets a view event; "heart" also creates a reaction and tracks it, and any
			// other action is tracked as a discard.
			model?.let {
				sendViewAnalytics(it)
				if (action != "heart") {
					sendDiscardAnalytics(it)
				} else {
					postApiService.createReaction(
						SocialCreateReactionNetworkRequestModel(
							group = SocialGroupRequestNetworkModel("post", model?.postId ?: ""),
							reaction = action
						)
					)
					sendReactionAnalytics(it)
				}
			}

			// Records the action locally so `buildJoinedSpaces` sees hearts without a refetch;
			// `loadCards` still takes actions from the server response.
			engagementCard =
				engagementCard?.copy(cards = engagementCard?.cards?.map {
					if (it.post.id == model?.postId) {
						it.copy(action = action)
					} else it
				})
		} catch (e: IndexOutOfBoundsException) {
		}
	}

	/**
	 * Reports a discarded post; the poll option count is set only for poll widgets, and the image
	 * count is 0 for widgets that are not multi-image.
	 */
	private fun sendDiscardAnalytics(model: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
		socialPostAnalytics.trackPostDiscarded(
			viewedIn = "Engagement card",
			spaceId = model.spaceId,
			spaceName = model.spaceName.orEmpty(),
			isCreatorInfluencer = model.isVerified,
			creatorHandle = model.handle,
			creatorUserId = model.creatorId,
			widgetType = model.widget.getPostType(),
			viewerType = socialAnalyticsHelper.getMembershipStatus(model.spaceId),
			hasImage = model.widget is ImageWidget,
			postId = model.postId,
			pollOptionCount = if (model.widget is PollWidget) (model.widget as PollWidget).options.size else null,
			imageCount = ((model.widget as? MultiImageWidget)?.listOfImages?.size).orZero()
		)
	}

	/**
	 * Reports a reaction on a post, with no comment id, because reactions here always target the
	 * post itself.
	 */
	private fun sendReactionAnalytics(model: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
		socialPostAnalytics.trackReacted(
			viewedIn = "Engagement card",
			postId = model.postId,
			spaceId = model.spaceId,
			commentId = null,
			spaceName = model.spaceName,
			widgetType = model.widget.getPostType(),
			pollOptionCount = if (model.widget is PollWidget) (model.widget as PollWidget).options.size else null,
			hasYtLink = model.widget.isVideoLinkWidget(),
			imageCount = (model.widget as? MultiImageWidget)?.listOfImages?.size.orZero(),
			isPremiumPost = model.premium,
			isPremiumMember = socialUserProfileRepo.isSpaceAdmin(model.spaceId)
		)
	}

	/**
	 * Reports a post view with the same widget-derived counts as the discard event, plus whether
	 * the widget is a video link.
	 */
	private fun sendViewAnalytics(model: SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
		socialPostAnalytics.trackPostViewed(
			viewedIn = "Engagement card",
			spaceId = model.spaceId,
			spaceName = model.spaceName,
			isCreatorInfluencer = model.isVerified,
			creatorHandle = model.handle,
			creatorUserId = model.creatorId,
			widgetType = model.widget.getPostType(),
			viewerType = socialAnalyticsHelper.getMembershipStatus(model.spaceId),
			hasImage = model.widget is ImageWidget,
			postId = model.postId,
			pollOptionCount = if (model.widget is PollWidget) (model.widget as PollWidget).options.size else null,
			hasYtLink = model.widget.isVideoLinkWidget(),
			imageCount = (model.widget as? MultiImageWidget)?.listOfImages?.size.orZero(),
			isPremiumPost = model.premium,
			isPremiumMember = socialUserProfileRepo.isSpaceAdmin(model.spaceId)
		)
	}

	/**
	 * Keeps `uiModels` and the LiveData in step; setting `value` requires the main thread, which
	 * `updateUiList` provides.
	 */
	private fun setUiModels(value: List<BaseViewModel>) {
		uiModels = value
		uiListLiveData.value = value
	}

	/**
	 * The list changes only when the launched block runs, so code that reads `uiModels` right
	 * after this call still sees the old list.
	 */
	private fun updateUiList(newList: List<BaseViewModel>) {
		viewModelScope.launch(Dispatchers.Main) {
			// Each update goes through the shared runner.
			singleRunner.afterPrevious {
				setUiModels(newList)
			}
		}
	}
}
