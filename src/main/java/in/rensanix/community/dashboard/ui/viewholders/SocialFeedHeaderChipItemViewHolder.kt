/*
 * Renders one header chip whose root view shows the title. The click handler is set once in init
 * and reads the current model back from the root tag, which bind refreshes. A recycled chip
 * therefore reports whatever model it now shows.
 */
package `in`.rensanix.community.dashboard.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.SocialLayoutFeedChipsListItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialFeedHeaderChipItemViewHolder(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialFeedHeaderChipItemViewHolder.SocialFeedHeaderChipItemUiModel>(
    itemView
) {

    private val binding = SocialLayoutFeedChipsListItemBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            // Before the first bind the tag is unset, so the as? cast yields null and the tap is
            // ignored, as it is when the listener is null.
            val model = binding.root.tag as? SocialFeedHeaderChipItemUiModel
            if (model != null && listener != null) {
                listener.onClick(model)
            }
        }
    }

    override fun bind(model: SocialFeedHeaderChipItemUiModel) {
        binding.root.text = model.title
        // The view tag stores the whole model, not the model's own tag string.
        binding.root.tag = model
    }

    data class SocialFeedHeaderChipItemUiModel(
        val title: String,
        val tag: String
    ) : BaseViewModel {
        override val layoutRes: Int
            get() = R.layout.social_layout_feed_chips_list_item
    }
}
