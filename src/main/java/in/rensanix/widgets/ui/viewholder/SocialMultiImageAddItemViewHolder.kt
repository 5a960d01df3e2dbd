/*
 * Shows the fixed "add image" tile in the post image list. Its model is a singleton object, so a
 * tap on the container always reports that same instance, which lets the listener tell add
 * requests apart from image taps.
 */
package `in`.rensanix.widgets.ui.viewholder

import android.view.View
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.widgets.R
import `in`.rensanix.widgets.databinding.LayoutSocialMultiImageAddItemBinding

class SocialMultiImageAddItemViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialMultiImageAddItemViewHolder.SocialMultiImageAddItemUiModel>(itemView) {

    private val binding  = LayoutSocialMultiImageAddItemBinding.bind(itemView)

    object SocialMultiImageAddItemUiModel : BaseViewModel {
        override val layoutRes = R.layout.layout_social_multi_image_add_item
    }

    override fun bind(model: SocialMultiImageAddItemUiModel) {
        binding.container.setOnClickListener {
            // The singleton is reported rather than the bound model; both are the same object.
            clickListener?.onClick(SocialMultiImageAddItemUiModel)
        }
    }
}
