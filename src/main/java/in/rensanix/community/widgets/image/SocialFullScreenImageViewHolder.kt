/*
 * Defines one page of the full-screen image viewer, together with its model and helpers that build
 * models from a post image widget or from a bare URL.
 */
package `in`.rensanix.community.widgets.image

import android.graphics.Bitmap
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialFullScreenImageItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.loadUrl
import `in`.rensanix.widgets.models.social.SocialPostWidgets

/** One image of the full-screen viewer, from memory or from its URL. */
class SocialFullScreenImageViewHolder(itemView: View) :
    BaseViewHolder<SocialFullScreenImageViewHolder.FullScreenImageUiModel>(itemView) {

    private val binding = LayoutSocialFullScreenImageItemBinding.bind(itemView)

    override fun bind(model: FullScreenImageUiModel) {
        // A bitmap already in memory wins over the URL; the URL is loaded, with the placeholder
        // drawable, only when there is no bitmap.
        if (model.bitmap != null) binding.touchImageView.setImageBitmap(model.bitmap)
        else binding.touchImageView.loadUrl(model.url, R.drawable.ic_image_placeholder)
    }

    data class FullScreenImageUiModel(val bitmap: Bitmap?, val url: String?) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_social_full_screen_image_item
    }
}

/** A post's image as a page of the full-screen viewer. */
fun SocialPostWidgets.ImageWidget.toUiModel() = SocialFullScreenImageViewHolder.FullScreenImageUiModel(bitmap, url)

/**
 * With no bitmap, bind always loads this URL.
 */
fun fullScreenImageItem(url: String) = SocialFullScreenImageViewHolder.FullScreenImageUiModel(null, url)
