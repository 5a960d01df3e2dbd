/*
 * Applies a socket comment-deleted event to the post detail list. The comment count drops by one,
 * and the matching comment item is swapped in place for a deleted-comment placeholder built by
 * SocialPostDetailMapper. Each post header item is copied with the new count, and the model and
 * list come back as a pair.
 */
package `in`.rensanix.community.posts.detail.domain

import `in`.rensanix.community.posts.common.models.SocialPostNetworkResponseModel
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.detail.presentation.SocialPostDetailMapper
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.network.IUseCase
import javax.inject.Inject

class SocialPostDetailSocketCommentDeletedUseCase @Inject constructor(
    private val postDetailNetworkMapper: SocialPostDetailMapper
) : IUseCase<Triple<SocialPostNetworkResponseModel, List<BaseViewModel>, SocialChannelSocketPresentationModel.CommentDeleted>,
        Pair<SocialPostNetworkResponseModel, List<BaseViewModel>>> {
    override suspend fun get(
        input: Triple<SocialPostNetworkResponseModel, List<BaseViewModel>, SocialChannelSocketPresentationModel.CommentDeleted>
    ): Pair<SocialPostNetworkResponseModel, List<BaseViewModel>> {
        // The count is lowered on a copy, so 5 becomes 4, whether or not the comment is found in
        // the list.
        val model = input.first.copy(
            counts = input.first.counts.copy(
                comments = input.first.counts.comments.minus(1)
            )
        )
        // Only live comment items are matched by id, so an existing deleted placeholder is never
        // matched, and -1 means no match.
        val commentIndex =
            input.second.indexOfFirst {
                it is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel &&
                        it.commentId == input.third.commentId
            }
        // A comment that is not in the list leaves the list as it is.
        var newList: List<BaseViewModel> = input.second
        if (commentIndex != -1) {
            val oldModel =
                input.second[commentIndex] as SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel
            // Removing and re-adding at the same index keeps the comment's position, and the
            // placeholder keeps the original publish time.
            newList = (input.second.toMutableList()).also {
                it.removeAt(commentIndex)
                // isFirstComment is true only at index 3, the position where the comment-added use
                // case inserts its first fetched comment.
                it.add(
                    commentIndex,
                    postDetailNetworkMapper.createDeletedCommentUiModel(
                        messageId = input.third.commentId,
                        publishTime = oldModel.publishTime,
                        isFirstComment = commentIndex == 3
                    )

                )

            }
        }
        // The header count is refreshed even when no matching comment was in the list.
        newList = newList.map { baseViewModel ->
            if (baseViewModel is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
                return@map baseViewModel.copy(commentsCount = model.counts.comments)
            }
            baseViewModel
        }

        return Pair(model, newList)
    }


}
