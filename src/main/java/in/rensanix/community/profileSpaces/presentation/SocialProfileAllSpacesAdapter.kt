/*
 * Maps each row model to its view holder by layout id and tells the list diff which old and new
 * rows are the same item. The view type arrives as a layout resource id, and every holder gets the
 * same click listener, so clicks from all rows reach one handler.
 */
package `in`.rensanix.community.profileSpaces.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyCreatedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesEmptyJoinedItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesHeaderItemViewHolder
import `in`.rensanix.community.profileSpaces.ui.viewholder.SocialProfileAllSpacesItemViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingViewHolder
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder

/** The rows of a user's spaces: header with the created/joined chips, spaces and empty states. */
class SocialProfileAllSpacesAdapter(private val listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseRecyclerAdapter<BaseViewModel>() {

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.layout_profile_detail_all_spaces_header_item -> SocialProfileAllSpacesHeaderItemViewHolder(view, listener)
        R.layout.layout_profile_detail_all_spaces_item -> SocialProfileAllSpacesItemViewHolder(view, listener)
        R.layout.layout_profile_detail_all_spaces_empty_created_item -> SocialProfileAllSpacesEmptyCreatedItemViewHolder(view, listener)
        R.layout.layout_profile_detail_all_spaces_empty_joined_item -> SocialProfileAllSpacesEmptyJoinedItemViewHolder(view, listener)
        // The listener is declared with an in-projection, but this holder takes a
        // ViewOnClickListener of BaseViewModel, hence the unchecked cast that the annotation above
        // silences.
        R.layout.U, R.layout.n0 -> SocialProfileDetailSpacesJoinedItemViewHolder(view, listener as ViewOnClickListener<BaseViewModel>?)
        R.layout.empty_data_item -> EmptyDataViewHolder(view)
        else -> TTLoadingViewHolder(view)
    }

    /**
     * Header rows always match each other, so a header change updates the existing row in place.
     * Space rows match by spaceId, so a row for spaceId "a" whose title or count changed is
     * redrawn, not removed and reinserted. Other pairs use the base rule.
     */
    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean = when {
        oldItem is SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel &&
            newItem is SocialProfileAllSpacesHeaderItemViewHolder.SocialProfileAllSpacesHeaderItem.UiModel -> true
        oldItem is SocialProfileAllSpacesItemViewHolder.ProfileAllSpacesItemUiModel &&
            newItem is SocialProfileAllSpacesItemViewHolder.ProfileAllSpacesItemUiModel -> oldItem.spaceId == newItem.spaceId
        oldItem is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel &&
            newItem is SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel -> oldItem.spaceId == newItem.spaceId
        else -> super.areItemsTheSame(oldItem, newItem)
    }
}
