/*
 * Runs the comment composer overlay for one social post by turning UI events into one-shot
 * reactions that the view observes through uiReactions. init checks the injected post, space and
 * creator identifiers and the current profile. It then starts two coroutines: one collects
 * asset-search results and one collects link metadata. onEventPerformed handles sending, expanding
 * into a full editor, asset tagging and search events, and each outcome becomes one or more
 * reactions emitted in a fixed order. widgets is the only var field, and only the link metadata
 * collector writes it, so init must run before search results or link previews can reach the view.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.community.R
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiReaction
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.common.mappers.SocialPostNetworkMapper
import `in`.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.SingleLiveEvent
import `in`.rensanix.utils.extensions.emitNow
import `in`.rensanix.utils.extensions.orFalse
import `in`.rensanix.utils.extensions.orZero
import `in`.rensanix.widgets.models.social.SocialPostDataNetworkModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * The named parameters carry the post context from the caller; several of them are nullable. Each
 * consumer handles missing values itself: init and the expand handler reject a missing post or
 * space id, and the analytics fields fall back to defaults.
 */
class SocialPostCreateCommentOverlayViewModel @Inject constructor(
    @param:Named("id") private val postId: String?,
    @param:Named("spaceId") private val spaceId: String?,
    @param:Named("userName") private val postCreatorUserName: String?,
    @param:Named("analyticsWidgetType") private val analyticsWidgetType: String?,
    @param:Named("analyticsPollOptionCount") private val analyticsPollOptionCount: Int?,
    @param:Named("analyticsCommentCount") private val analyticsCommentCount: Int,
    @param:Named("analyticsImageCount") private val analyticsImageCount: Int?,
    @param:Named("postHasYtLink") private val postHasYtLink: Boolean?,
    @param:Named("isPremium") private val isPremium: Boolean?,
    @param:Named("isPremiumMember") private val isPremiumMember: Boolean?,
    private val userProfileService: SocialUserProfileRepo,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val postNetworkMapper: SocialPostNetworkMapper,
    private val resourceHelper: ResourceHelper,
    private val richContentListener: SocialPostSpans.RichContentListener?,
    private val socialPostCommentCreateUseCase: SocialPostCommentCreateUseCase,
    private val moshiProvider: MoshiProvider,
    private val linksUseCase: SocialCreatePostLinksUseCase,
    private val socialPostAnalytics: SocialPostAnalytics
) : ViewModel() {

    /**
     * The writable event source stays private, and the view only sees the read-only LiveData. Many
     * handlers emit several reactions back to back, so their order is part of the contract with
     * the view.
     */
    private val uiReactionEvent = SingleLiveEvent<SocialPostCreateCommentOverlayUiReaction>()
    val uiReactions: LiveData<SocialPostCreateCommentOverlayUiReaction>
        get() = uiReactionEvent

    /**
     * Holds the link preview built from metadata, or null when there is none. The shown code only
     * ever assigns a LinkWidget or null.
     */
    private var widgets: SocialPostWidgets? = null

    fun init() {
        viewModelScope.launch {
            // Without a post or space id the overlay shows an activity-level error and closes.
            // This return leaves only this coroutine; the link metadata coroutine launched below
            // still starts.
            if (postId == null || spaceId == null) {
                uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.ActivitySnackbar(resourceHelper.getString(R.string.X0), false))
                uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.Dismiss)
                return@launch
            }
            // The current profile and the creator's user name are both required. The same
            // error-and-dismiss path is used when either is missing.
            if (userProfileService.getCurrentProfile() == null || postCreatorUserName == null) {
                uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.ActivitySnackbar(resourceHelper.getString(R.string.X0), false))
                uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.Dismiss)
                return@launch
            }
            // InitData and the analytics start event are emitted only after both checks pass, so a
            // rejected overlay records no comment start.
            uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.InitData)
            socialPostAnalytics.trackCommentCreationStarted(analyticsCommentCount)
            // collect suspends for as long as the flow keeps emitting, so nothing written after it
            // in this coroutine would run. This is why link metadata is collected in its own
            // launch.
            assetSearchUseCase.searchResults.collect {
                if (it is ResultUIModel.Error) {
                    // A NoSearchResultsError produces a message that names the query. Any other
                    // error uses a generic string. In both cases the info view is shown with an
                    // icon and the results list is hidden.
                    val searchResultsString = if (it.error is SocialAssetSearchUseCase.NoSearchResultsError)
                        "No results found for ${(it.error as? SocialAssetSearchUseCase.NoSearchResultsError)?.searchQuery}"
                    else resourceHelper.getString(R.string.X0)
                    uiReactionEvent.emitNow(
                        SocialPostCreateCommentOverlayUiReaction.AssetSearchInfoViewDataBind(true, searchResultsString,R.drawable.C)
                    )
                    uiReactionEvent.emitNow(
                        SocialPostCreateCommentOverlayUiReaction.AssetSearchViewVisibilityBind(false)
                    )
                } else {
                    // Every non-error model is passed to the view unchanged, and the results list
                    // is made visible.
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchResultsBind(it))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchViewVisibilityBind(true))
                }
            }
        }

        // This coroutine is separate from the validation above, so link previews are collected
        // even when validation dismissed the overlay.
        viewModelScope.launch {
            linksUseCase.getMetaDataFlow().collect {
                // The preview is replaced only while the current widget is a link widget or
                // absent. Any other widget type would be left untouched by metadata updates.
                if (widgets is SocialPostWidgets.LinkWidget || widgets == null) {
                    widgets = if(it != null) {
                        val linkViewModel = it
                        SocialPostWidgets.LinkWidget(
                            actualLinkText = linkViewModel.actualUrlText,
                            url = linkViewModel.url,
                            title = linkViewModel.title,
                            description = linkViewModel.subtitle,
                            imgUrl = linkViewModel.imgUrl,
                            urlType = linkViewModel.urlType,
                            urlAuthority = Uri.parse(linkViewModel.url).authority ?: linkViewModel.url,
                            videoId = linkViewModel.videoId,
                            embedVideo = linkViewModel.video,
                            videoStartTime = linkViewModel.videoStartTime
                        )
                    } else {
                        // Null metadata clears the preview, and WidgetBind(null) tells the view to
                        // remove it.
                        null
                    }
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.WidgetBind(widgets))
                }
            }
        }
    }

    fun onEventPerformed(event: SocialPostCreateCommentOverlayUiEvent) {
        viewModelScope.launch {
            when(event) {
                is SocialPostCreateCommentOverlayUiEvent.OnDismissClicked -> {
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.Dismiss)
                }
                is SocialPostCreateCommentOverlayUiEvent.OnSentClicked -> {
                    // The length is measured on the text exactly as the event delivers it.
                    val trimmedContent = event.commentText
                    val length = trimmedContent.length
                    // Empty text shows a short snackbar. Text longer than the integer resource
                    // limit shows a long snackbar that includes the actual length. The check is
                    // strict, so a comment exactly at the limit is sent.
                    if (length == 0) {
                        uiReactionEvent.emitNow(
                            SocialPostCreateCommentOverlayUiReaction.Snackbar(
                                resourceHelper.getString(R.string.n0),
                                false,
                                shortViewTime = true
                            )
                        )
                    } else if (length > resourceHelper.getInteger(R.integer.g)) {
                        uiReactionEvent.emitNow(
                            SocialPostCreateCommentOverlayUiReaction.Snackbar(
                                resourceHelper.getFormattedString(R.string.U0, length),
                                false,
                                shortViewTime = false
                            )
                        )
                    } else {
                        // The loading indicator is turned on before the suspending create call and
                        // turned off below in every outcome. A result that is neither Success nor
                        // Error still hides the indicator but shows no message.
                        uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.LoadingIndicator(true))
                        val parsedCommentContent = SpannableStringBuilder(trimmedContent)
                        // The analytics values fall back to defaults here. A missing widget type
                        // becomes "", a missing image count becomes 0, and missing premium flags
                        // become false. hasYtLink is true only when the injected flag is exactly
                        // true.
                        val result = socialPostCommentCreateUseCase.get(
                            SocialPostCommentCreateUseCase.InputParams(
                                parsedCommentContent,
                                null,
                                true,
                                postWidgetType = analyticsWidgetType ?: "",
                                postPollOptionsCount = analyticsPollOptionCount,
                                hasYtLink = postHasYtLink == true,
                                imageCount = analyticsImageCount.orZero(),
                                isPremiumPost = isPremium.orFalse(),
                                isPremiumMember = isPremiumMember.orFalse()
                            )
                        )
                        // Dismiss comes before the activity-level snackbar, so the confirmation is
                        // shown by the host rather than by the overlay being closed.
                        if (result is Result.Success) {
                            uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.Dismiss)
                            uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.ActivitySnackbar("Comment created", true))
                        } else if (result is Result.Error) {
                            // The error's own message is preferred. If the error carries none, a
                            // string resource is used.
                            uiReactionEvent.emitNow(
                                SocialPostCreateCommentOverlayUiReaction.Snackbar(
                                    result.message ?: resourceHelper.getString(R.string.V0),
                                    false,
                                    shortViewTime = true
                                )
                            )
                        }
                        uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.LoadingIndicator(false))
                    }
                }
                is SocialPostCreateCommentOverlayUiEvent.OnExpandClicked -> {
                    // Expanding needs both ids. Without them a short snackbar is shown and the
                    // overlay stays open.
                    if (postId != null && spaceId != null) {
                        var commentData: String? = null
                        // Blank or null content is not serialized, so the expanded editor receives
                        // a null prefill.
                        if (!event.commentContent.isNullOrBlank()) {
                            try {
                                val socialPostView = SpannableStringBuilder(event.commentContent)
                                // The plain text is wrapped in a spannable and mapped to the
                                // network post model with no widget. Any link preview held in
                                // widgets is therefore not carried into the prefill.
                                val postData = postNetworkMapper.mapClientDataToNetworkModel(
                                    presentationModel = socialPostView,
                                    addedWidget = null,
                                    addedWidgetJsonArray = null
                                )
                                // The network model is encoded to a JSON string with Moshi. This
                                // string is the prefill handed to the expanded fragment.
                                commentData = moshiProvider.getMoshi()
                                    .adapter(SocialPostDataNetworkModel::class.java)
                                    .toJson(postData)
                            } catch (e: Throwable) {
                                // The expanded editor opens without prefilled text
                            }
                        }
                        // The overlay is dismissed first, and then the expanded editor is
                        // requested as a bottom sheet under a fixed tag.
                        uiReactionEvent.emitNow(
                            SocialPostCreateCommentOverlayUiReaction.Dismiss
                        )
                        // The expanded editor receives the same post context and analytics values.
                        // A missing creator name becomes an empty string.
                        val socialPostCreateCommentExpandedFragment = SocialPostCreateCommentExpandedFragment
                            .newInstance(
                                prefillText = commentData,
                                postId = postId,
                                spaceId = spaceId,
                                userName = postCreatorUserName ?: "",
                                analyticsWidgetType = analyticsWidgetType ?: "",
                                analyticsPollOptionCount = analyticsPollOptionCount,
                                analyticsCommentCount = analyticsCommentCount,
                                analyticsImageCount = analyticsImageCount,
                                postHasYtLink = postHasYtLink == true,
                                isPremium = isPremium.orFalse(),
                                isPremiumMember = isPremiumMember.orFalse()
                            )
                        uiReactionEvent.emitNow(
                            SocialPostCreateCommentOverlayUiReaction.BottomSheet(
                                socialPostCreateCommentExpandedFragment,
                                "SocialPostCreateCommentExpandedFragment"
                            )
                        )
                    } else {
                        uiReactionEvent.emitNow(
                            SocialPostCreateCommentOverlayUiReaction.Snackbar(
                                resourceHelper.getString(R.string.X0),
                                false,
                                true
                            )
                        )
                    }
                }
                is SocialPostCreateCommentOverlayUiEvent.OnAssetTaggingStarted -> {
                    // The cursor is clamped to the content length. For example, with content
                    // "hello" (length 5) a reported cursor of 8 becomes 5.
                    val safeCursorPosition = minOf(event.cursorPosition, event.commentContent.length)
                    // Starting a tag search also hides the attach-image button; OnSearchCancelled
                    // shows it again.
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchStarted(
                        resourceHelper.getString(R.string.H0),
                        safeCursorPosition
                    ))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AttachImageButtonVisibilityBind(false))
                }
                is SocialPostCreateCommentOverlayUiEvent.OnSearchInvoked -> {
                    // Every query goes to the use case. Its results return through the
                    // searchResults flow collected in init, not through this call.
                    assetSearchUseCase.get(event.searchQuery)
                    // The list is shown only for queries of three or more characters, and the info
                    // view is shown otherwise. For example, "ab" hides the list and shows the info
                    // text, while "abc" shows the list and hides the info text.
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchViewVisibilityBind(event.searchQuery.length >= 3))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchInfoViewDataBind(event.searchQuery.length < 3, resourceHelper.getString(R.string.H1),null))
                }
                is SocialPostCreateCommentOverlayUiEvent.OnSearchCancelled -> {
                    // Cancelling resets every part of the search UI. The view's results are
                    // cleared first, then the use case is given an empty query, the attach button
                    // is restored, the info view and list are hidden, and AssetSearchCancelled is
                    // emitted last.
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchResultsBind(
                        ResultUIModel.Success(
                            emptyList()
                        )
                    ))
                    assetSearchUseCase.get("")
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AttachImageButtonVisibilityBind(true))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchInfoViewDataBind(false,"",null))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchViewVisibilityBind(false))
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchCancelled)
                }
                is SocialPostCreateCommentOverlayUiEvent.OnAttachImageClicked -> {
                    uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.Toast("To be implemented"))
                }
                is SocialPostCreateCommentOverlayUiEvent.OnViewClicked -> {
                    when (val searchResultModel = event.model) {
                        is SocialCreatePostAssetSearchViewModel.SocialAssetSearchViewDismissed -> {

                        }
                        is SocialCreatePostAssetSearchViewModel.SearchItems -> {
                            // The selected search item becomes an asset span with its id, type and
                            // slug. Two renderings of the highlight title are built, one for the
                            // editable text and one for the displayed text, along with a color
                            // resource and the injected listener.
                            val assetSpan = SocialPostSpans.AssetSpan(
                                assetId = searchResultModel.id,
                                assetType = searchResultModel.type,
                                slug = searchResultModel.slug,
                                editableText = SocialPostSpans.AssetSpan.formatRupeeWithBraces(
                                    searchResultModel.spanHighlightTitle
                                ),
                                viewableText = SocialPostSpans.AssetSpan.formatRupee(
                                    searchResultModel.spanHighlightTitle
                                ),
                                textColor = resourceHelper.getColor(R.color.j),
                                richContentListener = richContentListener
                            )
                            uiReactionEvent.emitNow(SocialPostCreateCommentOverlayUiReaction.AssetSearchSelected(assetSpan))
                        }
                        else -> {
                            throw RuntimeException("Event Not Handled")
                        }
                    }
                    // After any handled selection or dismissal, the search UI is reset through the
                    // cancel path. Because this launches a new coroutine, its reactions follow the
                    // AssetSearchSelected reaction emitted above.
                    onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnSearchCancelled)
                }
            }
        }
    }
}
