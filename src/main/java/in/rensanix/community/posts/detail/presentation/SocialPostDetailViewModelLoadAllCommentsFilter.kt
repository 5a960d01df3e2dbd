package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailLoadAllCommentsViewHolder
import `in`.rensanix.design.BaseViewModel

/**
 * Matches only the load-all row, so it can be found or removed among the list items.
 */
private val loadAllCommentsFilter: (BaseViewModel) -> Boolean = {
    it is SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel
}
