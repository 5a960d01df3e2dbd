/*
 * Renders a feed row that wraps a nested list of joined-space items, set up like the recent-spaces
 * row. One SocialFeedAdapter and one spacing decoration are attached at construction, and both
 * bind paths pass the model's spacesList to that adapter. The holder also keeps the first model it
 * ever receives in firstModel. A full bind sets it only once, and a payload bind leaves it
 * untouched.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.databinding.LayoutSocialFeedSpacesListBinding
import `in`.rensanix.community.profileDetail.ui.viewholder.SocialProfileDetailSpacesJoinedItemViewHolder
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialFeedSpacesListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
    lifecycle: Lifecycle?
) : BaseViewHolder<SocialFeedSpacesListViewHolder.SocialFeedSpacesListUi.DataModel>(itemView) {

    private var binding = LayoutSocialFeedSpacesListBinding.bind(itemView)

    // The first model bound to this holder
    lateinit var firstModel : SocialFeedSpacesListUi.DataModel

    private val adapter = SocialFeedAdapter(listener, lifecycle)

    init {
        binding.recyclerView.adapter = adapter
        val spacing = itemView.context.dpToPx(16).toInt()
        binding.recyclerView.addItemDecoration(RecyclerViewItemSpacingDecorator(spacing))
    }

    override fun bind(model: SocialFeedSpacesListUi.DataModel) {
        // Reading firstModel before any bind throws UninitializedPropertyAccessException, since it
        // is lateinit. This check keeps later binds, such as after the holder is reused for
        // another position, from replacing it.
        if(!::firstModel.isInitialized) {
            firstModel = model
        }
        adapter.submitList(model.spacesList)
    }

    override fun bindWithPayloads(model: SocialFeedSpacesListUi.DataModel, payloads: List<Any>) {
        adapter.submitList(model.spacesList)
    }

    sealed class SocialFeedSpacesListUi: BaseViewModel{
        data class DataModel(val index: Int, val spacesList: List<SocialProfileDetailSpacesJoinedItemViewHolder.SocialProfileDetailSpacesItem.UiModel>): SocialFeedSpacesListUi(){
            override val layoutRes: Int = R.layout.layout_social_feed_spaces_list
        }
    }
}
