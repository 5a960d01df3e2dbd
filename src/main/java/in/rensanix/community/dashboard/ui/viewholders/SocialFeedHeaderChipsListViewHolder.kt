/*
 * Renders a nested list of header chips inside one feed row. Each holder owns its own
 * SocialFeedAdapter, built with the outer listener and lifecycle, so chip clicks reach the same
 * listener as the outer feed. Init attaches the adapter and an 8 dp spacing decoration once, and
 * bind only submits the new chip list.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.databinding.SocialLayoutFeedHeaderChipsListViewBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialFeedHeaderChipsListViewHolder(itemView: View, listener: ViewOnClickListener<BaseViewModel>?,
                             lifecycle: Lifecycle?)
    : BaseViewHolder<SocialFeedHeaderChipsListViewHolder.SocialDashboardHeaderUiModel>(itemView) {

    private val binding = SocialLayoutFeedHeaderChipsListViewBinding.bind(itemView)
    private val adapter = SocialFeedAdapter(listener, lifecycle)

    init {
        binding.list.adapter = adapter
        // The decoration is added in init because RecyclerView stacks decorations added more than
        // once. 8 dp becomes pixels for the current density, and toInt drops any fraction.
        binding.list.addItemDecoration(RecyclerViewItemSpacingDecorator(itemView.context.dpToPx(8).toInt()))
    }
    override fun bind(model: SocialDashboardHeaderUiModel) {

        // The chip list is copied and typed as BaseViewModel to match the adapter's item type.
        adapter.submitList(model.chipsList.toList<BaseViewModel>())
    }

    data class SocialDashboardHeaderUiModel(
        val chipsList: List<SocialFeedHeaderChipItemViewHolder.SocialFeedHeaderChipItemUiModel>
    ) : BaseViewModel {

        override val layoutRes: Int
            get() = R.layout.social_layout_feed_header_chips_list_view
    }
}
