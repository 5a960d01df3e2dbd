package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentDeletedViewHolder
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder
import `in`.rensanix.design.BaseViewModel

/**
 * Matches both live and deleted comment rows, so counts and removals treat a deleted comment as a
 * comment.
 */
private val commentFilter: (BaseViewModel) -> Boolean = {
    it is SocialPostDetailCommentDeletedViewHolder.SocialPostDetailCommentDeletedUiModel ||
            it is SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel
}
