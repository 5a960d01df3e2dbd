/*
 * Renders a feed row that wraps a nested list of user-profile cards, built like the spaces rows. A
 * single SocialFeedAdapter and a spacing decoration are attached at construction, and each bind
 * submits usersList to it. Unlike the spaces row, firstModel here is replaced on every payload
 * bind, while a full bind fills it only when it is still unset.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import `in`.rensanix.community.R
import `in`.rensanix.community.dashboard.presentation.SocialFeedAdapter
import `in`.rensanix.community.databinding.LayoutSocialFeedUserProfilesListBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.RecyclerViewItemSpacingDecorator
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.dpToPx

class SocialFeedUserProfileListViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?,
    lifecycle: Lifecycle?
) : BaseViewHolder<SocialFeedUserProfileListViewHolder.SocialFeedUserProfileListUi.DataModel>(itemView) {

    private var binding = LayoutSocialFeedUserProfilesListBinding.bind(itemView)

    // The model last bound with payloads, or else the first one bound
    lateinit var firstModel : SocialFeedUserProfileListUi.DataModel

    private val adapter = SocialFeedAdapter(listener, lifecycle)

    init {
        binding.recyclerView.adapter = adapter
        // toInt truncates the pixel value returned by dpToPx, so a result such as 40.5 becomes a
        // 40 pixel gap.
        val spacing = itemView.context.dpToPx(16).toInt()
        binding.recyclerView.addItemDecoration(RecyclerViewItemSpacingDecorator(spacing))
    }

    override fun bind(model: SocialFeedUserProfileListUi.DataModel) {
        if(!::firstModel.isInitialized) {
            firstModel = model
        }
        adapter.submitList(model.usersList)
    }

    override fun bindWithPayloads(model: SocialFeedUserProfileListUi.DataModel, payloads: List<Any>) {
        firstModel = model
        adapter.submitList(model.usersList)
    }

    sealed class SocialFeedUserProfileListUi: BaseViewModel{
        /**
         * Entries in usersList may be null and are handed to the adapter as they are. Index and
         * usersList take part in data class equality, and layoutRes does not.
         */
        data class DataModel(val index: Int, val usersList: List<SocialFeedUserProfileItemViewHolder.SocialFeedUserProfileItemUiModel?>): SocialFeedUserProfileListUi(){
            override val layoutRes: Int = R.layout.layout_social_feed_user_profiles_list
        }
    }
}
