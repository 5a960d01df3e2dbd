/*
 * Maps layout ids to the members screen's view holders and adjusts diffing so the search header
 * keeps its identity across list updates. Every holder except the empty state and loading rows
 * receives the listener.
 */
package `in`.rensanix.community.spaceMembers.presentation

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberAppbarViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberLoadingViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchEmptyStateViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberSearchHeaderViewHolder
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberUiViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

/** The rows of the members screen: app bar, search header, members, loading and empty search. */
internal class SocialSpaceMembersAdapter(private val listener: ViewOnClickListener<BaseViewModel>?) : BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * A view type matching none of the listed layouts, including a1 or any other id, gets a
     * loading holder.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.r1 -> SocialSpaceMemberAppbarViewHolder(view, listener)
        R.layout.c1 -> SocialSpaceMemberSearchHeaderViewHolder(view, listener)
        R.layout.e1 -> SocialSpaceMemberSearchEmptyStateViewHolder(view)
        R.layout.layout_space_members_item -> SocialSpaceMemberUiViewHolder(view, listener)
        else -> SocialSpaceMemberLoadingViewHolder(view)
    }

    /** The search header stays one row, so typing is not interrupted; its state goes as payload. */
    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean =
        if (oldItem is SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.UiModel &&
            newItem is SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.UiModel
        ) true else super.areItemsTheSame(oldItem, newItem)

    /**
     * For a search header, the payload is its searchState, so the header can update in place. If
     * searchState is null, or the item is any other row, the base adapter's payload is used.
     */
    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? =
        (newItem as? SocialSpaceMemberSearchHeaderViewHolder.SocialSpaceMemberSearchItemView.UiModel)?.searchState
            ?: super.getChangePayload(oldItem, newItem)
}
