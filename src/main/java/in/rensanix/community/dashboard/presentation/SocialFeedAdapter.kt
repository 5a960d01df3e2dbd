/*
 * Supplies the feed screen's list adapter. Its items are BaseViewModel instances, and its view
 * types are layout resource IDs. getViewHolder maps each layout ID to a holder, gives most holders
 * the shared click listener, and passes the lifecycle to holders that host nested lists or posts.
 * areItemsTheSame and getChangePayload refine the base adapter's item comparison: spaces and
 * user-profile rows match by index and posts match by postId, and changed items of these kinds get
 * their own payload. Every other item type falls back to BaseRecyclerAdapter.
 */
package `in`.rensanix.community.dashboard.presentation

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedAppbarViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedCommunityGuidelinesViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedDidYouKnowCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedEducationCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedHeaderChipItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedHeaderChipsListViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedInterestItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedInterestListViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedRecentSpacesItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedRecentSpacesListViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedSpacesListViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedUserProfileItemViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedUserProfileListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingViewHolder
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder

class SocialFeedAdapter(listener: ViewOnClickListener<in BaseViewModel>?, val lifecycle: Lifecycle?) :
    BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * This cast is unchecked. A listener declared for a supertype of BaseViewModel is stored as
     * one for BaseViewModel so it can be handed to every holder. Because of type erasure, nothing
     * is checked at runtime.
     */
    val clickListener: ViewOnClickListener<BaseViewModel>? =
        listener as ViewOnClickListener<BaseViewModel>?

    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? {
        // Only newItem's type is checked, so the payload depends on the new state alone.
        return when {
            // A post's payload is its new reacted value. For example, two models for the same
            // postId that differ only in reacted yield the new model's reacted value.
            newItem is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                newItem.postDetails.reacted
            }

            // Spaces list rows and user-profile list rows always get true as their payload,
            // whatever changed.
            newItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                true
            }

            newItem is SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel -> {
                true
            }

            else -> {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        // viewType is compared against layout resource IDs, and an ID with no matching branch
        // throws.
        return when (viewType) {
            R.layout.layout_social_feed_appbar_colored_item -> SocialFeedAppbarViewHolder(view, clickListener)
            // List holders and post holders also receive the adapter's lifecycle, which may be
            // null.
            R.layout.social_layout_feed_header_chips_list_view -> SocialFeedHeaderChipsListViewHolder(view, clickListener, lifecycle)
            R.layout.social_layout_feed_chips_list_item -> SocialFeedHeaderChipItemViewHolder(view, clickListener)
            R.layout.layout_social_post_from_feed_item -> SocialFeedPostFromFeedViewHolder(view, clickListener)
            R.layout.social_layout_feed_recent_spaces_list -> SocialFeedRecentSpacesListViewHolder(view, clickListener, lifecycle)
            R.layout.social_layout_feed_recent_spaces_item -> SocialFeedRecentSpacesItemViewHolder(view, clickListener)
            R.layout.layout_social_feed_spaces_list -> SocialFeedSpacesListViewHolder(view, clickListener, lifecycle)
            // Reuses the joined-spaces item holder from the profile detail screen and passes an
            // extra color resource argument.
            R.layout.n0 -> SocialProfileDetailSpacesJoinedItemViewHolder(
                view, clickListener, R.color.d
            )

            R.layout.layout_social_feed_info_card_guidelines -> SocialFeedCommunityGuidelinesViewHolder(view, clickListener,)
            R.layout.layout_social_feed_did_you_know_item -> SocialFeedDidYouKnowCardViewHolder(view, clickListener)
            R.layout.layout_social_feed_user_profiles_list -> SocialFeedUserProfileListViewHolder(view, clickListener, lifecycle)
            R.layout.layout_social_feed_user_profiles_item -> SocialFeedUserProfileItemViewHolder(view, clickListener)
            R.layout.layout_social_feed_interests_list -> SocialFeedInterestListViewHolder(view, clickListener, lifecycle)
            R.layout.layout_social_feed_interest_item -> SocialFeedInterestItemViewHolder(view, clickListener)
            R.layout.layout_social_feed_post_discovery -> SocialFeedPostViewHolder(view, clickListener, lifecycle)
            R.layout.layout_social_feed_edu_card_item -> SocialFeedEducationCardViewHolder(view, clickListener)
            // The empty placeholder and the loading placeholder take no click listener.
            R.layout.empty_data_item -> EmptyDataViewHolder(view)
            R.layout.tt_loading_item_layout -> TTLoadingViewHolder(view)
            else -> throw Exception("Invalid layout resource $viewType for SocialFeedAdapter")
        }
    }

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        return when {
            // Both models must be of the same type. A spaces list model compared with a profile
            // list model falls through to the base check.
            oldItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel && newItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                // Matching by index means a row at the same index counts as the same item even
                // when its contents changed.
                oldItem.index == newItem.index
            }

            oldItem is SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel && newItem is SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel -> {
                oldItem.index == newItem.index
            }

            oldItem is SocialFeedPostViewHolder.SocialFeedPostUiModel && newItem is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                // Posts are identified by postId. A post that moves keeps its identity, and a
                // reaction change is treated as an update of the same post.
                oldItem.postDetails.postId == newItem.postDetails.postId
            }

            else -> {
                super.areItemsTheSame(oldItem, newItem)
            }
        }
    }
}
