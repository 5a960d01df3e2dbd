/*
 * Shows a row of interests as a nested list inside the social feed. The holder creates its own
 * feed adapter once and reuses it across binds. Each bind only swaps in the model's interest list.
 * The outer click listener and lifecycle are passed straight into the nested adapter, so taps on
 * nested items reach the same listener.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.databinding.LayoutSocialFeedInterestsListBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedInterestListViewHolder(
    itemView: View,
    itemClickListener: ViewOnClickListener<in BaseViewModel>?,
    lifecycle: Lifecycle?
) : BaseViewHolder<SocialFeedInterestListViewHolder.SocialFeedInterestListUiModel>(itemView) {

    private val binding = LayoutSocialFeedInterestsListBinding.bind(itemView)

    /**
     * Built once for each holder, not for each bind, so a recycled holder keeps one adapter and
     * only changes its items.
     */
    private val adapter = SocialFeedAdapter(listener = itemClickListener, lifecycle = lifecycle)

    init {
        binding.interestsList.adapter = adapter

        // This sits in init because addItemDecoration stacks another decoration on each call, and
        // adding it in bindData would widen the spacing on every rebind.
        binding.interestsList.addItemDecoration(RecyclerViewItemSpacingDecorator(12))
    }

    override fun bindData(model: SocialFeedInterestListUiModel) {
        // Each bind passes the model's whole interest list to the nested adapter.
        adapter.setItems(model.listOfInterest)
    }

    data class SocialFeedInterestListUiModel(
        val listOfInterest: List<SocialFeedInterestItemViewHolder.SocialFeedInterestsItemUiModel>,
        override var layoutRes: Int,
    ) : BaseViewModel
}
