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

/**
 * The listener is narrowed by an unchecked cast so every view holder can share one typed
 * reference.
 */
class SocialFeedAdapter(listener: ViewOnClickListener<in BaseViewModel>?, val lifecycle: Lifecycle?) :
    BaseRecyclerAdapter<BaseViewModel>() {

    val clickListener: ViewOnClickListener<BaseViewModel>? =
        listener as ViewOnClickListener<BaseViewModel>?

    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? {
        // A non-null payload makes the base adapter rebind only part of the row instead of fully
        // redrawing it.
        return when {
            newItem is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                // A post supplies the payload stored on its own details, so post rows control
                // their own partial update.
                newItem.postDetails.payload
            }

            newItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                // A fixed true payload for these list rows lets the holder refresh the nested
                // content in place.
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

    /**
     * The view type is the layout resource id, so each layout maps to exactly one view holder.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            R.layout.x0 -> SocialFeedAppbarViewHolder(view, clickListener)
            // Holders that show nested horizontal lists also receive the lifecycle.
            R.layout.j1 -> SocialFeedHeaderChipsListViewHolder(view, clickListener, lifecycle)
            R.layout.i1 -> SocialFeedHeaderChipItemViewHolder(view, clickListener)
            R.layout.P0 -> SocialFeedPostFromFeedViewHolder(view, clickListener)
            R.layout.l1 -> SocialFeedRecentSpacesListViewHolder(view, clickListener, lifecycle)
            R.layout.k1 -> SocialFeedRecentSpacesItemViewHolder(view, clickListener)
            R.layout.E0 -> SocialFeedSpacesListViewHolder(view, clickListener, lifecycle)
            // This item holder is shared with the profile detail screen and is given a colour
            // resource for this feed.
            R.layout.n0 -> SocialProfileDetailSpacesJoinedItemViewHolder(
                view, clickListener, R.color.d
            )

            R.layout.A0 -> SocialFeedCommunityGuidelinesViewHolder(view, clickListener,)
            R.layout.y0 -> SocialFeedDidYouKnowCardViewHolder(view, clickListener)
            R.layout.G0 -> SocialFeedUserProfileListViewHolder(view, clickListener, lifecycle)
            R.layout.F0 -> SocialFeedUserProfileItemViewHolder(view, clickListener)
            R.layout.C0 -> SocialFeedInterestListViewHolder(view, clickListener, lifecycle)
            R.layout.B0 -> SocialFeedInterestItemViewHolder(view, clickListener)
            R.layout.D0 -> SocialFeedPostViewHolder(view, clickListener, lifecycle)
            R.layout.z0 -> SocialFeedEducationCardViewHolder(view, clickListener)
            R.layout.f -> EmptyDataViewHolder(view)
            R.layout.s1 -> TTLoadingViewHolder(view)
            else -> throw Exception("Invalid layout resource $viewType for SocialFeedAdapter")
        }
    }

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        return when {
            // Spaces and user-profile rows count as the same item when their index matches, so a
            // content change updates them instead of moving them.
            oldItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel && newItem is SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel -> {
                oldItem.index == newItem.index
            }

            oldItem is SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel && newItem is SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel -> {
                oldItem.index == newItem.index
            }

            oldItem is SocialFeedPostViewHolder.SocialFeedPostUiModel && newItem is SocialFeedPostViewHolder.SocialFeedPostUiModel -> {
                // Posts are matched by post id, so reordered or refreshed posts keep their row
                // identity.
                oldItem.postDetails.id == newItem.postDetails.id
            }

            else -> {
                super.areItemsTheSame(oldItem, newItem)
            }
        }
    }
}
