/*
 * Runs the create-post screen. It settles which space the post goes to, either the one it was
 * given or one picked from the most active spaces. It tracks the post text and the single widget
 * attached to the post (images, poll, GIF or link preview), and it submits the post. The screen
 * sends work in through onEventPerformed, onActivityResult and onViewClicked, and gets answers
 * only as SocialCreatePostReaction values emitted on reactionEvent, which it observes through
 * reactions. Most steps run in viewModelScope coroutines on the IO dispatcher and share spaceId,
 * currentWidget, postText, suggestedSpaces and dismissing. Call init first so the space, the GIF
 * button and the post button are bound, and call setupSearchAssetFlow to start the collectors
 * behind asset search and link previews.
 */
package `in`.rensanix.community.posts.create.presentation

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.sharedPref.SocialSharedPrefRepo
import `in`.rensanix.community.common.userprofile.ISocialUserProfileReadRepo
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.common.usecases.SocialPostCreateUseCase
import `in`.rensanix.community.posts.create.models.SocialCreatePostEvent
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.create.ui.SocialCreatePostSuggestedSpacesFragment
import `in`.rensanix.community.posts.create.ui.viewholder.SocialCreatePostSuggestedSpacesViewHolder
import `in`.rensanix.community.widgets.image.SocialFullScreenImageViewHolder
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.image.toUiModel
import `in`.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostWidgetAction
import `in`.rensanix.widgets.models.social.SocialPostWidgetActionUiModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.models.social.SocialWidgetUtils
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageAddItemViewHolder
import `in`.rensanix.widgets.ui.viewholder.SocialMultiImageItemViewHolder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A null spaceId means no space is fixed yet: init then loads suggested spaces if
 * allowSpaceSelection is true, or closes the screen if it is not. spaceId and spaceName are vars
 * because picking a space overwrites them later.
 */
class SocialCreatePostViewModel @Inject constructor(
    application: Application,
    @Named("spaceId") private var spaceId: String?,
    @Named("allowSpaceSelection") private val allowSpaceSelection: Boolean?,
    @Named("spaceName") private var spaceName: String?,
    @Named("createdVia") private var createdVia: String,
    @Named("isSpacePremium") private var isSpacePremium: Boolean?,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val linksUseCase: SocialCreatePostLinksUseCase,
    private val socialPostCreateUseCase: SocialPostCreateUseCase,
    internal val resourceHelper: ResourceHelper,
    private val richContentListener: SocialPostSpans.RichContentListener?,
    private val userProfileService: ISocialUserProfileReadRepo,
    internal val fileHelper: FileHelper,
    private val socialPostApiService: SocialPostApiService,
    private val socialSharedPrefRepo: SocialSharedPrefRepo,
    private val firebaseRemoteConfigStore: IFirebaseRemoteConfigStore?,
    private val socialPostAnalytics: SocialPostAnalytics
) : AndroidViewModel(application) {

    /**
     * Once true, isDismissAllowed lets the screen close without asking. It is set right before
     * every DismissScreen this class emits.
     */
    private var dismissing = false
    private var editing = false
    /**
     * Only one widget is held at a time. A MultiImageWidget keeps its image items and, while there
     * is room, an add-photo item in listOfImages.
     */
    internal var currentWidget: SocialPostWidgets? = null
    /**
     * The last text passed to isPostValid. It is reused to recompute the post button whenever the
     * widget or the space changes without a new keystroke.
     */
    internal var postText = ""
    internal val reactionEvent = SingleLiveEvent<SocialCreatePostReaction>()
    /**
     * Filled by fetchAndSetMostActiveSpaces with the first entry marked selected. It is replaced
     * with re-flagged copies when the user picks a space.
     */
    private var suggestedSpaces = mutableListOf<SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel>()

    /**
     * Parcelable so it can be handed to the confirmation sheet as action data. It comes back on
     * ActionModel.actionData, where onViewClicked casts it to learn which widget flow to start
     * after acceptance.
     */
    @Parcelize
    class NewWidgetToReplace(
        val newType: SocialWidgetUtils.SocialPostWidgetType
    ) : Parcelable

    /**
     * Exposes reactionEvent as read-only LiveData, so observers can watch reactions but cannot
     * emit them.
     */
    val reactions: LiveData<SocialCreatePostReaction>
        get() {
            return reactionEvent
        }

    /**
     * Closes the screen with an info snackbar when no space can be settled.
     */
    private fun errorForceClose() {
        viewModelScope.launch(Dispatchers.IO) {
            // Set before DismissScreen so a dismiss check during closing does not raise the
            // discard sheet.
            dismissing = true
            reactionEvent.emitNow(
                SocialCreatePostReaction.ActivitySnackbar(
                    resourceHelper.getString(R.string.h0),
                    RensanixSnackBarV2Type.INFO
                )
            )
            reactionEvent.emitNow(SocialCreatePostReaction.DismissScreen)
        }
    }

    /**
     * Binds the header right away with no space name, so the screen can render while the network
     * call runs. It then loads the suggested spaces, selects the first one and binds again with
     * that space's name and premium flag.
     */
    private suspend fun fetchAndSetMostActiveSpaces() {
        reactionEvent.emitNow(
            SocialCreatePostReaction.InitDataBind(
                name = null,
                creatorDpUrl = userProfileService.getCurrentProfile()?.dpUrl ?: "",
                allowSpaceSelector = true
            )
        )
        when (val response = socialPostApiService.getMostActiveSpaces()) {
            is Result.Success -> {
                // Cleared first so a repeated call replaces the list instead of appending
                // duplicates.
                suggestedSpaces.clear()
                suggestedSpaces.addAll(
                    response.data.spaces.mapIndexed { index, item ->
                        SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel(
                            spaceId = item.id,
                            spaceName = item.name,
                            spaceDpUrl = item.dpUrl.orEmpty(),
                            isPremium = item.premium,
                            // preselecting the first space in the list by default.
                            isSelected = index == 0
                        )
                    }
                )
                // The raw space list from the response is also stored in shared preferences.
                socialSharedPrefRepo.setSpaceList(response.data.spaces)
            }
            is Result.Error -> {
                Timber.e("Something Went Wrong, Failed to Fetch Active Spaces $response")
                errorForceClose()
            }
        }
        // Also covers a successful response with zero spaces. For example, an empty spaces array
        // leaves the list empty and the screen closes.
        if (suggestedSpaces.isEmpty()) {
            errorForceClose()
        } else {
            // the first space is selected by default
            val defaultSpace = suggestedSpaces[0]
            spaceId = defaultSpace.spaceId
            spaceName = defaultSpace.spaceName
            // isPostValid returns early while spaceId is null, so it is rerun now that a space is
            // set.
            isPostValid(postText)
            reactionEvent.emitNow(
                SocialCreatePostReaction.InitDataBind(
                    name = spaceName,
                    creatorDpUrl = userProfileService.getCurrentProfile()?.dpUrl ?: "",
                    allowSpaceSelector = true,
                    showPremiumPostSwitch = defaultSpace.isPremium
                )
            )
        }
    }

    /**
     * The nested Main launch starts only after the IO branch above has finished, because
     * fetchAndSetMostActiveSpaces is suspended on, not launched. So initialStateAction runs after
     * the first space data is bound.
     */
    fun init() {
        viewModelScope.launch(Dispatchers.IO) {
            if (spaceId == null) {
                if (allowSpaceSelection == true) {
                    fetchAndSetMostActiveSpaces()
                } else {
                    errorForceClose()
                }
            } else {
                // A fixed space was injected. The name falls back to "noname" and the premium
                // switch is shown only when isSpacePremium is true.
                reactionEvent.emitNow(
                    SocialCreatePostReaction.InitDataBind(
                        name = spaceName ?: "noname",
                        creatorDpUrl = userProfileService.getCurrentProfile()?.dpUrl ?: "",
                        showPremiumPostSwitch = isSpacePremium ?: false
                    )
                )
            }
            viewModelScope.launch(Dispatchers.Main) {
                initialStateAction()
            }
        }
    }

    /**
     * No widget, or only a link preview, accepts any new type. Otherwise IMAGE, POLL and GIF are
     * allowed only when they match the current widget. For example, a current PollWidget allows
     * POLL but rejects IMAGE, and types outside these three always pass.
     */
    private fun isWidgetTypeAllowed(newWidgetType: SocialWidgetUtils.SocialPostWidgetType?): Boolean {
        return if (currentWidget is SocialPostWidgets.LinkWidget || currentWidget == null) {
            true
        } else {
            when (newWidgetType) {
                SocialWidgetUtils.SocialPostWidgetType.IMAGE -> {
                    currentWidget is SocialPostWidgets.MultiImageWidget
                }
                SocialWidgetUtils.SocialPostWidgetType.POLL -> {
                    currentWidget is SocialPostWidgets.PollWidget
                }
                SocialWidgetUtils.SocialPostWidgetType.GIF -> {
                    currentWidget is SocialPostWidgets.GifWidget
                }
                else -> {
                    true
                }
            }
        }
    }

    /**
     * Returns true only when the text is empty and no widget is attached, or when the screen is
     * already dismissing. For example, text "hi" with no widget and dismissing false gives !(true
     * || false) || false = false, so the discard sheet is requested and the caller is told not to
     * dismiss.
     */
    fun isDismissAllowed(text: Editable): Boolean {
        return (!(text.isNotEmpty() || currentWidget != null) || dismissing).apply {
            if (!this) {
                viewModelScope.launch {
                    requestDiscardConfirmation(text)
                }
            }
        }
    }

    /**
     * The button state is computed in a new coroutine, so callers get no result back. It appears
     * later as an EnablePostButton reaction.
     */
    fun isPostValid(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // store the updated post text.
            postText = text
            // can't post without allotted space
            if (spaceId == null) return@launch
            // Non-empty text enables posting only while its length is within the integer resource
            // limit. For example, a limit of 500 enables at 500 characters and disables at 501.
            // Empty text enables posting only when a widget is attached, so a GIF alone can be
            // posted.
            if (text.isNotEmpty()) {
                reactionEvent.emitNow(
                    SocialCreatePostReaction.EnablePostButton(text.length <= resourceHelper.getInteger(R.integer.h))
                )
            } else {
                reactionEvent.emitNow(
                    SocialCreatePostReaction.EnablePostButton(currentWidget != null)
                )
            }
        }
    }

    /**
     * Activity results go through onActivityResultAction on the Main dispatcher, while other
     * events go through onEventPerformedAction on IO.
     */
    fun onActivityResult(event: SocialCreatePostEvent.OnActivityResult) {
        viewModelScope.launch(Dispatchers.Main) {
            onActivityResultAction(event)
        }
    }

    fun onEventPerformed(event: SocialCreatePostEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            onEventPerformedAction(event)
        }
    }

    /**
     * Routes every clickable UI model of the screen and its sheets. It is a suspend function, so
     * it runs inside the caller's coroutine, usually the IO one from onEventPerformedAction.
     */
    suspend fun onViewClicked(model: BaseViewModel) {
        when (model) {
            is SocialPostWidgetActionUiModel -> {
                // Delete removes the widget behind the action. Edit reopens the flow for that
                // widget's type, which is still gated by isWidgetTypeAllowed.
                if (model.action is SocialPostWidgetAction.Delete) {
                    removeExistingWidget(model.model)
                } else if (model.action is SocialPostWidgetAction.Edit) {
                    when (model.model) {
                        is SocialPostWidgets.ImageWidget -> {
                            startWidgetFlow(
                                SocialWidgetUtils.SocialPostWidgetType.IMAGE
                            )
                        }
                        is SocialPostWidgets.PollWidget -> {
                            startWidgetFlow(
                                SocialWidgetUtils.SocialPostWidgetType.POLL
                            )
                        }
                        is SocialPostWidgets.GifWidget -> {
                            startWidgetFlow(
                                SocialWidgetUtils.SocialPostWidgetType.GIF
                            )
                        }
                        else -> Unit
                    }
                }
            }

            is SocialPostWidgets.PollWidget -> {
                startWidgetFlow(SocialWidgetUtils.SocialPostWidgetType.POLL)
            }
            is SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel -> {
                startWidgetFlow(SocialWidgetUtils.SocialPostWidgetType.IMAGE)
            }

            is SocialPostWidgets.ImageWidget -> {
                // openImageFullScreen only emits when the current widget is a MultiImageWidget,
                // opening all its images at position 0. The tapped single image is then opened on
                // its own dialog.
                openImageFullScreen()
                reactionEvent.emitNow(
                    SocialCreatePostReaction.BottomSheet(
                        fragment = SocialPostImageFullScreenDialog.newInstance(
                            listOf(model.toUiModel()), 0
                        ),
                        tag = "SocialPostImageFullScreenDialog"
                    )
                )
            }

            is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel -> {
                openImageFullScreen(model)
            }

            is SocialCreatePostFragment.WidgetDataAdded -> {
                // A widget built by a child flow, such as a finished poll, becomes the current one
                // and is bound. The post button is then rechecked because a widget alone can make
                // the post valid.
                currentWidget = model.widgetData
                reactionEvent.emitNow(SocialCreatePostReaction.WidgetBind(model.widgetData))
                isPostValid(postText)
            }

            is SocialCreatePostSuggestedSpacesViewHolder.SocialCreatePostSuggestedSpacesUiModel -> {
                spaceId = model.spaceId
                // Premium status comes from the user's memberships, not from the tapped model. A
                // space the user is not a member of gives isPremium null and hides the premium
                // switch.
                val membership = userProfileService.fetchMemberships().firstOrNull {
                    it.space.id == model.spaceId
                }
                val isPremium = membership?.space?.premium
                spaceName = model.spaceName
                reactionEvent.emitNow(
                    SocialCreatePostReaction.InitDataBind(
                        name = model.spaceName,
                        creatorDpUrl = userProfileService.getCurrentProfile()?.dpUrl ?: "",
                        allowSpaceSelector = true,
                        showPremiumPostSwitch = isPremium == true
                    )
                )
                // selected a new Space, so we can mark this view holder as selected
                // set others to unselected
                suggestedSpaces = suggestedSpaces.map {
                    // The copies replace the list so the next SpaceSelectionClicked sheet shows
                    // the new space as the selected one.
                    it.copy(
                        isSelected = it.spaceId == model.spaceId
                    )
                }.toMutableList()
            }

            is GiphyBottomSheetFragment.GiphyBottomSheetUi.GiphySelected -> {
                // The GIF replaces whatever widget is current. The type check happened earlier,
                // when the GIF flow was started.
                val gifWidget = SocialPostWidgets.GifWidget(model.gifUrl)
                currentWidget = gifWidget
                reactionEvent.emitNow(SocialCreatePostReaction.WidgetBind(gifWidget))
                isPostValid(postText)
            }

            is SocialCreatePostAssetSearchViewModel.SearchItems -> {
                // asset selected from search
                val assetSpan = SocialPostSpans.AssetSpan(
                    assetId = model.id,
                    assetType = model.type,
                    slug = model.slug,
                    editableText = SocialPostSpans.AssetSpan.formatRupeeWithBraces(model.spanHighlightTitle),
                    viewableText = SocialPostSpans.AssetSpan.formatRupee(model.spanHighlightTitle),
                    textColor = resourceHelper.getColor(R.color.j),
                    richContentListener = richContentListener
                )
                // The span keeps the formatRupeeWithBraces text for editing and the formatRupee
                // text for display. It is handed to the screen before asset search is closed.
                reactionEvent.emitNow(SocialCreatePostReaction.AssetSearchSelected(assetSpan))
                // dismiss asset search
                onEventPerformed(SocialCreatePostEvent.OnSearchCancelled)
            }

            is SocialCreatePostAssetSearchViewModel.SocialAssetSearchViewDismissed -> {
                // asset search is closed
                onEventPerformed(SocialCreatePostEvent.OnSearchCancelled)
            }

            is SocialAssetSearchInfoView.OnCancelClickUiModel -> {
                // asset search is closed
                onEventPerformed(SocialCreatePostEvent.OnSearchCancelled)
            }

            is ConfirmationRedActionSheetFragment.ActionModel -> {
                when (model.tag) {
                    TAG_POLL_REPLACEMENT_CONFIRMATION -> {
                        // Only an accepted sheet that carries action data starts a replacement.
                        // actionData is expected to be the NewWidgetToReplace set in
                        // showWidgetReplacementConfirmationAction.
                        if (model.acceptedButtonClicked && model.actionData != null) {
                            removeExistingWidgetAndStartNewFlow(
                                widget = currentWidget,
                                newType = (model.actionData as NewWidgetToReplace).newType
                            )
                        }
                    }

                    TAG_DISCARD_CONFIRMATION -> {
                        if (model.acceptedButtonClicked) {
                            // Discarding marks the screen dismissing, closes it and records
                            // analytics with the createdVia source.
                            dismissing = true
                            reactionEvent.emitNow(SocialCreatePostReaction.DismissScreen)
                            socialPostAnalytics.trackDiscardedWithoutPosting(createdVia = createdVia)
                        }
                    }
                }
            }
        }
    }

    /**
     * With no argument the viewer opens at position 0. Only image items are shown, so the
     * add-photo item is skipped.
     */
    private suspend fun openImageFullScreen(
        imageWidgetToOpen: SocialMultiImageItemViewHolder.SocialPostImageItemUiModel? = null
    ) {
        (currentWidget as? SocialPostWidgets.MultiImageWidget)?.let {
            val list = arrayListOf<SocialFullScreenImageViewHolder.FullScreenImageUiModel>()
            var index = 0
            it.listOfImages?.forEachIndexed { idx, item ->
                if (item is SocialMultiImageItemViewHolder.SocialPostImageItemUiModel) {
                    // index is taken before the add, so it is the item's position among image
                    // items only. For example, in [A, B, add-item], tapping B gives index 1.
                    if (item == imageWidgetToOpen) {
                        index = list.size
                    }
                    list.add(item.imageWidget.toUiModel())
                }
            }
            reactionEvent.emitNow(
                SocialCreatePostReaction.BottomSheet(
                    fragment = SocialPostImageFullScreenDialog.newInstance(
                        images = list,
                        position = index
                    ),
                    tag = "SocialPostImageFullScreenDialog"
                )
            )
        }
    }

    /**
     * Public entry that runs removal on the IO dispatcher.
     */
    fun removeExistingWidget(widget: SocialPostWidgets?) {
        viewModelScope.launch(Dispatchers.IO) {
            removeExistingWidgetAction(widget)
        }
    }

    /**
     * Used after the user accepts replacing a widget of another type.
     */
    fun removeExistingWidgetAndStartNewFlow(
        widget: SocialPostWidgets?,
        newType: SocialWidgetUtils.SocialPostWidgetType
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            removeExistingWidgetAndStartNewFlowAction(widget, newType)
        }
    }

    /**
     * collect suspends for as long as its flow runs, so each collector gets its own coroutine. One
     * feeds asset search results and the other feeds link metadata.
     */
    fun setupSearchAssetFlow() {
        viewModelScope.launch(Dispatchers.IO) {
            assetSearchUseCase.searchResults.collect(
                SearchAssetResultsCollector(this@SocialCreatePostViewModel)
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            linksUseCase.getMetaDataFlow().collect(
                LinkMetaDataCollector(this@SocialCreatePostViewModel)
            )
        }
    }

    // asks for confirmation before the existing widget is replaced by a widget of another type
    fun showWidgetReplacementConfirmation(
        existingWidget: SocialPostWidgets?,
        newWidgetType: SocialWidgetUtils.SocialPostWidgetType
    ) {
        // Runs on Main because showWidgetReplacementConfirmationAction assigns reactionEvent.value
        // directly, and LiveData only allows that on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            showWidgetReplacementConfirmationAction(existingWidget, newWidgetType)
        }
    }

    fun startWidgetFlow(type: SocialWidgetUtils.SocialPostWidgetType) {
        viewModelScope.launch(Dispatchers.IO) {
            // A type that may not join the current widget asks for confirmation instead. If the
            // user accepts, the old widget is cleared and this flow restarts.
            if (!isWidgetTypeAllowed(type)) {
                showWidgetReplacementConfirmation(
                    existingWidget = currentWidget,
                    newWidgetType = type
                )
            } else {
                when (type) {
                    SocialWidgetUtils.SocialPostWidgetType.IMAGE -> {
                        val list = (currentWidget as? SocialPostWidgets.MultiImageWidget)?.listOfImages
                            ?: arrayListOf()
                        val filteredList = list.filterIsInstance<SocialMultiImageItemViewHolder.SocialPostImageItemUiModel>()
                        // The picker is not opened once five images are attached. The add-photo
                        // item is filtered out before counting, so [A, B, C, D, E] blocks while
                        // [A, B, C, D, add-item] still opens the picker.
                        if (filteredList.size == 5) {
                            reactionEvent.emitNow(
                                SocialCreatePostReaction.Snackbar(
                                    resourceHelper.getString(R.string.f0),
                                    false,
                                    false
                                )
                            )
                        } else {
                            // Opens a multi-select picker for any image type. The redirect carries
                            // SOCIAL_PICK_PHOTO_REQUEST_CODE so the picked images can be matched
                            // to this request.
                            val intent = Intent().apply {
                                action = Intent.ACTION_GET_CONTENT
                                this.type = "image/*"
                                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            }
                            reactionEvent.emitNow(
                                SocialCreatePostReaction.ActivityRedirect(
                                    Intent.createChooser(
                                        intent,
                                        "Select Pictures: "
                                    ),
                                    Bundle(),
                                    SOCIAL_PICK_PHOTO_REQUEST_CODE
                                )
                            )
                        }
                    }
                    SocialWidgetUtils.SocialPostWidgetType.POLL -> {
                        // Passes the current poll so it can be edited, or null to start a new
                        // poll.
                        val fragment = SocialCreatePollFragment.newInstance(
                            (currentWidget as? SocialPostWidgets.PollWidget)
                        )
                        reactionEvent.emitNow(
                            SocialCreatePostReaction.BottomSheet(fragment, "SocialCreatePollFragment")
                        )
                    }
                    SocialWidgetUtils.SocialPostWidgetType.GIF -> {
                        reactionEvent.emitNow(
                            SocialCreatePostReaction.BottomSheet(
                                fragment = GiphyBottomSheetFragment.newInstance(),
                                tag = "GiphyBottomSheetFragment"
                            )
                        )
                    }
                    else -> {
                        // Any other widget type only shows a snackbar.
                        reactionEvent.emitNow(
                            SocialCreatePostReaction.Snackbar(resourceHelper.getString(R.string.y1), true, false)
                        )
                    }
                }
            }
        }
    }


    private suspend fun onActivityResultAction(event: SocialCreatePostEvent.OnActivityResult) {
        handleActivityResult(event)
    }

    /**
     * Handles every SocialCreatePostEvent. The when has no else branch, so each event type is
     * covered by one of these branches.
     */
    private suspend fun onEventPerformedAction(event: SocialCreatePostEvent) {
        when (event) {
            is SocialCreatePostEvent.OnSearchInvoked -> {
                assetSearchUseCase.get(event.searchQuery)
                // The search view is shown only for queries of three or more characters. For
                // example, "ab" hides it and "abc" shows it.
                reactionEvent.emitNow(SocialCreatePostReaction.AssetSearchViewVisibilityBind(event.searchQuery.length >= 3))
            }
            SocialCreatePostEvent.OnSearchCancelled -> {
                // An empty query resets the search use case before the search UI is hidden.
                assetSearchUseCase.get("")
                reactionEvent.emitNow(SocialCreatePostReaction.SearchBottomBarState(false, null))
                reactionEvent.emitNow(SocialCreatePostReaction.AssetSearchViewVisibilityBind(false))
                reactionEvent.emitNow(SocialCreatePostReaction.AssetSearchCancelled)
            }
            // The space picker opens only when selection is allowed and suggested spaces have been
            // loaded. Otherwise the click does nothing.
            SocialCreatePostEvent.SpaceSelectionClicked -> if (allowSpaceSelection == true && suggestedSpaces.isNotEmpty()) {
                reactionEvent.emitNow(
                    SocialCreatePostReaction.BottomSheet(
                        SocialCreatePostSuggestedSpacesFragment.newInstance(suggestedSpaces),
                        "SocialCreatePostSuggestedSpacesFragment"
                    )
                )
            }
            is SocialCreatePostEvent.BackButtonClicked -> requestDiscardConfirmation(event.text)
            is SocialCreatePostEvent.OnAssetTaggingStarted -> reactionEvent.emitNow(
                SocialCreatePostReaction.AssetSearchStarted(
                    resourceHelper.getString(R.string.H0),
                    minOf(event.cursorPosition, event.text.length)
                )
            )
            is SocialCreatePostEvent.OnViewModelClicked -> onViewClicked(event.model)
            is SocialCreatePostEvent.OnLinksAddedToText -> linksUseCase.get(Pair(event.linksList, currentWidget))
            is SocialCreatePostEvent.WidgetAttachmentClicked -> startWidgetFlow(event.widgetType)
            is SocialCreatePostEvent.OnActivityResult -> handleActivityResult(event)
            is SocialCreatePostEvent.SubmitPostClicked -> submitPost(event.editTextContent, event.premiumSwitchChecked)
        }
    }

    // The post goes to the chosen space; on success the screen closes and says so.
    private suspend fun submitPost(content: CharSequence, premiumSwitchChecked: Boolean) {
        // Without a space the submit is dropped silently and no loading indicator is shown.
        val space = spaceId ?: return
        // The loading indicator is cleared after the call returns, before the result is handled,
        // so it goes off on both success and error.
        reactionEvent.emitNow(SocialCreatePostReaction.LoadingIndicatorState(true))
        val result = socialPostCreateUseCase.get(
            SocialPostCreateUseCase.InputParam(
                spaceId = space,
                spaceName = spaceName ?: "",
                spannableStringBuilder = SpannableStringBuilder(content),
                socialPostWidgets = currentWidget,
                hadMetaPreview = currentWidget is SocialPostWidgets.LinkWidget,
                createdVia = createdVia,
                isPremiumPost = premiumSwitchChecked
            )
        )
        reactionEvent.emitNow(SocialCreatePostReaction.LoadingIndicatorState(false))
        // On error the server message is shown when present, and a string resource otherwise.
        when (result) {
            is Result.Success -> {
                // Marks the screen dismissing so closing after a successful post does not ask to
                // discard.
                dismissing = true
                reactionEvent.emitNow(SocialCreatePostReaction.ActivitySnackbar("Posted", RensanixSnackBarV2Type.POSITIVE))
                reactionEvent.emitNow(SocialCreatePostReaction.DismissScreen)
            }
            is Result.Error -> reactionEvent.emitNow(
                SocialCreatePostReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.V0), false, false)
            )
        }
    }

    private suspend fun removeExistingWidgetAction(widget: SocialPostWidgets?) {
        // A null widget does nothing and emits nothing.
        widget ?: return
        when (widget) {
            is SocialPostWidgets.ImageWidget -> {
                // an image lives inside the multi image widget: it is removed from there and the
                // multi image widget is kept only while it holds more than two items, else it is cleared

                currentWidget.let {
                    if (it is SocialPostWidgets.MultiImageWidget) {
                        var updatedMultiImageWidget: SocialPostWidgets.MultiImageWidget? = null
                        // The list is copied, and a widget is kept only when the copy had more
                        // than two items. [A, add-item] has size 2, so currentWidget becomes null.
                        // [A, B, add-item] with A removed gives [B, add-item]. [A, B, C, D, E]
                        // with C removed has four items and no add-photo item, so one is appended.
                        it.listOfImages.toMutableList().let { list ->
                            if (list.size > 2) {
                                list.removeIf { previousImageWidget ->
                                    (previousImageWidget as? SocialMultiImageItemViewHolder.SocialPostImageItemUiModel)?.imageWidget == widget
                                }
                                // while fewer than five items remain, make sure the add photo item is present
                                if (list.size in 1..4 && list.contains(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel).not()) {
                                    list.add(SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel)
                                }

                                updatedMultiImageWidget = it.copy(listOfImages = list, scrollToEnd = false)
                            }
                        }
                        // Still null when the list had two or fewer items, so the whole multi
                        // image widget is cleared.
                        currentWidget = updatedMultiImageWidget
                    } else {
                        // An ImageWidget removed while the current widget is not a
                        // MultiImageWidget clears the current widget.
                        currentWidget = null
                    }
                }
            }
            else -> {
                // any widget other than an image widget is removed outright;
                // a link widget also clears the link state held by the use case
                if (widget is SocialPostWidgets.LinkWidget) {
                    // The link use case also holds the link preview state, so it is told the
                    // preview is gone.
                    linksUseCase.removeLinkMetaWidget()
                }
                currentWidget = null
            }
        }

        // final step will be to tell view to bind the changed widget
        reactionEvent.emitNow(
            SocialCreatePostReaction.WidgetBind(currentWidget)
        )
        // Rechecked because removing the widget can make an empty-text post invalid.
        isPostValid(postText)
    }

    private suspend fun removeExistingWidgetAndStartNewFlowAction(
        widget: SocialPostWidgets?,
        newType: SocialWidgetUtils.SocialPostWidgetType
    ) {
        // A null widget leaves everything as is and starts no flow.
        widget ?: return
        when (widget) {
            is SocialPostWidgets.LinkWidget -> {
                linksUseCase.removeLinkMetaWidget()
            }
            else -> Unit
        }
        // The widget is cleared before startWidgetFlow, so isWidgetTypeAllowed passes and the new
        // flow opens instead of asking again.
        currentWidget = null
        reactionEvent.emitNow(
            SocialCreatePostReaction.WidgetBind(currentWidget)
        )

        isPostValid(postText)
        startWidgetFlow(newType)
    }

    /**
     * Fills the sheet's title format with the existing widget's type name.
     * TAG_POLL_REPLACEMENT_CONFIRMATION is passed both as the action tag and as the fragment tag,
     * so onViewClicked can route the answer back.
     */
    private fun showWidgetReplacementConfirmationAction(
        existingWidget: SocialPostWidgets?,
        newWidgetType: SocialWidgetUtils.SocialPostWidgetType
    ) {
        // With no existing widget there is nothing to replace, so no sheet is shown.
        existingWidget ?: return
        reactionEvent.value = SocialCreatePostReaction.BottomSheet(
            ConfirmationRedActionSheetFragment.newInstance(
                String.format(
                    resourceHelper.getString(R.string.y0),
                    resourceHelper.getString(SocialWidgetUtils.run { existingWidget.getWidgetTypeRes() }),
                ),
                resourceHelper.getString(R.string.x0),
                resourceHelper.getString(R.string.l),
                resourceHelper.getString(R.string.w0),
                TAG_POLL_REPLACEMENT_CONFIRMATION,
                NewWidgetToReplace(newWidgetType)
            ),
            TAG_POLL_REPLACEMENT_CONFIRMATION
        )
    }

    /**
     * Turns the GIF button on or off from the remote feature flags, then refreshes the post button.
     */
    private suspend fun initialStateAction() {
        // The GIF button stays disabled when the config store is absent or the flag is missing.
        val giphyButtonEnabled = (firebaseRemoteConfigStore?.getFeatureFlags()?.giphy ?: false)
        reactionEvent.emitNow(SocialCreatePostReaction.EnableGifButton(isGifEnabled = giphyButtonEnabled))

        isPostValid(postText)
    }

    /**
     * TAG_DISCARD_CONFIRMATION and TAG_POLL_REPLACEMENT_CONFIRMATION are the action tags
     * onViewClicked matches on. SOCIAL_PICK_PHOTO_REQUEST_CODE tags the image picker redirect.
     */
    companion object {
        const val TAG_SHOW_CONFIRMATION = "ConfirmationRedActionSheetFragment"
        const val TAG_DISCARD_CONFIRMATION = "discard"
        const val TAG_POLL_REPLACEMENT_CONFIRMATION = "TAG_POLL_REPLACEMENT_CONFIRMATION"
        const val TAG_IMAGE_FULL_SCREEN_DIALOG = "SocialPostImageFullScreenDialog"
        const val SOCIAL_PICK_PHOTO_REQUEST_CODE = 102
    }

    /**
     * Repeats the content check from isDismissAllowed. With text or a widget present it shows the
     * discard sheet, whose action tag TAG_DISCARD_CONFIRMATION routes the answer back to
     * onViewClicked. With nothing entered it closes straight away.
     */
    private suspend fun requestDiscardConfirmation(text: CharSequence) {
        if (text.isNotEmpty() || currentWidget != null) {
            reactionEvent.emitNow(
                SocialCreatePostReaction.BottomSheet(
                    fragment = ConfirmationRedActionSheetFragment.newInstance(
                        title = resourceHelper.getString(R.string.x),
                        subtitle = resourceHelper.getString(R.string.I),
                        cancelButtonText = resourceHelper.getString(R.string.l),
                        acceptButtonText = resourceHelper.getString(R.string.w),
                        tag = TAG_DISCARD_CONFIRMATION,
                        actionData = null
                    ),
                    tag = TAG_SHOW_CONFIRMATION
                )
            )
        } else {
            // allow dismissal
            dismissing = true
            // Nothing would be lost, so the screen closes without asking and is marked dismissing
            // first.
            reactionEvent.emitNow(SocialCreatePostReaction.DismissScreen)
        }
    }
}
