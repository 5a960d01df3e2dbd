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

    data class SocialPostImageItemUiModel(val imageWidget: SocialPostWidgets.ImageWidget, val postId : String? = null, val isCreationFlow : Boolean = false) : BaseViewModel {
        override val layoutRes = R.layout.layout_social_multi_image_item
    }

    override fun bind(model: SocialPostImageItemUiModel) {
        // Each bind assigns a fresh view id, so the root's id changes whenever the holder is
        // rebound.
        binding.root.id = View.generateViewId()
        // Outside the creation flow the item fills the row width
        if (!model.isCreationFlow) {
            binding.rootConstraint.run {
                val layoutParams = binding.rootConstraint.layoutParams
                        as ViewGroup.MarginLayoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.marginEnd = itemView.context.dpToPx(0).toInt()
                binding.rootConstraint.layoutParams = layoutParams
            }
        }
        // A remote url is shown only outside the creation flow; while creating, the local bitmap
        // is used even when a url exists.
        if (model.imageWidget.url !=null && !model.isCreationFlow) binding.ivAsset.loadUri(Uri.parse(model.imageWidget.url.toString()))
        else {
            // A failure setting the bitmap is logged and the previous image stays, so bind still
            // finishes wiring the listeners.
            try {
                binding.ivAsset.setImageBitmap(model.imageWidget.bitmap)
            }catch (e:Exception){
                Timber.c(e)
            }
        }
        binding.btnDelete.isVisible = model.isCreationFlow
        // Outside the creation flow the top margin is zeroed and the other three margins are kept.
        if (!model.isCreationFlow) binding.ivAsset.run {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin)
            this.layoutParams = layoutParams
        }
        binding.btnDelete.setOnClickListener {
            clickListener?.onClick(SocialPostWidgetActionUiModel(action = SocialPostWidgetAction.Delete, model.imageWidget))
        }
        binding.root.setOnClickListener {
            clickListener?.onClick(model)
        }
        // Returning false lets the long press go on to other handling after the drag request.
        binding.ivAsset.setOnLongClickListener {
            dragRequester?.requestDrag(this)
            false
        }
        binding.ivAsset.setOnClickListener {
                clickListener?.onClick(model)
        }
    }
}
