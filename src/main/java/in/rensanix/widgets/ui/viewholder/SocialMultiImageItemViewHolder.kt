/*
 * Binds one image tile of a social post, switching between a creation look and a display look
 * based on isCreationFlow. In display mode the container fills the row, the image's top margin is
 * cleared, the delete button is hidden and a remote URL is loaded when present. In every other
 * case the in-memory bitmap is shown. Clicks reach the shared listener as the tile model or as a
 * Delete action carrying the image widget, and a long press asks the drag requester to start a
 * reorder.
 */
package `in`.rensanix.widgets.ui.viewholder

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUri
import `in`.rensanix.utils.RecyclerDragDropItemTouchCallback
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.widgets.R
import `in`.rensanix.widgets.databinding.LayoutSocialMultiImageItemBinding
import `in`.rensanix.widgets.models.social.SocialPostWidgetAction
import `in`.rensanix.widgets.models.social.SocialPostWidgetActionUiModel
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import timber.log.Timber

class SocialMultiImageItemViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<BaseViewModel>?,
    private val dragRequester: RecyclerDragDropItemTouchCallback.DragRequester?
) : BaseViewHolder<SocialMultiImageItemViewHolder.SocialPostImageItemUiModel>(itemView) {

    private val binding  = LayoutSocialMultiImageItemBinding.bind(itemView)

    /**
     * bind never reads postId.
     */
    data class SocialPostImageItemUiModel(val imageWidget: SocialPostWidgets.ImageWidget, val postId : String? = null, val isCreationFlow : Boolean = false) : BaseViewModel {
        override val layoutRes = R.layout.layout_social_multi_image_item
    }

    override fun bind(model: SocialPostImageItemUiModel) {
        // Every bind assigns a new generated id, so the root's id changes each time the holder is
        // rebound.
        binding.root.id = View.generateViewId()
        // Outside the creation flow the item fills the row width
        if (!model.isCreationFlow) {
            binding.container.run {
                val layoutParams = binding.container.layoutParams
                        as ViewGroup.MarginLayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // dpToPx(0) yields 0, which removes any end margin.
                layoutParams.marginEnd = itemView.context.dpToPx(0).toInt()
                binding.container.layoutParams = layoutParams
            }
        }
        // The creation flow always takes the bitmap branch, even when a URL is set, and any
        // exception from setImageBitmap is logged instead of rethrown.
        if (model.imageWidget.url !=null && !model.isCreationFlow) binding.image.loadUri(Uri.parse(model.imageWidget.url))
        else {
            try {
                binding.image.setImageBitmap(model.imageWidget.bitmap)
            }catch (e:Exception){
                Timber.e(e)
            }
        }
        binding.button.isVisible = model.isCreationFlow
        if (!model.isCreationFlow) binding.image.run {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin)
            this.layoutParams = layoutParams
        }
        binding.button.setOnClickListener {
            clickListener?.onClick(SocialPostWidgetActionUiModel(action = SocialPostWidgetAction.Delete, model.imageWidget))
        }
        binding.root.setOnClickListener {
            clickListener?.onClick(model)
        }
        binding.image.setOnLongClickListener {
            // Returning false leaves the long click unconsumed.
            dragRequester?.requestDrag(this)
            false
        }
        binding.image.setOnClickListener {
                clickListener?.onClick(model)
        }
    }
}
