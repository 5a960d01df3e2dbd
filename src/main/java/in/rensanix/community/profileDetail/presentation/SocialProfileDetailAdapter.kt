/*
 * Maps each row's view type, a layout resource id, to the view holder that draws it, covering the
 * profile screen's top-level rows and the items of its nested lists. Every holder that takes a
 * listener gets the same one passed to the adapter, so clicks from nested rows all reach a single
 * ViewOnClickListener. A view type not matched here falls back to a loading row.
 */
package `in`.rensanix.community.profileDetail.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailAppBarViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailCardViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailDiscoverSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailEmptySpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailInterestListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMissingDetailListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailMutualSpacesViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesCreatedViewAllItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedListViewHolder
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedViewMoreViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingViewHolder
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.extensions.dpToPx

/**
 * The rows of the profile screen and of its nested lists (spaces created, spaces joined, missing
 * details, mutual spaces); the view type of a row is its layout.
 */
class SocialProfileDetailAdapter(listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * The listener is declared with in BaseViewModel, so it accepts any BaseViewModel. The
     * unchecked cast only restates it as the exact type the holders take, and because of generic
     * erasure, no check runs.
     */
    @Suppress("UNCHECKED_CAST")
    private val clickListener = listener as ViewOnClickListener<BaseViewModel>?

    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.layout_profile_detail_appbar_item -> SocialProfileDetailAppBarViewHolder(view, clickListener)
        R.layout.layout_profile_detail_card_item -> SocialProfileDetailCardViewHolder(view, clickListener)
        R.layout.layout_profile_detail_discover_spaces -> SocialProfileDetailDiscoverSpacesViewHolder(view, clickListener)
        // Apart from the empty-data and loading rows, this is the only holder built without the
        // click listener.
        R.layout.layout_profile_detail_empty_spaces -> SocialProfileDetailEmptySpacesViewHolder(view)
        R.layout.h0 -> SocialProfileDetailInterestListViewHolder(view, clickListener)
        R.layout.i0 -> SocialProfileDetailMissingDetailItemViewHolder(view, clickListener)
        R.layout.j0 -> SocialProfileDetailMissingDetailListViewHolder(view, clickListener)
        R.layout.X -> SocialProfileDetailMutualSpacesItemViewHolder(view, clickListener)
        R.layout.k0 -> SocialProfileDetailMutualSpacesViewHolder(view, clickListener)
        R.layout.q0 -> SocialProfileDetailSpacesCreatedItemViewHolder(view, clickListener)
        R.layout.l0 -> SocialProfileDetailSpacesCreatedListViewHolder(view, clickListener)
        R.layout.m0 -> SocialProfileDetailSpacesCreatedViewAllItemViewHolder(view, clickListener)
        // The two layouts R.layout.U and R.layout.n0 share the joined-space item holder.
        R.layout.U, R.layout.n0 -> SocialProfileDetailSpacesJoinedItemViewHolder(view, clickListener)
        R.layout.layout_profile_detail_spaces_joined_list_item -> SocialProfileDetailSpacesJoinedListViewHolder(view, clickListener)
        R.layout.layout_profile_detail_spaces_joined_view_more_item -> SocialProfileDetailSpacesJoinedViewMoreViewHolder(view, clickListener)
        // The illustration card also takes 16 dp and 20 dp, converted with the view's context by
        // dpToPx and truncated with toInt().
        R.layout.f1 -> SocialIllustrationCardViewHolder(
            view, clickListener, view.context.dpToPx(16).toInt(), view.context.dpToPx(20).toInt()
        )
        // The empty-data layout gets its own holder; any layout without a branch here falls
        // through to the loading holder.
        R.layout.empty_data_item -> EmptyDataViewHolder(view)
        else -> TTLoadingViewHolder(view)
    }
}
