/*
 * Runs a full-screen composer for a comment on a social post. It checks its injected post and
 * profile data, binds a header and a preview, and turns view events into a stream of UI reactions.
 * The view must call init first, which starts the asset-search and link-metadata collectors and
 * tracks that comment creation started. After that, every action goes through onEventPerformed
 * into performUiEvent, and replies go out on uiEvents, which is exposed read-only as uiReactions.
 * dismissAllowed and postWidgets are state shared by the dismiss, discard, widget and submit
 * paths.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.app.Activity
import android.app.Application
import androidx.core.os.bundleOf
import `in`.rensanix.community.common.cropActivity.SocialPictureCropActivity
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.utils.Result
import `in`.rensanix.widgets.models.social.SocialPostWidgetAction
import `in`.rensanix.widgets.models.social.SocialPostWidgetActionUiModel
import android.text.Editable
import android.text.SpannableStringBuilder
import android.widget.Toast
import androidx.core.text.inSpans
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentExpandedUiReaction
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.sheets.ConfirmationRedActionSheetFragment
import `in`.rensanix.utils.FileHelper
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Nullable named values describe the post being commented on; the analytics ones are only
 * forwarded at submit time, where a null widget type, image count or flag becomes an empty string,
 * zero or false.
 */
class SocialPostCreateCommentExpandedViewModel @Inject constructor(
    application: Application,
    @param:Named("commentContent") private val inputContent: String?,
    @param:Named("spaceId") private val spaceId: String?,
    @param:Named("id") internal val postId: String?,
    @param:Named("userName") private val postCreatorUserName: String?,
    @param:Named("analyticsWidgetType") private val analyticsWidgetType: String?,
    @param:Named("analyticsPollOptionCount") private val analyticsPollOptionCount: Int?,
    @param:Named("analyticsCommentCount") private val analyticsCommentCount: Int,
    @param:Named("analyticsImageCount") private val analyticsImageCount: Int?,
    @param:Named("postHasYtLink") private val hasPostYtLink: Boolean?,
    @param:Named("isPremium") private val isPremium: Boolean?,
    @param:Named("isPremiumMember") private val isPremiumMember: Boolean?,

    private val socialUserProfileService: SocialUserProfileRepo,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val linksUseCase: SocialCreatePostLinksUseCase,
    private val postNetworkMapper: SocialPostNetworkMapper,
    internal val resourceHelper: ResourceHelper,
    private val richContentListener: SocialPostSpans.RichContentListener?,
    private val socialPostCommentCreateUseCase: SocialPostCommentCreateUseCase,
    internal val fileHelper: FileHelper,
    private val moshiProvider: MoshiProvider,
    private val socialPostAnalytics: SocialPostAnalytics
) : AndroidViewModel(application) {

    // Mutable source of every reaction; outside classes only see it through uiReactions as
    // LiveData, so they can observe but not emit.
    internal val uiEvents =
        SingleLiveEvent<SocialPostCreateCommentExpandedUiReaction>()
    val uiReactions: LiveData<SocialPostCreateCommentExpandedUiReaction>
        get() = uiEvents

    // Once true, isDismissAllowed lets the screen close even with a non-empty draft; the shown
    // code never sets it back to false.
    private var dismissAllowed = false
    // Attached widget for the comment; null means none, and submitComment accepts empty text only
    // when this is non-null.
    internal var postWidgets: SocialPostWidgets? = null
    internal var commentText: String? = null

    fun init() {

        // Without a space id, a post id or a current profile the screen cannot work. The flag is
        // set before DismissScreen so that the close is not caught by the unsaved-draft
        // confirmation.
        if (spaceId == null || postId == null || socialUserProfileService.getCurrentProfile() == null) {
            viewModelScope.launch {
                dismissAllowed = true
                uiEvents.emitNow(
                    SocialPostCreateCommentExpandedUiReaction.ActivitySnackbar(
                        message = resourceHelper.getString(
                            R.string.error_common
                        ),
                        isPositive = false
                    )
                )
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.DismissScreen)
            }
            // Returning here keeps the collectors and the start-of-creation tracking from running
            // on the error path.
            return
        }

        // Parsing runs on the IO dispatcher. The coroutine then suspends in the final collect, so
        // the search collector starts only after InitDataBind has been emitted.
        viewModelScope.launch(Dispatchers.IO) {

            // The post comes in as JSON; any parse or mapping failure leaves the preview empty
            val spaceDepText = if (inputContent != null) {
                try {
                    // The inner catch logs JSON parse failures and yields null; the outer catch
                    // silently absorbs failures thrown by the mapper.
                    val networkModel = try {
                        moshiProvider.moshi.adapter(SocialPostDataNetworkModel::class.java)
                            .fromJson(
                                inputContent ?: ""
                            )
                    } catch (e: Throwable) {
                        Timber.e(e)
                        null
                    }

                    if (networkModel != null) {
                        // Only the first element of the mapped result is used, as the preview
                        // comment text; a null result falls back to an empty string.
                        postNetworkMapper.mapPostDataNetworkModelToClientData(
                            networkModel,
                            richContentListener,
                            spaceId,
                            postId
                        )
                    } else null
                } catch (e: Throwable) {
                    null
                }
            } else null

            // Example: with postCreatorUserName "user1" the title reads "Commenting on user1",
            // with only the name set in the medium typeface; a null name shows "noname".
            uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.InitDataBind(
                    title = SpannableStringBuilder("Commenting on ").inSpans(
                        CustomTypefaceSpan(
                            typeface = resourceHelper.getTypeface(
                                FontHelper.FontType.MEDIUM
                            )
                        )
                    ) {
                        append(postCreatorUserName ?: "noname")
                    },
                    imgUrl = socialUserProfileService.getCurrentProfile()?.dpUrl.orEmpty(),
                    commentText = spaceDepText?.first ?: ""
                )
            )

            assetSearchUseCase.searchResults.collect(AssetSearchResultsCollector(this@SocialPostCreateCommentExpandedViewModel))
        }

        // Link metadata is collected in its own main-dispatcher coroutine, independent of the IO
        // coroutine above.
        viewModelScope.launch {
            linksUseCase.getMetaDataFlow().collect(MetaDataInfoCollector(this@SocialPostCreateCommentExpandedViewModel))
        }

        // Tracked once per successful init call, using the comment count passed in.
        socialPostAnalytics.trackCommentCreationStarted(
            analyticsCommentCount
        )
    }

    private fun onActivityResult(event: SocialPostCreateCommentExpandedUiEvent.OnActivityResult) {
        viewModelScope.launch {
            handleActivityResult(event)
        }
    }

    // Returns at once so the view can decide whether to close. Example: draft "hi" with the flag
    // false returns false and asynchronously shows the discard sheet; an empty draft returns true
    // and emits nothing.
    fun isDismissAllowed(text: Editable): Boolean {

        // A non-empty draft asks for confirmation before the screen closes
        val allowed = text.isEmpty() || dismissAllowed

        if (!allowed) {
            viewModelScope.launch {
                handleDismiss(text)
            }
        }

        return allowed
    }

    // Each event gets its own coroutine on Dispatchers.Default, so performUiEvent and the suspend
    // handlers it calls run off the main thread.
    fun onEventPerformed(event: SocialPostCreateCommentExpandedUiEvent) {
        viewModelScope.launch(Dispatchers.Default) {
            performUiEvent(event)
        }
    }

    // A non-empty draft opens a red confirmation sheet tagged "discard"; onViewModelClicked
    // matches that tag when the user accepts.
    private suspend fun handleDismiss(text: CharSequence) {
        if (text.isNotEmpty()) {

            uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.BottomSheet(
                    ConfirmationRedActionSheetFragment.newInstance(
                        "Discard this comment?",
                        "You will lose all your progress",
                        "Cancel",
                        "Discard",
                        "discard",
                        null
                    ),
                    "ConfirmationRedActionSheetFragment"
                )
            )

            // The flag stays false here; only accepting the sheet sets it and closes the screen.
            return
        }

        dismissAllowed = true
        uiEvents.emitNow(
            SocialPostCreateCommentExpandedUiReaction.DismissScreen
        )
    }

    private suspend fun performUiEvent(event: SocialPostCreateCommentExpandedUiEvent) {
        when (event) {
            is SocialPostCreateCommentExpandedUiEvent.SubmitCommentClicked -> submitComment(event.editTextContent)
            is SocialPostCreateCommentExpandedUiEvent.BackButtonClicked -> handleDismiss(event.text)
            is SocialPostCreateCommentExpandedUiEvent.OnSearchInvoked -> {
                // The query is always forwarded, but the results view is shown only from three
                // characters up: "ab" hides it, "abc" shows it.
                assetSearchUseCase.get(event.searchQuery)
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchViewVisibilityBind(event.searchQuery.length >= 3))
            }
            SocialPostCreateCommentExpandedUiEvent.OnSearchCancelled -> {
                // An empty query resets the search; the three reactions then close the bottom bar
                // state, hide the results and end tagging, in that order.
                assetSearchUseCase.get("")
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.SearchBottomBarState(false, null))
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchViewVisibilityBind(false))
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.AssetSearchCancelled)
            }
            // Opens the picture activity in gallery mode without cropping; the request code lets
            // the result be matched later.
            SocialPostCreateCommentExpandedUiEvent.OnAttachmentButtonClicked -> uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.ActivityRedirect(
                    SocialPictureCropActivity::class.java as Class<Activity>,
                    bundleOf("keyIsCamera" to false, SocialPictureCropActivity.KEY_WITHOUT_CROP to true),
                    PICK_IMAGE_REQUEST_CODE
                )
            )
            is SocialPostCreateCommentExpandedUiEvent.OnAssetTaggingStarted -> uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.AssetSearchStarted(
                    resourceHelper.getString(R.string.H0),
                    minOf(event.cursorPosition, event.text.length)
                )
            )
            is SocialPostCreateCommentExpandedUiEvent.OnLinksAddedToText -> linksUseCase.get(Pair(event.linksList, postWidgets))
            is SocialPostCreateCommentExpandedUiEvent.DeleteLinkWidget -> {
                // The use case drops its link widget, and the local copy and the bound view are
                // cleared, so a later empty-text submit is rejected.
                linksUseCase.removeLinkMetaWidget()
                postWidgets = null
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.WidgetBind(null))
            }
            is SocialPostCreateCommentExpandedUiEvent.OnViewModelClicked -> onViewModelClicked(event.model)
            is SocialPostCreateCommentExpandedUiEvent.OnActivityResult -> handleActivityResult(event)
        }
    }

    // Handles clicks coming back from list items and sheets that the view forwards as models.
    private suspend fun onViewModelClicked(model: BaseViewModel) {
        when (model) {
            is SocialCreatePostAssetSearchViewModel.SearchItems -> {
                // The span keeps the brace-wrapped form for editing and the plain form for
                // display, with the asset id, type and slug it links to.
                uiEvents.emitNow(
                    SocialPostCreateCommentExpandedUiReaction.AssetSearchSelected(
                        SocialPostSpans.AssetSpan(
                            assetId = model.id,
                            assetType = model.type,
                            slug = model.slug,
                            editableText = SocialPostSpans.AssetSpan.formatRupeeWithBraces(model.spanHighlightTitle),
                            viewableText = SocialPostSpans.AssetSpan.formatRupee(model.spanHighlightTitle),
                            textColor = resourceHelper.getColor(R.color.j),
                            richContentListener = richContentListener
                        )
                    )
                )
                // Reusing the cancel path closes the search UI after the pick, just as a manual
                // cancel would.
                performUiEvent(SocialPostCreateCommentExpandedUiEvent.OnSearchCancelled)
            }
            SocialCreatePostAssetSearchViewModel.SocialAssetSearchViewDismissed,
            SocialAssetSearchInfoView.OnCancelClickUiModel -> performUiEvent(SocialPostCreateCommentExpandedUiEvent.OnSearchCancelled)
            is ConfirmationRedActionSheetFragment.ActionModel -> if (model.acceptedButtonClicked && model.tag == "discard") {
                // Only an accepted sheet with the "discard" tag closes the screen; pressing cancel
                // keeps the draft.
                dismissAllowed = true
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.DismissScreen)
            }
            is SocialPostWidgetActionUiModel -> if (model.action is SocialPostWidgetAction.Delete) {
                // Only the Delete action removes the widget; other widget actions are ignored
                // here.
                postWidgets = null
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.WidgetBind(null))
            }
        }
    }

    // Checks run in order: empty text with no widget shows R.string.n0, then text longer than
    // R.integer.g shows R.string.U0 with the length. With a limit L, exactly L characters pass and
    // L+1 are rejected.
    private suspend fun submitComment(content: CharSequence) {
        val length = content.length
        if (length == 0 && postWidgets == null) {
            uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.Snackbar(resourceHelper.getString(R.string.n0), false, true))
            return
        }
        if (length > resourceHelper.getInteger(R.integer.g)) {
            uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.Snackbar(resourceHelper.getFormattedString(R.string.U0, length), false, false))
            return
        }
        // The indicator is shown before the suspending call and hidden before the result is
        // handled, so success and error both clear it.
        uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.LoadingIndicatorState(true))
        // The content is copied into a new SpannableStringBuilder, and null analytics values are
        // turned into defaults before being passed on.
        val result = socialPostCommentCreateUseCase.get(
            SocialPostCommentCreateUseCase.InputParams(
                SpannableStringBuilder(content),
                postWidgets,
                true,
                postWidgetType = analyticsWidgetType ?: "",
                postPollOptionsCount = analyticsPollOptionCount,
                hasYtLink = hasPostYtLink == true,
                imageCount = analyticsImageCount ?: 0,
                isPremiumPost = isPremium == true,
                isPremiumMember = isPremiumMember == true
            )
        )
        uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.LoadingIndicatorState(false))
        when (result) {
            is Result.Success -> {
                // The flag is set before DismissScreen so the close bypasses the discard
                // confirmation; the snackbar is emitted at activity level so it can still show
                // after the screen closes.
                dismissAllowed = true
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.DismissScreen)
                uiEvents.emitNow(SocialPostCreateCommentExpandedUiReaction.ActivitySnackbar("Comment created", true))
            }
            is Result.Error -> uiEvents.emitNow(
                SocialPostCreateCommentExpandedUiReaction.Snackbar(result.message ?: resourceHelper.getString(R.string.V0), false, true)
            )
        }
    }

    companion object {
        /**
         * Request code carried by the attachment ActivityRedirect, used to match the picked image
         * result.
         */
        const val PICK_IMAGE_REQUEST_CODE = 102
    }
}
