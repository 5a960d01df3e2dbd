/*
 * Applies live socket events to the space detail feed held by SocialSpaceDetailViewModel. Each
 * event read from the flow either replaces viewModel.uiItems with an updated list and calls
 * updateRecyclerView, or emits a reaction such as the new-posts button. Reaction and comment
 * counts are matched by post id alone; post creation and deletion are also matched by space id.
 * Every branch returns once its event is handled.
 */
package `in`.rensanix.community.spaceDetail.presentation

import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.spaceDetail.models.SocialSpacesDetailUiReaction
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailNoPostViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.emitNow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Works directly on the view model's uiItems, postApiService, spaceDetailMapper and uiReactions;
 * the view model owns all of this state, and this class keeps none.
 */
internal class ChannelSocketUpdatesCollector(private val viewModel: SocialSpaceDetailViewModel) :
    FlowCollector<SocialChannelSocketPresentationModel> {
    /**
     * Flow collection calls emit one value at a time, so an event, including any fetch it awaits,
     * finishes before the next one is read.
     */
    override suspend fun emit(value: SocialChannelSocketPresentationModel) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: SocialChannelSocketPresentationModel) {
        // Events are ignored until space info has loaded, because the post mapping and the admin
        // check read it.
        if (viewModel.spaceInfo != null) {
            // Each handled event type has a branch; any other type reaches the empty else and
            // changes nothing.
            when (event) {
                is SocialChannelSocketPresentationModel.ReactionUpdated -> {
                    // map builds a new list that replaces uiItems; items other than the matching
                    // post are carried over as they are.
                    viewModel.uiItems = viewModel.uiItems.map {
                        if (event.groupType != SocialChannelSocketPresentationModel.GroupType.POST
                            || it !is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                        )
                            // Non-post events and non-post items pass through untouched.
                            return@map it
                        if (it.postId != event.postId) return@map it
                        // Own reactions only update the counter when the local state differs
                        if (event.userId == viewModel.userProfileReadRepo.getCurrentProfile()?.id) {
                            // Reactions made on this device may already be counted locally, so the
                            // socket echo changes the count only when its added flag differs from
                            // the local state. This keeps a tap from being counted twice.
                            if (it.reacted.first != event.isAdded) {
                                val increment =
                                    if (event.isAdded) 1 else -1
                                // Trace: with local reacted.first false and count 5, an own echo
                                // with isAdded true gives count 6 and reacted (true, false); had
                                // reacted.first already been true, the item would stay as it was.
                                return@map it.copy(
                                    reactionsCount = it.reactionsCount + increment,
                                    reacted = Pair(event.isAdded, false)
                                )
                            } else {
                                return@map it
                            }
                        } else {
                            // Reactions from other users always move the count by one, for example
                            // 5 becomes 6 on an add and 4 on a remove.
                            val increment =
                                if (event.isAdded) 1 else -1
                            return@map it.copy(reactionsCount = it.reactionsCount + increment)
                        }
                    }
                    // The list is sent to the recycler update only after it has been stored in
                    // uiItems.
                    viewModel.updateRecyclerView(viewModel.uiItems)
                    return
                }
                is SocialChannelSocketPresentationModel.CommentCreated -> {
                    // Every post item with the event's post id gets one more comment; the space id
                    // is not checked.
                    viewModel.uiItems = viewModel.uiItems.map {
                        if (it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                            && event.postId == it.postId
                        ) it.copy(commentsCount = it.commentsCount + 1)
                        else it
                    }
                    viewModel.updateRecyclerView(viewModel.uiItems)
                    return
                }
                is SocialChannelSocketPresentationModel.PostCreated -> {
                    // Post create and delete events for other spaces are ignored. Reaction and
                    // comment events are matched only by post id.
                    if (event.spaceId != viewModel.spaceId) return
                    // When the event is not marked for immediate update, the post is not fetched.
                    // Only the new-posts button is shown, so the list does not jump under the
                    // user.
                    if (!event.isUpdateImmediately) {
                        // Only the button reaction goes out; uiItems is left as it is.
                        viewModel.uiReactions.emitNow(
                            SocialSpacesDetailUiReaction.NewPostsButtonBind(
                                true
                            )
                        )
                        return
                    }
                    // The fetch suspends this collector, so later socket events wait until the
                    // post arrives or the fetch fails.
                    val postResult = viewModel.postApiService.getPostData(event.postId)
                    // When the fetch fails with an error, the new-posts button is offered instead.
                    // Any other non-success result drops the event without a change.
                    if (postResult !is Result.Success) {
                        if (postResult is Result.Error)
                            viewModel.uiReactions.emitNow(
                                SocialSpacesDetailUiReaction.NewPostsButtonBind(
                                    true
                                )
                            )
                        return
                    }
                    // A new post goes in above the existing posts: non-post items (header and so
                    // on) first, then the optional composer row, then the new post, then the older
                    // posts. For example, [header, p1, p2] becomes [header, composer?, new, p1,
                    // p2].
                    val existingPostItem = viewModel.uiItems.indexOfFirst {
                        it is SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel
                    }
                    // The illustration card is removed once a post exists, because that card
                    // stands in for an empty feed.
                    if (existingPostItem != -1)
                        // existingPostItem holds the index of the first illustration card, or -1
                        // when there is none; when a card is present, every such card is filtered
                        // out.
                        viewModel.uiItems = viewModel.uiItems.filterNot {
                            it is SocialIllustrationCardViewHolder.SocialIllustrationCardUiModel
                        }
                    val recyclerListToApply = mutableListOf<BaseViewModel>()
                    // partition keeps the original order on both sides: first holds the posts,
                    // second holds everything else.
                    val uiListPair = viewModel.uiItems.partition {
                        it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                    }
                    recyclerListToApply.addAll(uiListPair.second)
                    // The post is mapped with this space's id, name and picture. A null result
                    // adds nothing, yet the card removal and the reordering still apply and the
                    // button is still hidden.
                    val newPostItem =
                        viewModel.spaceDetailMapper.mapPostNetworkToUiModel(
                            postNetworkModel = postResult.data.post,
                            spaceId = viewModel.spaceId,
                            spaceName = viewModel.spaceInfo?.name,
                            spaceDpUrl = viewModel.spaceInfo?.dpUrl
                        )
                    newPostItem?.let { uiModel ->
                        if (uiListPair.first.isEmpty())
                            // The composer row is added only when there were no posts before. For
                            // example, [header, card] loses the card and becomes [header,
                            // composer, new].
                            recyclerListToApply.add(
                                SocialFeedPostFromFeedViewHolder.SocialPostFromFeedUiModel.UiModel(
                                    viewModel.userProfileReadRepo.getCurrentProfile()?.dpUrl ?: ""
                                )
                            )
                        recyclerListToApply.add(uiModel)
                    }
                    recyclerListToApply.addAll(uiListPair.first)
                    viewModel.uiItems = recyclerListToApply
                    // The new-posts button is hidden because the post is already in the list.
                    viewModel.uiReactions.emitNow(
                        SocialSpacesDetailUiReaction.NewPostsButtonBind(
                            false
                        )
                    )
                    viewModel.updateRecyclerView(viewModel.uiItems)
                    // Passing null as the scroll position follows the list update, so the reset
                    // applies to the new list.
                    viewModel.uiReactions.emitNow(
                        SocialSpacesDetailUiReaction.RecyclerViewScrollPositionBind(
                            null
                        )
                    )
                    return
                }
                is SocialChannelSocketPresentationModel.PostDeleted -> {
                    // Deletions from other spaces are ignored.
                    if (event.spaceId != viewModel.spaceId) return
                    // mapNotNull drops every post item with the deleted id and keeps everything
                    // else.
                    viewModel.uiItems = viewModel.uiItems.mapNotNull {
                        if (it !is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel)
                            return@mapNotNull it
                        if (it.postId == event.postId)
                            return@mapNotNull null
                        return@mapNotNull it
                    }
                    // After the last post is deleted, the empty-space items are rebuilt. Old
                    // placeholders are removed first so they are not doubled. Admin status is
                    // decided by comparing the space creator id with the current user id.
                    if (viewModel.uiItems.count {
                            it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                        } == 0) {
                        // Trace: [header, p1] with p1 deleted leaves [header]; any old no-post
                        // items are removed and fresh ones appended, giving [header, no-post
                        // items].
                        viewModel.uiItems = viewModel.uiItems.toMutableList().also {
                            it.removeIf { uiModel ->
                                uiModel is SocialSpaceDetailNoPostViewHolder.SocialSpaceDetailNoPostUiModel
                            }
                            it.addAll(
                                viewModel.spaceDetailMapper.buildNoPostItems(
                                    isCreator = viewModel.spaceInfo?.creator?.id == viewModel.userProfileReadRepo.getCurrentProfile()?.id
                                )
                            )
                        }
                    }
                    // Runs on every deletion event for this space, even when no item matched.
                    viewModel.updateRecyclerView(viewModel.uiItems)
                    return
                }
                is SocialChannelSocketPresentationModel.CommentDeleted -> {
                    // Every post item with this id loses one comment; the space id is not checked.
                    viewModel.uiItems = viewModel.uiItems.map {
                        if (it is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel
                            && event.postId == it.postId
                        ) it.copy(commentsCount = it.commentsCount - 1)
                        else it
                    }
                    viewModel.updateRecyclerView(viewModel.uiItems)
                    return
                }
                is SocialChannelSocketPresentationModel.PollUpdated -> {
                    // Poll events that are not marked for immediate update are dropped. The error
                    // status is reset only when the event came from this screen.
                    if (event.isUpdateImmediately) {
                        // setPollData applies the poll change; this branch only picks the
                        // error-reset flag and the post.
                        viewModel.setPollData(
                            shouldResetErrorStatus = event.eventTriggerSource
                                    == SocialChannelSocketPresentationModel.EventTriggerSource.SPACE_DETAIL,
                            pollData = event.pollData,
                            postId = event.postId
                        )
                    }
                    return
                }
                else -> {}
            }
        }
    }


}
