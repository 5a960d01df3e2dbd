/*
 * Drives an expanded comment composer for one post by turning view events into PresenterState
 * values emitted on a single LiveData. When both a post id and a user name are given, construction
 * parses the optional post JSON into preview text and emits a "Commenting on" header. It then
 * keeps collecting asset-search results and link metadata for as long as the scope lives; without
 * the id or name it emits an error toast and Dismiss right away. onEventPerformed handles each
 * event in a new coroutine and maps it to searches, link fetches, span insertions, sheets or
 * saving the comment. The coroutines share dismissApproved, which decides whether closing needs
 * confirmation, and linkPreview, which is sent along with a submitted comment.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.lifecycle.LiveData

import dg.PresenterEvent
import dg.PresenterState

import eg.PostResult

import gf.MoshiProvider

import hg.AssetSpan
import hg.CommentTracker
import hg.RupeeSpan

import ig.LinkPreview

import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.common.design.SocialAssetSearchInfoView
import `in`.rensanix.community.posts.common.mappers.PostNetworkMapper
import `in`.rensanix.community.posts.common.models.BasePostNetworkModel
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinkMetaFetchUseCase
import `in`.rensanix.community.posts.create.presentation.usecase.SocialLinksUseCase
import `in`.rensanix.community.posts.create.ui.SocialPostAttachmentSheetFragment
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.DataResult
import `in`.rensanix.utils.StateLiveData
import `in`.rensanix.utils.extensions.emitState

import kh.ConfirmationSheetInfo

import kotlin.coroutines.CoroutineContext
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import qf.ErrorMessage
import qf.IntResKey

class SocialPostCreateCommentExpandedPresenter(
    private val postJson: String?,
    private val postId: String?,
    private val userName: String?,
    private val commentId: String?,
    coroutineContext: CoroutineContext,
    private val socialUserProfileService: SocialUserProfileService,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val linksUseCase: SocialLinksUseCase,
    private val linkMetaFetchUseCase: SocialCreatePostLinkMetaFetchUseCase,
    private val postNetworkMapper: PostNetworkMapper,
    private val resourceHelper: ResourceHelper,
    private val dummyPostRepo: DummyPostRepo,
    private val mapperProvider: CommentTracker?,
    private val moshiProvider: MoshiProvider
) {
    /**
     * Set to true on the error path, on a dismiss with empty text, on a confirmed discard and
     * after a successful submit, so the next isDismissAllowed check lets the view close without
     * asking again.
     */
    private var dismissApproved = false

    /**
     * Latest preview built from fetched metadata, or null for none; the init collector only
     * replaces it while it is null or Data, MetaFetch clears it, and Submit passes it to the
     * network mapper.
     */
    private var linkPreview: LinkPreview? = null

    /**
     * Every coroutine in this class is launched in this scope; nothing here cancels it, so the
     * collectors started in init keep running for the scope's lifetime.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)

    /**
     * All output goes through emitState on this object; the public state getter exposes it only as
     * read-only LiveData.
     */
    private val stateData = StateLiveData<PresenterState>()

    init {
        if (postId != null && userName != null) {
            // Runs on IO because JSON parsing and mapping happen here; the coroutine then stays
            // suspended in collect, so the header is always emitted before any search result.
            coroutineScope.launch(Dispatchers.IO) {
                val displayModel = if (postJson != null) {
                    // runCatching turns malformed JSON into a null model instead of failing the
                    // init coroutine, which leaves the post preview text empty.
                    val networkModel = runCatching {
                        moshiProvider.moshi.adapter(
                            BasePostNetworkModel::class.java
                        ).fromJson(postJson ?: "")
                    }.getOrNull()

                    if (networkModel != null) {
                        postNetworkMapper.toDisplayText(networkModel, null)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The second element of the mapped pair is the styled post text; it is empty when
                // the JSON is missing or could not be parsed.
                val styleSequence: CharSequence = displayModel?.second ?: ""

                val builder = SpannableStringBuilder("Commenting on ")
                val boldText = "${userName ?: "noname"}"
                val typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
                val boldSpan = CustomTypefaceSpan(typeface = typeface)
                with(builder) {
                    // The span starts after the 14-character prefix, so a name "ab" is covered
                    // from 14 to 16; INCLUSIVE_EXCLUSIVE extends the typeface to text inserted at
                    // the start but not to text appended after it.
                    val start = length
                    append(boldText)
                    setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }

                stateData.emitState(
                    PresenterState.CommentingOn(
                        builder,
                        socialUserProfileService.currentProfile()?.profile?.name ?: "",
                        styleSequence
                    )
                )
                // Any result that is not a Failure is shown and the loading indicator is cleared;
                // a failure shows the info view with the searched term for a no-results error, or
                // the text "typed word" for other errors.
                assetSearchUseCase.results.collect { result ->
                    if (result !is DataResult.Failure) {
                        stateData.emitState(PresenterState.SearchResult(result))
                        stateData.emitState(PresenterState.SearchLoading(false))
                    } else {
                        val message = result.error
                        stateData.emitState(
                            PresenterState.SearchVisibility(
                                true,
                                SocialAssetSearchInfoView.Info(
                                    when (message) {
                                        is SocialAssetSearchUseCase.NoSearchResultsError -> message.searchTerm
                                        else -> "typed word"
                                    }
                                )
                            )
                        )
                        stateData.emitState(PresenterState.SearchLoading(false))
                    }
                }
            }
            // This collector keeps the scope's own dispatcher, unlike the IO coroutine above.
            coroutineScope.launch {
                linkMetaFetchUseCase.metaData.collect { meta ->
                    if (linkPreview == null || linkPreview is LinkPreview.Data) {
                        linkPreview = meta?.let {
                            LinkPreview.Data(
                                "TODO",
                                meta.title,
                                meta.description ?: "",
                                meta.description ?: "",
                                meta.url ?: ""
                            )
                        }
                        stateData.emitState(
                            PresenterState.LinkPreviewUpdate(linkPreview)
                        )
                    }
                }
            }
        } else {
            // Missing post id or user name: dismissApproved is set before Dismiss is emitted, so
            // the view's own isDismissAllowed check passes.
            coroutineScope.launch {
                dismissApproved = true
                stateData.emitState(
                    PresenterState.ToastMessage(
                        resourceHelper.getString(ErrorMessage.GenericError),
                        false
                    )
                )
                stateData.emitState(PresenterState.Dismiss)
            }
        }
    }

    /**
     * With text present it shows a confirmation sheet whose action key "discard" is what the
     * SheetResult handler matches later; with empty text it approves and dismisses directly.
     */
    private suspend fun confirmDismiss(containerText: CharSequence) {
        if (containerText.isNotEmpty()) {
            stateData.emitState(
                PresenterState.ShowSheet(
                    ConfirmationSheetInfo.create(
                        "Discard this comment?",
                        "You will loose all progress",
                        "Cancel",
                        "Discard",
                        "discard"
                    ),
                    "ConfirmationRedActionSheetFragment"
                )
            )
        } else {
            dismissApproved = true
            stateData.emitState(PresenterState.Dismiss)
        }
    }

    val state: LiveData<PresenterState>
        get() = stateData

    companion object {
    }

    /**
     * Gives the view a synchronous answer. It is true when the text is empty or a dismiss was
     * already approved; otherwise it returns false at once and starts the confirmation in the
     * background. For example, text "hi" that is not yet approved returns false, shows the sheet,
     * and the actual close arrives later as Dismiss.
     */
    fun isDismissAllowed(text: Editable): Boolean {
        var result = text.isEmpty() || dismissApproved
        if (!result) {
            coroutineScope.launch {
                confirmDismiss(text)
            }
        }
        return result
    }

    fun onEventPerformed(event: PresenterEvent) {
        // Each event gets its own coroutine on Default, and the nested onEventPerformed calls
        // launch new ones, so ClearSearch runs after the current handler rather than inside it.
        coroutineScope.launch(Dispatchers.Default) {
            when (event) {
                is PresenterEvent.SheetResult -> {
                    // PostLoaded inserts an asset span and then clears the search; PostLoading and
                    // a dismissed search info view only clear it; a confirmation result acts only
                    // on a confirmed discard.
                    when (val result = event.item) {
                        is PostResult.PostLoading -> onEventPerformed(PresenterEvent.ClearSearch)
                        is PostResult.PostLoaded -> {
                            stateData.emitState(
                                PresenterState.ShowAssetSpan(
                                    AssetSpan(
                                        result.id,
                                        result.name,
                                        result.code,
                                        AssetSpan.fromKind(result.kind),
                                        resourceHelper.getString(
                                            IntResKey.Label
                                        ),
                                        mapperProvider
                                    )
                                )
                            )
                            onEventPerformed(PresenterEvent.ClearSearch)
                        }
                        is SocialAssetSearchInfoView.Dismiss -> {
                            onEventPerformed(PresenterEvent.ClearSearch)
                        }
                        is ConfirmationSheetInfo.Result -> {
                            // The action must match the key passed in confirmDismiss; a cancel
                            // leaves the composer open.
                            if (result.action == "discard" && result.confirmed) {
                                dismissApproved = true
                                stateData.emitState(PresenterState.Dismiss)
                            }
                        }
                        else -> {
                        }
                    }
                }
                is PresenterEvent.BackPressed -> {
                    confirmDismiss(event.text)
                }
                is PresenterEvent.Submit -> {
                    // Text made only of whitespace counts as empty and shows an alert instead of
                    // saving.
                    if (event.text.trim().isNotEmpty()) {


                        // The mapper builds a group network model from the text and the current
                        // link preview, and only its first item is stored as the comment; an empty
                        // string is passed for any missing id.
                        dummyPostRepo.addComment(
                            postId ?: "",
                            userName ?: "",
                            postNetworkMapper.toGroupNetworkModel(
                                SpannableString(event.text),
                                linkPreview,
                                PostNetworkMapper.GroupType.SPACE,
                                postId ?: "",
                                socialUserProfileService.currentProfile()?.profile?.userId ?: ""
                            ).items.first()
                        )


                        // Approval comes before Dismiss so the view's close check passes; the
                        // success toast follows.
                        dismissApproved = true
                        stateData.emitState(PresenterState.Dismiss)
                        stateData.emitState(
                            PresenterState.ToastMessage(
                                "Comment added",
                                true
                            )
                        )
                    } else {
                        stateData.emitState(
                            PresenterState.ShowAlert(
                                "Please add content before posting comment",
                                false
                            )
                        )
                    }
                }
                is PresenterEvent.SearchQuery -> {
                    // The threshold is three characters: "ab" starts no search, turns loading off
                    // and shows the info view, while "abc" searches, turns loading on and hides
                    // the info view.
                    if (event.query.length >= 3) {
                        assetSearchUseCase.search(event.query)
                    }
                    stateData.emitState(PresenterState.SearchLoading(event.query.length >= 3))
                    stateData.emitState(
                        PresenterState.SearchVisibility(
                            event.query.length < 3,
                            SocialAssetSearchInfoView.Info(null)
                        )
                    )
                }
                PresenterEvent.ClearSearch -> {
                    // An empty query resets the use case, and the view then gets an empty success
                    // list, a hidden info view, loading off and ResetSearch.
                    assetSearchUseCase.search("")
                    stateData.emitState(
                        PresenterState.SearchResult(
                            DataResult.Success(
                                emptyList()
                            )
                        )
                    )
                    stateData.emitState(PresenterState.SearchVisibility(false, null))
                    stateData.emitState(PresenterState.SearchLoading(false))
                    stateData.emitState(PresenterState.ResetSearch)
                }
                PresenterEvent.AttachClick -> {
                    stateData.emitState(
                        PresenterState.ShowSheet(
                            SocialPostAttachmentSheetFragment(),
                            "SocialPostAttachmentSheetFragment"
                        )
                    )
                }
                is PresenterEvent.LinksFound -> {
                    // fetchLinks picks one link from those found; metadata is fetched only when it
                    // differs from the current Data preview's url, so retyping the same link
                    // fetches nothing.
                    val link = linksUseCase.fetchLinks(event.links)
                    link?.let {
                        if ((linkPreview as? LinkPreview.Data)?.url != it) {
                            linkMetaFetchUseCase.fetch(link)
                        }
                    }
                }
                is PresenterEvent.MetaFetch -> {
                    // The preview is cleared first so the init collector's guard accepts the next
                    // metadata; if no link can be extracted, only empty fetches are issued.
                    linkPreview = null
                    linkMetaFetchUseCase.fetch("")
                    val link = linksUseCase.extractLink(event.url)
                    linkMetaFetchUseCase.fetch(link ?: "")
                }
                is PresenterEvent.RupeeText -> {
                    // The position is clamped to the text length, so a cursor past the end inserts
                    // at the end: "abc" at position 10 becomes "abc₹" with the cursor at 4.
                    val end = min(event.position, event.text.length)

                    val start = event.text.subSequence(0, end)
                    val end2 = event.text.subSequence(end, event.text.length)

                    val builder = SpannableStringBuilder(start)
                    val startIndex = builder.length
                    with(builder) {
                        append("₹")
                        // RupeeSpan covers only the symbol, and EXCLUSIVE_EXCLUSIVE keeps
                        // characters typed next to it out of the span.
                        setSpan(
                            RupeeSpan(),
                            startIndex,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append(end2)
                    }
                    // Cursor goes right after the inserted rupee symbol
                    val position = min(start.length + 1, event.text.length + 1)
                    // For "abc" at position 1 the composer receives "a₹bc" with the cursor at 2;
                    // the bound of text.length + 1 never lowers the position, since start is never
                    // longer than the text.
                    stateData.emitState(PresenterState.SetComposerText(builder, position))
                }
            }
        }
    }
}
