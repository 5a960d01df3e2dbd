/*
 * Renders a feed row that holds its own nested list of recent-space items. The holder builds one
 * SocialFeedAdapter from the listener and lifecycle it receives. At construction it attaches that
 * adapter and a spacing decoration to the inner list, once. Each bind then hands the model's item
 * list to the same adapter.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.databinding.SocialLayoutFeedRecentSpacesListBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialFeedRecentSpacesListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
    lifecycle: Lifecycle?,
) : BaseViewHolder<SocialFeedRecentSpacesListViewHolder.SocialFeedRecentSpacesListUiModel>(itemView) {

    private val binding: SocialLayoutFeedRecentSpacesListBinding =
        SocialLayoutFeedRecentSpacesListBinding.bind(itemView)
    private val adapter = SocialFeedAdapter(listener, lifecycle)

    init {
        binding.list.adapter = adapter
        val spacing = itemView.context.dpToPx(16).toInt()
        binding.list.addItemDecoration(RecyclerViewItemSpacingDecorator(spacing))
    }

    override fun bind(model: SocialFeedRecentSpacesListUiModel) {
        adapter.submitList(model.spacesList)
    }

    data class SocialFeedRecentSpacesListUiModel(
        var spacesList: List<SocialFeedRecentSpacesItemViewHolder.SocialFeedRecentSpacesItemUiModel>,
    ) : BaseViewModel {
        /**
         * Because this is declared in the body rather than the constructor, it stays out of the
         * generated equals, hashCode and copy, so two models with equal spacesList compare equal.
         */
        override var layoutRes: Int = R.layout.social_layout_feed_recent_spaces_list
    }
}
