/*
 * Drives a post detail screen. It loads one post with its space, author profile and comments,
 * turns them into list items and a styled title, and publishes each result as a PostDetailState
 * through a LiveData the view observes. Every load goes through initData, which checks the id and
 * hands off to getData. The presenter starts loads when it is constructed and again on each
 * login-state emission. The view sends clicks back through onEventPerformed, which maps each
 * clicked item type to a repository call, a navigation, a message or a link state. The fields
 * spaceInfo and post are filled by getData and read by those handlers, so most actions depend on a
 * load having run.
 */
package `in`.rensanix.community.posts.detail.presentation

import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import richtext.CommentTracker
import richtext.AssetSpan
import richtext.LinkSpan
import linkpreview.LinkPreview
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.community.common.models.SocialUserProfileBaseNetworkModel
import `in`.rensanix.community.common.models.SocialUserProfileNetworkModel
import `in`.rensanix.community.common.models.UserNotLoggedInException
import `in`.rensanix.community.common.spaceService.SocialSpaceApiService
import `in`.rensanix.community.common.usecase.UserProfileLogInUseCase
import `in`.rensanix.community.common.userprofile.SocialUserProfileService
import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment
import `in`.rensanix.community.posts.common.mappers.PostNetworkMapper
import `in`.rensanix.community.posts.common.models.BasePostNetworkModel
import `in`.rensanix.community.spaceDetail.models.SocialSpaceInfoNetworkModel
import `in`.rensanix.community.spaceDetail.ui.viewholders.PostViewHolder.Model.PostFooterItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.PostViewHolder.Model.PostHeaderItem
import `in`.rensanix.community.spaceDetail.ui.viewholders.PostViewHolder.Model.PostOptionsItem
import `in`.rensanix.community.common.utils.RelativeTimeFormatter
import `in`.rensanix.design.CustomTypefaceSpan
import `in`.rensanix.design.FontHelper
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.utils.DateUtils
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.StateLiveData
import `in`.rensanix.utils.extensions.emit
import `in`.rensanix.utils.extensions.substringAfter
import postdetail.PostDetailState
import postdetail.SocialPostDetailEvent
import confirmation.ConfirmationSheetInfo
import errorview.ErrorViewHolder.ErrorItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import postitems.CommentComposerItems.CommentComposer
import postitems.CommentItems.Model.CommentUiModel
import postitems.CommentItems.Model.CommentOptions
import postitems.PostActions.PostCounts
import postitems.PostActions.PostLikeItem
import postitems.PostTopBar.PostLoadingItem
import res.Drawables
import res.Strings
import sheets.ShareSheetInfo
import sheets.OptionsSheetInfo
import kotlin.coroutines.CoroutineContext

/**
 * postId may be null, in which case every load shows the generic error instead of fetching.
 * commentTracker is only passed on to the mapper.
 */
class SocialPostDetailPresenter(
    private val postId: String?,
    private val userProfileService: SocialUserProfileService,
    private val spaceApiService: SocialSpaceApiService,
    private val postNetworkMapper: PostNetworkMapper,
    private val dummyPostRepo: DummyPostRepo,
    private val resourceHelper: ResourceHelper,
    private val userProfileLogInUseCase: UserProfileLogInUseCase,
    private val commentTracker: CommentTracker?,
    coroutineContext: CoroutineContext
) {
    /**
     * Space of the loaded post, set by each getData run from the space API. It stays null until
     * then, or after a response that is not a success, and the event handlers read its id.
     */
    private var spaceInfo: SocialSpaceInfoNetworkModel? = null
    /**
     * Last list built by a successful load. Error paths never assign it, so its size tells the
     * first init coroutine whether loading produced content.
     */
    private var listItems = listOf<ListItemModel>()
    /**
     * Every launch in this class, including those per event and in showError, runs in this scope,
     * so their lifetime follows the supplied context.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val stateLiveData = StateLiveData<PostDetailState>()
    /**
     * Post most recently loaded by getData. MoreOptions reads its sender and message id. It is
     * assigned before the caption and space checks, so it holds a value even when that load ends
     * in an error.
     */
    private var post: BasePostNetworkModel? = null

    val state: LiveData<PostDetailState>
        get() = stateLiveData

    init {

        // A list of three or more items only comes from a successful getData, which always adds
        // the loading, header and composer items. Only then is the loading indicator turned off.
        scope.launch {
            initData()
            if (listItems.size >= 3) {
                stateLiveData.emit(PostDetailState.Loading(false))
            }
        }

        // Reload whenever the login state of the user changes
        scope.launch {
            // Each emission of the flow triggers a full reload. collect suspends while the flow
            // runs, so this coroutine stays active for that time.
            userProfileLogInUseCase.execute(Unit).collect {
                initData()
            }
        }

        // Runs independently of the other two launches; whichever getData emits last decides the
        // items shown.
        scope.launch {
            initData()
        }
    }

    /**
     * Each event is handled in a new coroutine on scope, so the call returns at once. The
     * redirections below, such as the loading item to Retry and the options item to MoreOptions,
     * each start another coroutine.
     */
    fun onEventPerformed(event: SocialPostDetailEvent) {
        scope.launch {
            when (event) {
                is SocialPostDetailEvent.ItemClicked -> {
                    when (val item = event.item) {
                        is PostLoadingItem -> onEventPerformed(SocialPostDetailEvent.Retry)
                        is PostLikeItem, is PostFooterItem -> {
                            // Both item types carry isLiked and showShare. The safe casts read
                            // them from whichever type was clicked.
                            val liked = (item as? PostLikeItem)?.isLiked ?: (item as? PostFooterItem)?.isLiked
                            val showShare = (item as? PostLikeItem)?.showShare ?: (item as? PostFooterItem)?.showShare
                            // The reaction is sent as the opposite of the current state: isLiked
                            // true sends false. Any exception thrown in the block, whatever its
                            // type, is reported as LoginRequired.
                            liked?.let {
                                runCatching {
                                    dummyPostRepo.updateReaction(
                                        DummyPostRepo.GroupType.POST,
                                        postId!!,
                                        spaceInfo!!.id,
                                        !it
                                    )
                                }.onFailure {
                                    stateLiveData.emit(PostDetailState.LoginRequired)
                                }
                            }

                            // Share is offered only when showShare is exactly true, so a null
                            // value skips it. The link embeds postId as it stands.
                            if (showShare == true) {
                                val sheet =
                                    ShareSheetInfo.create("Share Post", "https://app.example/social?post=$postId")
                                stateLiveData.emit(PostDetailState.Navigate(sheet, "FragmentSocialShareSheet"))
                            }
                        }

                        is PostOptionsItem -> onEventPerformed(SocialPostDetailEvent.MoreOptions)
                        is CommentComposer -> {
                            // loggedOut is set in getData, where it is true when getCurrentUser
                            // returns null.
                            if (item.loggedOut) {
                                stateLiveData.emit(PostDetailState.LoginRequired)
                            } else {
                                // Without a loaded space, the overlay gets an empty space id.
                                val postCreateCommentOverlayFragment = SocialPostCreateCommentOverlayFragment.newInstance(postId!!, spaceInfo?.id ?: "", "")
                                stateLiveData.emit(PostDetailState.Navigate(postCreateCommentOverlayFragment, "SocialPostCreateCommentOverlayFragment"))
                            }

                        }
                        is CommentUiModel -> {
                            // Handle comment like/unlike
                            runCatching {
                                // Toggles the comment's like using the comment's own id and space.
                                // Unlike the post branch, only UserNotLoggedInException leads to
                                // LoginRequired, and other failures emit no state.
                                dummyPostRepo.updateReaction(
                                    DummyPostRepo.GroupType.COMMENT,
                                    item.commentId,
                                    item.spaceId,
                                    !item.liked
                                )
                            }.onFailure {
                                if (it is UserNotLoggedInException) {
                                    stateLiveData.emit(PostDetailState.LoginRequired)
                                }
                            }
                        }

                        is CommentOptions -> {
                            val currentUser = userProfileService.getCurrentUser()
                            val currentUserProfileId = currentUser?.profile?.id

                            // The comment's author gets only a delete option and anyone else only
                            // a report option. The id carries the action prefix and the comment
                            // id, e.g. deleteComment_c7, which the Option branch below splits
                            // again.
                            val options = if (item.senderId == currentUserProfileId) {
                                listOf(OptionsSheetInfo.Option("Delete Comment", Drawables.ic_delete, "deleteComment_${item.commentId}"))
                            } else {
                                listOf(OptionsSheetInfo.Option("Report Comment", Drawables.ic_report, "reportComment_${item.commentId}"))
                            }

                            val sheet = OptionsSheetInfo.create(options)
                            stateLiveData.emit(PostDetailState.Navigate(sheet, "SocialOptionsSheet"))
                        }

                        is AssetSpan -> {
                            // Only the types stock and mutualfund fill an argument; any other type
                            // passes two nulls.
                            val bottomSheet =
                                StockWidgetBottomSheet.initData(
                                    if (item.type == "stock") item.value else null,
                                    if (item.type == "mutualfund") item.value else null
                                )
                            stateLiveData.emit(
                                PostDetailState.Navigate(
                                    bottomSheet,
                                    "StockWidgetBottomSheet"
                                )
                            )
                        }

                        is LinkSpan -> stateLiveData.emit(PostDetailState.Link(item.url))
                        is LinkPreview.Click -> stateLiveData.emit(PostDetailState.Link(item.url))
                        is OptionsSheetInfo.Option -> {
                            // Option ids are built as "<action>_<id>"
                            val option = item.id.split("_").firstOrNull()?.let { it + "_" }
                            // The action is the text up to the first underscore plus the
                            // underscore. So deleteComment_a_b gives deleteComment_, while
                            // removePrefix below keeps a_b as the comment id. Ids without a
                            // matching prefix emit nothing.
                            when (option) {
                                "deletePost_" -> {
                                    // Deleting a post takes two steps. The full option id travels
                                    // as the confirmation data and comes back in
                                    // ConfirmationSheetInfo.Action, where the delete happens.
                                    val confirmationSheet = ConfirmationSheetInfo.create(
                                        "Delete this post?",
                                        "This action cannot be undone",
                                        "Cancel",
                                        "Delete Post",
                                        item.id
                                    )
                                    stateLiveData.emit(PostDetailState.Navigate(confirmationSheet, "ConfirmationRedActionSheetFragment"))
                                }

                                "reportPost_" -> {
                                    stateLiveData.emit(PostDetailState.Toast("Report Post To be Implemented"))
                                }

                                "deleteComment_" -> {
                                    val commentId = item.id.removePrefix("deleteComment_")
                                    // An id of exactly deleteComment_ leaves an empty comment id,
                                    // which shows the delete error instead of calling the
                                    // repository.
                                    if (commentId.isNotEmpty()) {
                                        // The success message follows the delete directly; this
                                        // branch does not reload the list.
                                        dummyPostRepo.deleteComment(commentId, postId!!, spaceInfo?.id ?: "")
                                        stateLiveData.emit(PostDetailState.ShowMessage("Comment deleted successfully", true))
                                    } else {
                                        stateLiveData.emit(
                                            PostDetailState.ShowMessage(
                                                resourceHelper.getString(Strings.delete_comment_error),
                                                false
                                            )
                                        )
                                    }
                                }

                                "reportComment_" -> {
                                    stateLiveData.emit(PostDetailState.Toast("Report Comment To be Implemented"))
                                }
                            }
                        }

                        is ConfirmationSheetInfo.Action -> {
                            val data = item.data
                            // Acts only on a confirmed sheet whose data starts with deletePost_.
                            // The delete uses this presenter's postId, not the id carried in data,
                            // and Idle is emitted after the success message.
                            if (data != null && data.startsWith("deletePost_") && item.confirmed) {
                                dummyPostRepo.deletePost(postId!!, spaceInfo?.id ?: "")
                                stateLiveData.emit(PostDetailState.ShowMessage("Post Deleted Successfully", true))
                                stateLiveData.emit(PostDetailState.Idle)
                            }
                        }
                    }
                }
                // Idle is emitted first and the reload runs in the same coroutine, so the reload's
                // states come after Idle.
                SocialPostDetailEvent.Retry -> {
                    stateLiveData.emit(PostDetailState.Idle)
                    initData()
                }

                SocialPostDetailEvent.MoreOptions -> {
                    val postAuthorId = post?.senderId
                    val currentUserId = userProfileService.getCurrentUser()?.profile?.id

                    // Compares the post's sender with the current profile id. A missing messageId
                    // yields the bare id deletePost_ or reportPost_.
                    val options = if (postAuthorId == currentUserId) {
                        listOf(OptionsSheetInfo.Option("Delete Post", Drawables.ic_delete, "deletePost_${post?.messageId ?: ""}"))
                    } else {
                        listOf(OptionsSheetInfo.Option("Report Post", Drawables.ic_report, "reportPost_${post?.messageId ?: ""}"))
                    }

                    val sheet = OptionsSheetInfo.create(options)
                    stateLiveData.emit(PostDetailState.Navigate(sheet, "SocialOptionsSheet"))
                }

                SocialPostDetailEvent.Dismiss -> {
                    // Loading(false) is emitted before Close, so observers see the indicator
                    // turned off first.
                    stateLiveData.emit(PostDetailState.Loading(false))
                    stateLiveData.emit(PostDetailState.Close(1))
                }
            }
        }
    }

    /**
     * Depends on initData having checked postId. The space id paired with the post by the
     * repository is used to fetch the space. A missing post, an empty caption or a missing space
     * each end in showError.
     */
    private suspend fun getData() {
        val spacePostPair = dummyPostRepo.findPostWithSpace(postId!!)
        if (spacePostPair == null) {
            showError(resourceHelper.getString(Strings.generic_error))
            return
        }

        // A failed or empty space response leaves spaceInfo null, which the check below turns into
        // an error.
        spaceInfo = (spaceApiService.getSpaces(setOf(spacePostPair.first)) as? Result.Success)?.data?.firstOrNull()
        post = spacePostPair.second
        // A failed profile lookup leaves this null, so names and handles below become empty
        // strings.
        val profile = (userProfileService.getProfile(post!!.senderId) as? Result.Success)?.data
        // The mapper returns a pair: the display text, where an empty text counts as failure, and
        // a second value that goes along with it into the item.
        val caption = postNetworkMapper.toDisplayText(post!!, commentTracker)
        val list = mutableListOf<ListItemModel>()
        if (caption.first.isEmpty() || spaceInfo == null) {
            showError(resourceHelper.getString(Strings.generic_error))
        } else {
            // Loading, header and composer always come before the comments. This order is what the
            // init coroutine's size check of three relies on.
            list.add(PostLoadingItem())
            // The header's liked flag is whether the current profile id appears among the post's
            // reactor ids for this space.
            list.add(
                PostHeaderItem(
                    post!!.messageId ?: "",
                    caption.first,
                    caption.second,
                    post!!.senderId,
                    profile?.profile?.name ?: "",
                    profile?.profile?.handle?.substringAfter("@") ?: "",
                    DateUtils.toLocalDateTime(post!!.ts),
                    post!!.content.stats.likes,
                    post!!.content.stats.comments,
                    dummyPostRepo.getPostReactorIds(
                        postId,
                        spaceInfo!!.id
                    ).contains(userProfileService.getCurrentUser()?.profile?.id)
                )
            )

            // The composer is marked logged out when there is no current user. The CommentComposer
            // click branch turns that into LoginRequired.
            val user = userProfileService.getCurrentUser()
            list.add(
                CommentComposer(
                    user?.profile?.name ?: "",
                    userProfileService.getCurrentUser() == null
                )
            )
            val comments = mutableListOf<CommentUiModel>()
            // Comments are mapped in repository order with one profile lookup each, and only index
            // 0 is flagged as first.
            dummyPostRepo.getComments(postId).forEachIndexed { index, commentNetworkModel ->
                comments.add(
                    mapCommentNetworkModelToUiModel(
                        model = commentNetworkModel,
                        isFirst = index == 0,
                        spaceId = spaceInfo?.id ?: "",
                        postId = postId
                    )
                )
            }
            list.addAll(comments)
            // listItems changes only here, after the list is complete, and that same list is
            // emitted.
            listItems = list
            stateLiveData.emit(PostDetailState.Items(listItems))

            // Builds the subtitle. With handle @abc and space Tech it reads "@abc posted on · Tech
            // " followed by the relative time, with medium type on ranges 0..4 and 17..22.
            val spannableBuilder = SpannableStringBuilder()
            val nameSpan = CustomTypefaceSpan(
                typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
            )

            // The handle span runs from the end of the text so far to the end of the appended
            // handle. A null handle appends nothing.
            val startProfile = spannableBuilder.length
            // The title keeps the handle as stored, while the header and comments pass it through
            // substringAfter("@").
            spannableBuilder.append(profile?.profile?.handle ?: "")
            val endProfile = spannableBuilder.length

            // Because the end is exclusive, the separator appended next stays outside the span, so
            // only the handle is set in medium type.
            spannableBuilder.setSpan(
                nameSpan,
                startProfile,
                endProfile,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableBuilder.append(" posted on \u00b7 ")

            val spaceNameSpan = CustomTypefaceSpan(
                typeface = resourceHelper.getTypeface(FontHelper.FontType.MEDIUM)
            )
            val startSpace = spannableBuilder.length
            // The trailing space inside the span separates the name from the time appended next.
            spannableBuilder.append("${spaceInfo!!.name} ")
            val endSpace = spannableBuilder.length
            spannableBuilder.setSpan(spaceNameSpan, startSpace, endSpace, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            spannableBuilder.append(RelativeTimeFormatter.format(DateUtils.toLocalDateTime(
                post!!.ts
            )))
            // The title uses the profile's display name, which is empty when the profile lookup
            // failed.
            stateLiveData.emit(PostDetailState.Title(profile?.profile?.name ?: "", spannableBuilder))
            // Publishes the header's likes, comments and liked flag again as a separate state.
            emitCounts(spaceInfo?.id ?: "", postId, post!!)
        }
    }

    /**
     * Single entry point for every load. A null postId shows the generic error and never reaches
     * getData, whose postId!! depends on this check.
     */
    private suspend fun initData() {
        if (postId == null) {
            showError(resourceHelper.getString(Strings.generic_error))
            return
        }
        getData()
    }

    /**
     * Builds one comment row. It fetches the commenter's profile, renders the text with the same
     * mapper as the post, and marks the row liked when the current profile id is among the
     * comment's reactor ids for this post and space. A null messageId becomes an empty id, both in
     * the row and in the reactor lookup.
     */
    private suspend fun mapCommentNetworkModelToUiModel(
        model: BasePostNetworkModel,
        isFirst: Boolean,
        spaceId: String,
        postId: String
    ): CommentUiModel {
        val profile = (userProfileService.getProfile(
            model.senderId
        ) as? Result.Success)?.data
        val comment = postNetworkMapper.toDisplayText(model, commentTracker)
        return CommentUiModel(
            model.messageId ?: "",
            spaceId,
            model.senderId,
            profile?.profile?.name ?: "",
            profile?.profile?.handle?.substringAfter("@") ?: "",
            DateUtils.toLocalDateTime(model.ts),
            comment.first,
            comment.second,
            model.content.stats.likes,
            dummyPostRepo.getCommentReactorIds(
                model.messageId ?: "",
                postId,
                spaceId
            ).contains(userProfileService.getCurrentUser()?.profile?.id),
            isFirst
        )
    }

    /**
     * Not suspending: it launches its own coroutine, so the caller returns before these states are
     * emitted. The list is replaced by the loading item and an error item of at least half the
     * screen height (a height of 2000 gives 1000), then Error follows. listItems is left
     * unchanged.
     */
    private fun showError(message: String) {
        scope.launch {
            stateLiveData.emit(
                PostDetailState.Items(
                    listOf(
                        PostLoadingItem(),
                        ErrorItem(message, minHeight = resourceHelper.getScreenHeight() / 2)
                    )
                )
            )
            stateLiveData.emit(PostDetailState.Error)
        }
    }

    /**
     * The liked flag is recomputed from the reactor ids for whoever is the current user at the
     * time of the call.
     */
    private suspend fun emitCounts(spaceId: String, postId: String?, model: BasePostNetworkModel) {
        stateLiveData.emit(
            PostDetailState.Counts(
                PostCounts(
                    model.content.stats.likes,
                    model.content.stats.comments,
                    dummyPostRepo.getPostReactorIds(
                        postId,
                        spaceId
                    ).contains(userProfileService.getCurrentUser()?.profile?.id)
                )
            )
        )
    }
}
