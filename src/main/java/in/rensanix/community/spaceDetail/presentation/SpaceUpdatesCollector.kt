/*
 * Applies events from the post repository's update stream to the presenter's screen item list and
 * republishes it. Each branch builds a new list from presenter.items, stores it back, then posts
 * an ItemListUpdate through the presenter's live data with setValueSuspend. Reaction and comment
 * events change counters on matching post rows. Post add and delete events change rows only for
 * the presenter's own space, swapping empty-state items in or out.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.posts.DummyPostRepo
import `in`.rensanix.community.posts.PostEvent
import `in`.rensanix.community.spaceDetail.ui.viewholders.EmptyStateViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.LoadingViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.PostViewHolder
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.utils.extensions.setValueSuspend
import kotlinx.coroutines.flow.FlowCollector
import viewstate.SpaceDetailViewState

internal class SpaceUpdatesCollector(private val presenter: SocialSpaceDetailPresenter) : FlowCollector<PostEvent> {

    override suspend fun emit(value: PostEvent) {
        // Events that arrive before space info is set are dropped, not queued.
        if (presenter.spaceInfo == null) {
            return
        }
        when (value) {
            is PostEvent.ReactionChanged -> {
                presenter.items = presenter.items.map { item ->
                    if (value.group == DummyPostRepo.GroupType.POST && item is PostViewHolder.Item.Post && item.postId == value.postId) {
                        item.copy(
                                reactionCount = item.reactionCount + if (value.reacted) {
                                    1
                                } else {
                                    -1
                                },
                                reacted = value.reacted
                        )
                    } else item
                }
                presenter.liveData.setValueSuspend(SpaceDetailViewState.ItemListUpdate(presenter.items))


            }
            is PostEvent.CommentAdded -> {
                // Matches by post id alone. An id that is not in the list leaves the list
                // unchanged, and it is still republished.
                presenter.items = presenter.items.map { item ->
                    if (item is PostViewHolder.Item.Post && item.postId == value.postId) {
                        item.copy(commentCount = item.commentCount + 1)
                    } else item

                }
                presenter.liveData.setValueSuspend(SpaceDetailViewState.ItemListUpdate(presenter.items))
            }
            is PostEvent.PostAdded -> {
                if (value.spaceId == presenter.spaceId) {
                    // Loading items are removed only when an empty-state item is present. A list
                    // with just a loading row keeps that row.
                    val emptyStateIndex = presenter.items.indexOfFirst { it is EmptyStateViewHolder.Item }
                    if (emptyStateIndex != -1) {
                        presenter.items = presenter.items.filter { it !is EmptyStateViewHolder.Item && it !is LoadingViewHolder.Item }
                    }
                    // The partition's first list holds the post rows and its second holds all
                    // other rows.
                    val postItems = presenter.items.partition { it is PostViewHolder.Item.Post }
                    // The new post goes after the non-post items and before the existing posts
                    presenter.items = ArrayList<ListItemModel>().apply {
                        // Non-post rows stay on top. For example, [header, A, B] becomes [header,
                        // new, A, B].
                        addAll(postItems.second)
                        val newPostWithSpace = presenter.postRepo.findPostWithSpace(value.postId)
                        newPostWithSpace?.let {
                            // If the repo cannot find the post, the list is rebuilt without it and
                            // still published.
                            add(presenter.mapper.toPostItem(it.second, presenter.spaceId))
                        }
                        addAll(postItems.first)
                    }
                    presenter.liveData.setValueSuspend(SpaceDetailViewState.ItemListUpdate(presenter.items))
                }
            }
            is PostEvent.PostDeleted -> {
                if (value.spaceId == presenter.spaceId) {
                    // Removes every post row with the deleted id.
                    presenter.items = presenter.items.filter { !(it is PostViewHolder.Item.Post && it.postId == value.postId) }
                    // When no post rows remain, empty-state items are appended. The flag passed to
                    // the mapper is whether the space's owner id equals the current user's id.
                    if (presenter.items.filterIsInstance(PostViewHolder.Item.Post::class.java).isEmpty()) {
                        presenter.items = presenter.items.toMutableList().apply {
                            addAll(presenter.mapper.emptyStateItems(presenter.spaceInfo?.ownerId == presenter.profileRepo.getCurrentUser()?.userProfile?.userId))
                        }
                    }
                    presenter.liveData.setValueSuspend(SpaceDetailViewState.ItemListUpdate(presenter.items))
                }
            }
            is PostEvent.CommentDeleted -> {
                presenter.items = presenter.items.map { item ->
                    if (item is PostViewHolder.Item.Post && item.postId == value.postId) {
                        // Mirrors the CommentAdded branch, subtracting one from the matching
                        // post's count.
                        item.copy(commentCount = item.commentCount - 1)
                    } else item
                }
                presenter.liveData.setValueSuspend(SpaceDetailViewState.ItemListUpdate(presenter.items))


            }

        }
    }
}
