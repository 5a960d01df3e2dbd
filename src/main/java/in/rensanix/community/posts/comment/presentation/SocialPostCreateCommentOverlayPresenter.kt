/*
 * Turns UI events from the comment overlay into PresenterState values on a single StateLiveData,
 * which the view reads through getLiveData. Creation checks the three ids and then, in the same
 * coroutine, collects asset search results and maps each one to search-status, result and progress
 * states. Each onEventPerformed call launches its own coroutine in the shared scope, so states
 * from separate events may interleave. Submitting and expanding both build a comment through
 * PostNetworkMapper for the post and space pair found in DummyPostRepo: submit stores it, while a
 * text change serializes it to JSON for an expanded fragment.
 */
package `in`.rensanix.community.posts.comment.presentation

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log

import androidx.lifecycle.LiveData

import eg.PostResult

import gf.MoshiProvider

import hg.AssetSpan
import hg.CommentTracker
import hg.RupeeSpan

import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentExpandedFragment
import `in`.rensanix.community.posts.common.mappers.PostNetworkMapper
import `in`.rensanix.community.posts.common.models.BasePostNetworkModel
import `in`.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.DataResult
import `in`.rensanix.utils.StateLiveData
import `in`.rensanix.utils.extensions.emitState

import kg.PresenterEvent
import kg.PresenterState

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import qf.ErrorCodes
import qf.ErrorMessage
import qf.IntResKey

/**
 * The ids are nullable, but only init checks them. Submit and CommentTextChanged read spaceId with
 * !!, and CommentTextChanged also reads threadId and postId with !!. Those events therefore need
 * non-null ids.
 */
class SocialPostCreateCommentOverlayPresenter(
    private val spaceId: String?,
    private val threadId: String?,
    private val postId: String?,
    private val userProfileService: SocialUserProfileService,
    private val assetSearchUseCase: SocialAssetSearchUseCase,
    private val postNetworkMapper: PostNetworkMapper,
    private val resourceHelper: ResourceHelper,
    private val dummyPostRepo: DummyPostRepo,
    private val commentTracker: CommentTracker?,
    private val moshiProvider: MoshiProvider,
    coroutineContext: CoroutineContext
) {
    /**
     * Every launch in this class runs in this scope, so cancelling its job stops both the search
     * collection and any pending event handling.
     */
    private val scope = CoroutineScope(coroutineContext)
    /**
     * Every state passes through this one holder, and the view receives them in emission order.
     */
    private val mutableState = StateLiveData<PresenterState>()

    init {
        scope.launch {
            when {
                // If any of the three ids is missing, a generic error snackbar is shown and the
                // overlay is then reset to Idle instead of being marked Ready.
                spaceId == null || threadId == null || postId == null -> {
                    mutableState.emitState(
                        PresenterState.ShowSnackbar(
                            resourceHelper.getString(ErrorMessage.genericError),
                            isInfo = false
                        )
                    )

                    mutableState.emitState(PresenterState.Idle)
                }
                else -> {
                    mutableState.emitState(PresenterState.Ready)
                }
            }

            // This collect suspends the init coroutine, so search results are only handled after
            // the Ready or Idle state above has been emitted.
            assetSearchUseCase.searchResults.collect {
                when (it) {
                    is DataResult.Failure -> {
                        // A no-results failure produces a message that contains the failed query.
                        // Any other failure falls back to the generic error string.
                        val message = when (it.error) {
                            is SocialAssetSearchUseCase.NoSearchResultsError -> "No results found for ${(it.error as? SocialAssetSearchUseCase.NoSearchResultsError)?.query}"
                            else -> resourceHelper.getString(ErrorMessage.genericError)
                        }

                        mutableState.emitState(
                            PresenterState.ShowSearchStatus(
                                showLayout = true,
                                message = message,
                                iconId = ErrorCodes.searchStatusIcon
                            )
                        )
                        // Progress is switched off in both branches, which ends the spinner that
                        // SearchQueryChanged turns on for queries of three or more characters.
                        mutableState.emitState(PresenterState.SetProgress(false))
                    }
                    else -> {
                        // Any result that is not a Failure is passed to the view unchanged.
                        mutableState.emitState(PresenterState.ShowResults(it))
                        mutableState.emitState(PresenterState.SetProgress(false))
                    }
                }
            }
        }
    }

    fun getLiveData(): LiveData<PresenterState> {
        return this.mutableState
    }

    /**
     * Nested calls, such as the Start that PostResultReceived triggers, launch another coroutine
     * instead of running inline.
     */
    fun onEventPerformed(event: PresenterEvent) {
        scope.launch {
            when (event) {
                PresenterEvent.Start -> {
                    // Start clears the result list with an empty Success, asks for an empty-query
                    // search, hides the status layout and progress, and finishes with Done.
                    mutableState.emitState(PresenterState.ShowResults(DataResult.Success(listOf())))
                    assetSearchUseCase.search("")
                    mutableState.emitState(PresenterState.SetLoading(isLoading = true))
                    mutableState.emitState(PresenterState.ShowSearchStatus(showLayout = false, message = "", iconId = null))
                    mutableState.emitState(PresenterState.SetProgress(loading = false))
                    mutableState.emitState(PresenterState.Done)
                }
                is PresenterEvent.AmountInserted -> {
                    // The text is split at the cursor index, which is clamped to the text length.
                    // For example, "pay 50" with index 4 gives query "pay " and extra "50", and
                    // the rebuilt text becomes "pay ₹50".
                    val query = event.text.subSequence(
                        0,
                        minOf(
                            (event.index),
                            event.text.length
                        )
                    )
                    val extraString =
                        event.text.subSequence(minOf(event.index, event.text.length), event.text.length)

                    // Insert the rupee sign at the cursor, marked with a RupeeSpan
                    val finalText: SpannableStringBuilder =
                        SpannableStringBuilder(query)
                    val rupeeStart = finalText.length
                    finalText.append("₹")
                    // Because the span is exclusive at both ends, it covers only the ₹ character,
                    // and text typed at either edge stays outside it.
                    finalText.setSpan(RupeeSpan(), rupeeStart, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    finalText.append(extraString)
                    // The new cursor sits just after the ₹. For "pay 50" at index 4 it is 4 + 1 =
                    // 5. With index 10 on that 6-character text, the query is the whole text,
                    // giving min(7, 7) = 7, the end of "pay 50₹".
                    val determineStickerPos = query.length + "₹".length
                    val atIndex = minOf(determineStickerPos, event.text.length + 1)

                    mutableState.emitState(
                        PresenterState.ShowFormattedText(
                            finalText,
                            atIndex = atIndex
                        )
                    )

                    mutableState.emitState(PresenterState.SetLoading(false))
                }
                is PresenterEvent.SearchQueryChanged -> {
                    val query = event.query

                    // Searching and progress both start at three characters. "ab" runs no search
                    // and shows the too-short status, while "abc" searches and hides that status.
                    if (query.length >= 3) {
                        assetSearchUseCase.search(event.query)
                    }

                    mutableState.emitState(PresenterState.SetProgress(query.length >= 3))

                    // This status is emitted on every change. Only its visibility depends on the
                    // query length, and the message is always the too-short text.
                    mutableState.emitState(
                        PresenterState.ShowSearchStatus(
                            showLayout = query.length < 3,
                            message = resourceHelper.getString(ErrorMessage.searchQueryTooShort),
                            iconId = null
                        )
                    )
                }
                is PresenterEvent.Submit -> {
                    val text = event.text

                    // Null, empty or whitespace-only text is rejected with a fixed message, and
                    // nothing is stored.
                    if (text?.trim().isNullOrEmpty()) {
                        mutableState.emitState(
                            PresenterState.ShowError(
                                "Please add some text before submitting",
                                false
                            )
                        )
                    } else {

                        // A missing post and space pair ends this coroutine through return@launch
                        // after the generic error is shown.
                        val postWithSpace = dummyPostRepo.findPostWithSpace(spaceId!!)
                            ?: return@launch mutableState.emitState(
                                PresenterState.ShowError(
                                    resourceHelper.getString(
                                        ErrorMessage.genericError
                                    ),
                                    false
                                )
                            )

                        // Without a signed-in user, no comment is built and the generic error is
                        // shown.
                        if (userProfileService.currentUser?.user == null) {
                            return@launch mutableState.emitState(
                                PresenterState.ShowError(
                                    resourceHelper.getString(ErrorMessage.genericError),
                                    false
                                )
                            )
                        }

                        // The text is mapped as a space-group post, with the pair's first value as
                        // the group id, and the first mapped post is taken. Calling first() on an
                        // empty posts list throws.
                        val comment = postNetworkMapper.mapToIntermediateNetworkModel(
                            SpannableString(text),
                            null,
                            PostNetworkMapper.GroupType.SPACE,
                            groupId = postWithSpace.first,
                            currentUserId = userProfileService.currentUser?.user?.id ?: ""
                        ).posts
                            .first()

                        // The comment is stored under the pair's first value and the spaceId, and
                        // success states follow only after this call returns.
                        dummyPostRepo.addComment(postWithSpace.first, spaceId, comment)

                        mutableState.emitState(PresenterState.Idle)
                        mutableState.emitState(
                            PresenterState.ShowSnackbar(
                                "Comment created",
                                true
                            )
                        )
                    }
                }
                is PresenterEvent.PostResultReceived -> {
                    // A loading result resets the overlay through Start. A loaded result first
                    // shows the post as an AssetSpan and then runs Start. Every other result is
                    // only logged.
                    when (val result = event.result) {
                        is PostResult.PostLoading -> {
                            onEventPerformed(PresenterEvent.Start)
                        }
                        is PostResult.PostLoaded -> {
                            // The loaded post's id, title, subtitle and formatted message become
                            // an AssetSpan, along with a color read from resources and the
                            // optional comment tracker.
                            val post = AssetSpan(
                                result.id,
                                result.title,
                                result.subtitle,
                                AssetSpan.formatMessage(result.message),
                                resourceHelper.getInt(IntResKey.assetSpanColor), commentTracker
                            )
                            mutableState.emitState(PresenterState.ShowPost(postSpan = post))
                            onEventPerformed(PresenterEvent.Start)
                        }
                        else -> Log.d("marlo", "$result")
                    }
                }
                PresenterEvent.Dismiss -> mutableState.emitState(PresenterState.Idle)
                // Unsupported events only show a placeholder message.
                PresenterEvent.Unsupported -> mutableState.emitState(PresenterState.ShowMessage("To be implemented"))
                is PresenterEvent.CommentTextChanged -> {
                    // This uses the same lookup as Submit, but here a missing pair, empty text or
                    // missing user just leaves post null instead of showing an error.
                    val postWithSpace = dummyPostRepo.findPostWithSpace(spaceId!!)
                    val post: BasePostNetworkModel? = if (event.text.isNullOrEmpty().not() && postWithSpace != null) {
                        if (userProfileService.currentUser?.user != null) {
                            postNetworkMapper.mapToIntermediateNetworkModel(
                                SpannableString(
                                    event.text
                                ),
                                null,
                                PostNetworkMapper.GroupType.SPACE,
                                groupId = postWithSpace.first,
                                currentUserId = userProfileService.currentUser?.user?.id ?: ""
                            ).posts
                                .first()
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    // Idle is emitted before the fragment state, so the overlay is reset first.
                    mutableState.emitState(PresenterState.Idle)

                    // If Moshi fails to serialize the draft, runCatching turns the failure into
                    // null, and the expanded fragment opens without draft JSON instead of the
                    // coroutine failing.
                    val fragment = SocialPostCreateCommentExpandedFragment.create(post?.let {
                        runCatching {
                            moshiProvider.moshi.adapter(BasePostNetworkModel::class.java)
                                .toJson(it)
                        }.getOrNull()
                    }, spaceId, threadId!!, postId!!)
                    // The fragment tag is the expanded fragment's class name written as a literal.
                    mutableState.emitState(PresenterState.ShowFragment(fragment, "SocialPostCreateCommentExpandedFragment"))
                }
            }
        }
    }
}
