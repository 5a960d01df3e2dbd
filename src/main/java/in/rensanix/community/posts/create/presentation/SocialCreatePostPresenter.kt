/*
 * Drives a create-post screen by turning SocialCreatePostEvent values into SocialCreatePostUiState
 * emissions on one StateLiveData, which is exposed read-only as uiState. When postId is null,
 * construction emits an error message and a dismiss. Otherwise it emits the header and starts two
 * collectors, one for asset search results and one for link metadata, each in its own coroutine.
 * Events are handled in coroutines on the main dispatcher. The handlers and the collectors share
 * two fields: discardConfirmed, which lets a dismiss through after a discard or a submit, and
 * linkMeta, which holds the current link preview that is attached when the post is submitted.
 */
package `in`.rensanix.community.posts.create.presentation

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import results.PostResult
import spans.AssetSpan
import spans.CommentTracker
import spans.RupeeSpan
import createpost.LinkPreview
import createpost.SocialCreatePostEvent
import createpost.SocialCreatePostUiState
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.mappers.PostNetworkMapper
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialLinksUseCase
import `in`.rensanix.community.posts.create.ui.SocialPostAttachmentSheet
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.TypefaceSpan
import `in`.rensanix.utils.DataResult
import `in`.rensanix.utils.StateLiveData
import `in`.rensanix.utils.extensions.emit
import confirmation.ConfirmationSheetInfo
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import resources.ErrorMessage
import resources.IntResKey

/**
 * All work is launched in a scope built from coroutineContext, so cancelling a Job in that context
 * also stops the collectors started in init.
 */
class SocialCreatePostPresenter(
    coroutineContext: CoroutineContext,
    private val postId: String?,
    private val userName: String?,
    private val avatarUrl: String?,
    private val userProfileService: SocialUserProfileService,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val linksUseCase: SocialLinksUseCase,
    private val linkMetaFetchUseCase: SocialCreatePostLinkMetaFetchUseCase,
    private val postNetworkMapper: PostNetworkMapper,
    private val resourceHelper: ResourceHelper,
    private val dummyPostRepo: DummyPostRepo,
    private val postFactory: CommentTracker?
) {

    private val scope = CoroutineScope(coroutineContext)

    /**
     * Every state change goes through this one holder, and the view observes it through uiState.
     */
    private val mutableState = StateLiveData<SocialCreatePostUiState>()
    val uiState: LiveData<SocialCreatePostUiState>
        get() = mutableState


    /**
     * Set to true just before each Dismiss the presenter emits, so a later isDismissAllowed call
     * returns true without asking again. Nothing here resets it to false.
     */
    private var discardConfirmed = false
    /**
     * Null when there is no preview or a new URL has just been entered. Otherwise it is the Loaded
     * preview that PostSubmit attaches and LinksDetected compares against.
     */
    private var linkMeta: LinkPreview? = null

    init {
        if (postId == null)
            // without a post id nothing can be created, so show an error and close
            scope.launch {
                // The flag is set before the Dismiss so the view's dismiss check passes without
                // showing the discard sheet.
                discardConfirmed = true
                mutableState.emit(
                    SocialCreatePostUiState.Message(
                        resourceHelper.getErrorMessage(ErrorMessage.DEFAULT),
                        finish = false
                    )
                )

                mutableState.emit(SocialCreatePostUiState.Dismiss)
            }
        else {

            scope.launch {
                // For userName "abc" this builds "Posting on abc", with the medium typeface
                // spanning characters 11 to 14. A null name falls back to "noname".
                val headerContent = SpannableStringBuilder("Posting on ")
                val nameStyle = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
                val nameStyleSpan = TypefaceSpan(typeface = nameStyle)
                var start = headerContent.length
                headerContent.append(userName ?: "noname")
                // INCLUSIVE_EXCLUSIVE means text inserted at the start of the name would take the
                // typeface, but text appended after it would not.
                headerContent.setSpan(
                    nameStyleSpan,
                    start,
                    headerContent.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mutableState.emit(
                    SocialCreatePostUiState.Header(
                        headerContent,
                        avatarUrl ?: ""
                    )
                )
                // collect suspends for as long as the results flow runs, so the header is emitted
                // first, and the link metadata collector needs its own launch below.
                assetSearchUseCase.results.collect {
                    if (it is DataResult.Failure) {
                        // A NoSearchResultsError shows the query that found nothing. Any other
                        // failure shows the fixed text "typed word".
                        val message = if (it.error is SocialAssetSearchUseCase.NoSearchResultsError)
                            (it.error as? SocialAssetSearchUseCase.NoSearchResultsError)?.query
                        else
                            "typed word"

                        // The info view is shown before loading is turned off, so the spinner
                        // never stops with nothing in its place.
                        mutableState.emit(
                            SocialCreatePostUiState.SearchResults(
                                true,
                                SocialAssetSearchInfoView.Info(
                                    message
                                )
                            )
                        )
                        mutableState.emit(
                            SocialCreatePostUiState.SearchLoading(
                                false
                            )
                        )

                    } else {
                        // A non-failure result is passed on as is, and the loading flag is then
                        // set to false.
                        mutableState.emit(SocialCreatePostUiState.AssetSearchResult(it))
                        mutableState.emit(SocialCreatePostUiState.SearchLoading(false))
                    }
                }
            }
            scope.launch {
                // Each emitted value replaces the preview. A null emission clears linkMeta through
                // the safe call and emits LinkPreviewChanged(null).
                linkMetaFetchUseCase.metaData.collect {
                    if (linkMeta == null || linkMeta is LinkPreview.Loaded) {
                        linkMeta = it?.run {
                            LinkPreview.Loaded(
                                "TODO",
                                title,
                                description ?: "",
                                description ?: "",
                                imageUrl ?: ""

                            )
                        }
                        mutableState.emit(
                            SocialCreatePostUiState.LinkPreviewChanged(
                                linkMeta
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Non-empty text opens a confirmation sheet keyed "discard", and the user's answer comes back
     * later as a SheetAction Answer. Empty text dismisses at once.
     */
    private suspend fun confirmDiscard(text: CharSequence) {
        if (text.isNotEmpty()) {
            mutableState.emit(
                SocialCreatePostUiState.ShowSheet(
                    ConfirmationSheetInfo.create(
                        "Discard this post?",
                        "You will loose all progress",
                        "Cancel",
                        "Discard",

                        key = "discard"
                    ),
                    "ConfirmationRedActionSheetFragment"
                )
            )
        } else {
            discardConfirmed = true
            mutableState.emit(SocialCreatePostUiState.Dismiss)
        }
    }

    /**
     * Returns synchronously. When it returns false the text is always non-empty, so the launched
     * confirmDiscard always shows the sheet rather than dismissing.
     */
    fun isDismissAllowed(text: Editable): Boolean {
        val dismissAllowed = text.isEmpty() || discardConfirmed
        if (!dismissAllowed) {
            scope.launch {
                confirmDiscard(text)
            }
        }
        return dismissAllowed
    }

    fun onEventPerformed(event: SocialCreatePostEvent) {
        // Each event is handled in a separate coroutine on Dispatchers.Main in the presenter's
        // scope.
        scope.launch(Dispatchers.Main) {
            when (event) {
                is SocialCreatePostEvent.SearchQuery -> {
                    // Three characters is the threshold. "ab" starts no search and emits
                    // SearchLoading(false) with SearchResults(true, Info(null)). "abc" searches
                    // and emits SearchLoading(true) with SearchResults(false, …).
                    if (event.query.length >= 3) {
                        assetSearchUseCase.search(event.query)
                    }

                    mutableState.emit(SocialCreatePostUiState.SearchLoading(event.query.length >= 3))
                    mutableState.emit(
                        SocialCreatePostUiState.SearchResults(
                            event.query.length < 3,
                            SocialAssetSearchInfoView.Info(null)
                        )
                    )
                }
                is SocialCreatePostEvent.RupeeChanged -> {
                    // The cursor is clamped to the text length, but it must not be negative, or
                    // subSequence throws. For "pay 50" with cursor 4 the result is "pay ₹50" with
                    // the cursor at 5. With cursor 10 it becomes "pay 50₹" with the cursor at 7.
                    val before = event.text.subSequence(0, min(event.cursor, event.text.length))
                    val after =
                        event.text.subSequence(min(event.cursor, event.text.length), event.text.length)
                    val newText = SpannableStringBuilder(before)
                    val span = RupeeSpan()
                    var start = newText.length
                    newText.append("\u20b9")
                    // EXCLUSIVE_EXCLUSIVE keeps characters typed just before or after the symbol
                    // out of the RupeeSpan.
                    newText.setSpan(span, start, newText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    newText.append(after)
                    val newCursor = min(before.length + 1, event.text.length + 1)
                    mutableState.emit(SocialCreatePostUiState.RupeeInput(newText, newCursor))

                }
                // Resets search state in order: an empty query, an empty successful result list,
                // the info view hidden, loading off, and finally Hide.
                SocialCreatePostEvent.ClearSearch -> {
                    assetSearchUseCase.search("")
                    mutableState.emit(
                        SocialCreatePostUiState.AssetSearchResult(
                            DataResult.Success(
                                emptyList()
                            )
                        )
                    )
                    mutableState.emit(SocialCreatePostUiState.SearchResults(false, null))
                    mutableState.emit(SocialCreatePostUiState.SearchLoading(false))
                    mutableState.emit(SocialCreatePostUiState.Hide)
                }

                is SocialCreatePostEvent.LinkUrlEntered -> {
                    // The old preview is dropped first, so the collector's next emission replaces
                    // it. Both fetch calls are made even when no URL is extracted, because that
                    // case passes an empty string.
                    linkMeta = null
                    linkMetaFetchUseCase.fetch("")
                    val singleUrl = linksUseCase.extractUrl(event.url)
                    linkMetaFetchUseCase.fetch(singleUrl ?: "")
                }
                is SocialCreatePostEvent.BackPressed -> {

                    confirmDiscard(event.text)
                }

                is SocialCreatePostEvent.SheetAction -> {
                    // PostLoading and Clicked both go back through onEventPerformed with
                    // ClearSearch, which launches a new coroutine instead of running inline.
                    when (val item = event.item) {
                        is PostResult.PostLoading -> {
                            onEventPerformed(SocialCreatePostEvent.ClearSearch)
                        }

                        is ConfirmationSheetInfo.Answer -> {

                            // Only answers to the sheet keyed "discard" in confirmDiscard are
                            // handled. A declined answer leaves the screen open.
                            if (item.key == "discard") {
                                if (item.confirmed) {
                                    //user has confirmed discarding
                                    discardConfirmed = true
                                    mutableState.emit(SocialCreatePostUiState.Dismiss)
                                }
                            }

                        }
                        is PostResult.PostLoaded -> {
                            // The selected asset becomes an AssetSpan built from the item's id,
                            // name, exchange and type. The ASSET_SPAN string is its message, and
                            // postFactory, which may be null, is passed as its factory.
                            mutableState.emit(
                                SocialCreatePostUiState.AssetAdded(
                                    AssetSpan(
                                        assetId = item.id,
                                        assetTicker = item.name,
                                        exchange = item.exchange,
                                        assetType = AssetSpan.fromType(item.type),
                                        message = postFactory.run {
                                            resourceHelper.getString(IntResKey.ASSET_SPAN)
                                        },
                                        factory = postFactory
                                    )
                                )
                            )
                        }
                        is SocialAssetSearchInfoView.Clicked -> {
                            onEventPerformed(SocialCreatePostEvent.ClearSearch)
                        }
                    }
                }

                is SocialCreatePostEvent.PostSubmit -> {
                    // Falls back to an empty string when postId is null, which is the case where
                    // init has already emitted Dismiss.
                    val postPosition = postId ?: ""
                    val post = SpannableString(event.text)

                    // first() throws NoSuchElementException if the mapper returns an empty data
                    // list. The user name comes from the stored profile, or an empty string.
                    val newPost =
                        postNetworkMapper.toGroupNetworkModel(
                            makePost = post,
                            type = PostNetworkMapper.GroupType.SPACE,
                            groupId = postId ?: "",
                            linkPreview = linkMeta,
                            userName = userProfileService.getUserProfile()?.profile?.userName ?: ""
                        )
                            .data.first()
                    // The post is stored before discardConfirmed is set and Dismiss is emitted.
                    // The success message with finish true comes last.
                    dummyPostRepo.addPost(postPosition, newPost)

                    discardConfirmed = true
                    mutableState.emit(SocialCreatePostUiState.Dismiss)
                    mutableState.emit(SocialCreatePostUiState.Message("Post created", true))
                }
                is SocialCreatePostEvent.LinksDetected -> {
                    // A fetch is made only when the extracted URL differs from the loaded
                    // preview's url. While linkMeta is null, currentUrl is null, so any extracted
                    // URL is fetched.
                    val url = linksUseCase.extractLinks(event.links)
                    url?.let {
                        val currentUrl = (linkMeta as? LinkPreview.Loaded)?.url
                        if (currentUrl != it)
                            linkMetaFetchUseCase.fetch(it)

                    }
                }
                // Asks the view to show the attachment sheet under the tag
                // "SocialPostAttachmentSheetFragment".
                SocialCreatePostEvent.AttachClicked -> {
                    mutableState.emit(
                        SocialCreatePostUiState.ShowSheet(
                            SocialPostAttachmentSheet(),
                            "SocialPostAttachmentSheetFragment"
                        )
                    )
                }
            }

        }

    }

    companion object
}
