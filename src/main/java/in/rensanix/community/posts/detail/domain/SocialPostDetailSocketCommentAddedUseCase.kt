/*
 * Applies a socket comment-created event to an open post detail view, returning a new post model
 * and UI list. Once both injected ids are present and the event's post id matches, the comment
 * count rises by one. If the event came from the current user and is flagged for immediate update,
 * the first page of comments is fetched from SocialPostApiService and replaces every comment item
 * in the list. Otherwise, or when the fetch fails, the comments stay as they are and
 * newCommentsButtonBind is set instead. Either way, post header items then get the new count.
 */
package `in`.rensanix.community.posts.detail.domain

import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.common.service.SocialPostApiService
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailMapper
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailNoCommentsViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.network.IUseCase
import `in`.rensanix.utils.Result
import javax.inject.Inject
import javax.inject.Named

class SocialPostDetailSocketCommentAddedUseCase @Inject constructor(
    @Named(TRANSMITTED_POST_ID) val postId: String?,
    @Named(TRANSMITTED_SPACE_ID) val spaceId: String?,
    private val userProfileService: SocialUserProfileRepo,
    private val postApiService: SocialPostApiService,
    private val mapper: SocialPostDetailMapper
) : IUseCase<Triple<SocialPostNetworkResponseModel, List<BaseViewModel>, SocialChannelSocketPresentationModel.CommentCreated>,
        SocialPostDetailSocketCommentAddedUseCase.OutputModel?> {
    override suspend fun get(
        input: Triple<SocialPostNetworkResponseModel, List<BaseViewModel>, SocialChannelSocketPresentationModel.CommentCreated>
    ): SocialPostDetailSocketCommentAddedUseCase.OutputModel? {
        // Both injected ids are required, and if either is null the event is ignored by returning
        // null.
        if (postId == null || spaceId == null) {
            return null
        }

        // Events for any other post also yield null, so nothing is updated.
        if (postId != input.third.postId) {
            return null
        }

        // The count is raised on a copy, so 4 comments becomes 5 and the input model is left as it
        // was.
        val model = input.first.copy(
            counts = input.first.counts.copy(
                comments = (input.first.counts.comments.plus(1))
            )
        )

        var newList: List<BaseViewModel> = input.second
        var addFated = false
        var isListComplete = false

        // Only the current user's own comment, flagged for immediate update, triggers a refetch.
        if (input.third.senderId == userProfileService.getCurrentProfile()?.id && input.third.isUpdateImmediately) {
            val response = postApiService.getCommentsForPost(postId = postId, 20, null)
            if (response is Result.Success) {
                val comments = response.data.comments
                // The page size is 20, so a short page means every comment is loaded: 12 returned
                // gives true, while 20 gives false.
                isListComplete = comments.size < 20
                // Replace the existing comment items with the freshly fetched first page
                newList = input.second.toMutableList().also { list ->
                    list.removeAll {
                        // Both live and deleted comment items are cleared, so no stale entry
                        // survives next to the fresh page.
                        it is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel || it is SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel
                    }

                    list.removeAll { (it is SocialPostDetailNoCommentsViewHolder.SocialPostDetailNoCommentsUiModel) }

                    // Fetched comments go in starting at position 3, so the list must still hold
                    // at least three items here or addAll throws. The comment at index 0 is marked
                    // as the first one.
                    list.addAll(
                        index = 3,
                        elements = comments.mapIndexedNotNull { index, remoteModel ->
                            mapper.mapCommentNetworkModelToUiModel(
                                networkModel = remoteModel,
                                isFirstComment = index == 0,
                                spaceId = spaceId,
                                postId = postId
                            )
                        }
                    )
                }
            } else if (response is Result.Error) {
                // A failed fetch keeps the old list and raises the flag that is passed out as
                // newCommentsButtonBind.
                addFated = true
            }

        } else {
            addFated = true
        }

        // This runs on every path, copying each post header item with the raised count so that it
        // matches the returned model.
        newList = newList.map {
            if (it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
                return@map it.copy(commentsCount = model.counts.comments)
            }
            it
        }


        return OutputModel(model, newList, isListComplete, addFated)

    }

    inner class OutputModel(
        val postModel: SocialPostNetworkResponseModel,
        val newUiList: List<BaseViewModel>,
        val isCompleteCommentsListFetched: Boolean,
        val newCommentsButtonBind: Boolean
    )
}
