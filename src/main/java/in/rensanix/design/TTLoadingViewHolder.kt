/*
 * Binds a loading row model to its layout, applying padding and, when requested, stretching the
 * row to the screen's height.
 */
package `in`.rensanix.design

import android.view.View
import `in`.rensanix.design.databinding.TtLoadingItemLayoutBinding
import `in`.rensanix.utils.extensions.dpToPx

class TTLoadingViewHolder(itemView: View) : BaseViewHolder<TTLoadingUiModel>(itemView) {
  val binding = TtLoadingItemLayoutBinding.bind(itemView)

  override fun bind(model: TTLoadingUiModel) {
    // Zero keeps the layout's own padding; any other value goes through dpToPx and is set on all
    // four sides.
    if (model.padding != 0) binding.root.setPaddingRelative(
      itemView.context.dpToPx(model.padding).toInt(),
      itemView.context.dpToPx(model.padding).toInt(),
      itemView.context.dpToPx(model.padding).toInt(),
      itemView.context.dpToPx(model.padding).toInt()
    )
    if (model.isFullScreen) {
      val content = binding.root
      val layoutParams = content.layoutParams
      // This is the full display height in pixels, not the parent's height; reassigning the params
      // makes the view lay out again.
      layoutParams.height =
        itemView.context.resources.displayMetrics.heightPixels
      content.layoutParams = layoutParams
    }
  }
}
