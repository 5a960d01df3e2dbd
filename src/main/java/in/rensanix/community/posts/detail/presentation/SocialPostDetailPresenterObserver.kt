/*
 * Keeps a post detail screen in sync with events from repo.updates, one event at a time. Each
 * handler adjusts the presenter's shared post counts and items list, then pushes an ItemsUpdate
 * through stateLiveData and waits for it to be set. Comment events and reactions on the screen's
 * own post then re-fetch the post through refreshPost. Deleting the post clears it and shows a
 * message.
 */
package `in`.rensanix.community.posts.detail.presentation

import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.PostEvent
import `in`.rensanix.community.spaceDetail.ui.viewholders.SpaceFeedItem.Post.SocialPostItem
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.DateUtils
import `in`.rensanix.utils.extensions.setValueAndAwait
import postdetailstate.PostDetailState.ItemsUpdate
import commentitems.CommentModel.Item.CommentItem
import commentitems.DeletedCommentModel.TimestampItem

private suspend fun SocialPostDetailPresenter.observeUpdates() {
    suspend fun refreshCurrentPost() {
        val spaceId = spaceInfo?.spaceId ?: ""
        // The non-null assertion holds because every caller first checks that post is not null.
        refreshPost(postId, spaceId, post!!)
    }

    suspend fun publishRemapped(list: MutableList<ListItemModel>) {
        items = list
        // Highlighting is recomputed for each comment and timestamp item, so only the one at index
        // 3 is highlighted. For example, after an insert at index 3, the item that was there moves
        // to index 4 and loses its highlight.
        items = items.mapIndexed { i, it ->
            when (it) {
                is CommentItem -> it.copy(highlighted = (i == 3))
                is TimestampItem -> it.copy(highlighted = (i == 3))
                is SocialPostItem -> it.copy(commentCount = post!!.data.counts.comments)
                else -> it
            }
        }
        stateLiveData.setValueAndAwait(ItemsUpdate(items))
    }

    // collect suspends for as long as the flow emits. Because each handler awaits its state
    // update, events never overlap.
    repo.updates.collect { ev ->
        when (ev) {
            is PostEvent.CommentAdded -> {
                // Events for other posts, or arriving before a post is loaded, are skipped.
                // return@collect moves on to the next event.
                if (ev.postId != postId || post == null) return@collect
                // counts.comments ++
                val curr = post
                post = curr?.copy(data = curr.data.copy(counts = curr.data.counts.copy(comments = curr.data.counts.comments + 1)))

                // insert the new comment at index 3
                val updated = items.toMutableList()
                // If the comment cannot be found, nothing is inserted, but the list is still
                // remapped and published. add(3, …) needs at least three items already in the
                // list.
                repo.findComment(ev.commentId, ev.postId)?.let { c ->
                    val spaceId = spaceInfo?.spaceId ?: ""
                    updated.add(3, buildCommentItem(c, true, spaceId, ev.postId))
                }
                publishRemapped(updated)

                // refresh the post
                refreshCurrentPost()
            }

            is PostEvent.ReactionChanged -> {
                // For example, a removed reaction turns a count of 5 into 4.
                val delta = if (ev.added) 1 else -1
                val updated = items.map {
                    when {
                        // Checking groupType keeps a post and a comment that share an id from both
                        // changing.
                        ev.groupType == DummyPostRepo.GroupType.POST && it is SocialPostItem && it.id == ev.id ->
                            it.copy(reactionCount = it.reactionCount + delta, reacted = ev.added)

                        ev.groupType == DummyPostRepo.GroupType.COMMENT && it is CommentItem && it.id == ev.id ->
                            it.copy(reactionCount = it.reactionCount + delta, reacted = ev.added)

                        else -> it
                    }
                }

                items = updated
                stateLiveData.setValueAndAwait(ItemsUpdate(items))

                // update counts if it was the main post
                if (ev.groupType == DummyPostRepo.GroupType.POST && ev.id == postId && post != null) {
                    val curr = post
                    post = curr?.copy(
                        data = curr.data.copy(
                            counts = curr.data.counts.copy(
                                reactions = curr.data.counts.reactions + delta
                            )
                        )
                    )
                    refreshCurrentPost()
                }
            }


            is PostEvent.CommentEdited -> {
                if (ev.postId != postId || post == null) return@collect
                // counts.comments --
                val curr = post
                // The count is lowered even when no matching comment item is found below.
                post = curr?.copy(data = curr.data.copy(counts = curr.data.counts.copy(comments = curr.data.counts.comments - 1)))

                val index = items.indexOfFirst { it is CommentItem && it.id == ev.commentId }
                if (index != -1) {

                    val updated = items.toMutableList()
                    updated.removeAt(index)

                    // The comment is replaced at the same position by a timestamp item. It is
                    // highlighted only when it sits at index 3.
                    updated.add(index, TimestampItem(ev.commentId, DateUtils.parseTimestamp(ev.ts), index == 3))

                    items = updated
                    items = items.map {
                        when (it) {
                            is SocialPostItem -> it.copy(commentCount = post!!.data.counts.comments)
                            else -> it
                        }
                    }
                    stateLiveData.setValueAndAwait(ItemsUpdate(items))
                }
                // refresh the post
                refreshCurrentPost()
            }

            is PostEvent.PostDeleted -> {
                // Deletions of other posts are ignored.
                if (ev.postId == postId) {
                    post = null
                    showMessage("This post is deleted")
                }
            }

            else -> Unit
        }
    }
}
