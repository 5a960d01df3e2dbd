/*
 * Turns space join and leave events from the profile updates flow into changes to the cached feed.
 * The view model's init collects it in viewModelScope, so emit runs once per update while that
 * scope lives. A join keeps every card and edits them in place. A leave removes that space's
 * posts. If too few posts remain after a leave, it asks for a page reload instead of rebinding.
 * Both branches replace feedItems with a new list and rebind without changing socket
 * subscriptions.
 */
package `in`.rensanix.community.dashboard.presentation

import `in`.rensanix.community.R
import `in`.rensanix.community.common.userprofile.SocialUserProfileModelUpdates
import `in`.rensanix.community.dashboard.models.SocialFeedUiEvent
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedSpacesListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.design.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies live space join/leave updates to the cached feed and pushes the rebuilt list to the
 * recycler view.
 */
internal class SocialFeedSpaceMembershipCollector(private val viewModel: SocialFeedViewModel) : FlowCollector<SocialUserProfileModelUpdates?> {

    /**
     * emit only delegates, so handleSocketUpdate can also be called directly with an update.
     */
    override suspend fun emit(value: SocialUserProfileModelUpdates?) {
        handleSocketUpdate(value)
    }

    suspend fun handleSocketUpdate(updates: SocialUserProfileModelUpdates?) {
        // Any other update type, including null, leaves the feed untouched.
        when (updates) {
            is SocialUserProfileModelUpdates.SpaceJoin -> {
                // Every card, changed or not, is appended in its original order, so positions in
                // the rebuilt list match the old one.
                val list = ArrayList<BaseViewModel>()
                // map is used here only for its side effect of filling list; its own result is
                // discarded.
                viewModel.feedItems.map {
                    val model = when (it) {
                        is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                            // Clearing the header on posts from the joined space drops the space
                            // prompt shown above them.
                            if (updates.spaceId == it.postDetails.spaceId) it.copy(headerString = null) else it
                        }
                        is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                            // Example: a matching space with spacePeopleCount 12 becomes 13 with
                            // isSpaceJoined true, and other spaces are copied as they are. A
                            // second join event for the same space adds one again, because the
                            // current flag is not checked.
                            it.copy(
                                spacesList = it.spacesList.map { space ->
                                    if (space.spaceId == updates.spaceId) space.copy(
                                        spacePeopleCount = space.spacePeopleCount + 1,
                                        isSpaceJoined = true
                                    ) else space
                                }
                            )
                        }
                        else -> it
                    }
                    list.add(model)
                }
                // The list is rebuilt into a fresh list and reassigned rather than mutated in
                // place.
                viewModel.feedItems = list
                // false is passed for callSubscription because a join leaves the set of posts
                // unchanged.
                viewModel.updateRecyclerView(viewModel.feedItems, false)
            }
            is SocialUserProfileModelUpdates.SpaceLeft -> {
                // Unlike the join branch, this one uses map's result directly, since nulls must be
                // filtered out before the list is stored.
                viewModel.feedItems.map {
                    when (it) {
                        is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                            // Posts from the left space are mapped to null here and dropped by
                            // filterNotNull below.
                            if (updates.spaceId == it.postDetails.spaceId) null else it
                        }
                        is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                            // Example: a matching space with 13 members drops to 12 and is marked
                            // not joined. The count is not clamped, so it follows every leave
                            // event it receives.
                            it.copy(
                                spacesList = it.spacesList.map { space ->
                                    if (space.spaceId == updates.spaceId) space.copy(
                                        spacePeopleCount = space.spacePeopleCount - 1 ,
                                        isSpaceJoined = false
                                    ) else space
                                }
                            )
                        }
                        else -> it
                    }
                }.filterNotNull().also {
                    // feedItems is replaced before the threshold check, so a reload triggered
                    // below starts from the already-filtered list.
                    viewModel.feedItems = it
                    // Keep the current list if enough posts remain, otherwise reload the page
                    if (it.count {it is SocialFeedPostViewHolder.SocialFeedPostUiModel} >= viewModel.resourceHelper.getInteger(R.integer.social_feed_min_posts))
                        // Only post cards are counted, not spaces or other cards. Example: with
                        // social_feed_min_posts at 5 and 4 posts left, 4 < 5, so OnPageReload is
                        // sent through handleUiEvent, which launches it in its own coroutine
                        // instead of rebinding.
                        viewModel.updateRecyclerView(viewModel.feedItems, false)
                    else viewModel.handleUiEvent(SocialFeedUiEvent.OnPageReload)
                }
            }
            else -> {}
        }
    }
}
