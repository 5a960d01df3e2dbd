/*
 * Shows one image over a tinted, full-size, focusable popup window. The constructor inflates the
 * layout, makes it the content, sizes it to match the parent, and wires both the close button and
 * the background to dismiss. showImage then picks either the circular or the plain image view,
 * loads the url into it, and centers the popup in the window of the given view.
 */
package `in`.rensanix.community.profileDetail.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutProfilePictureOverlayBinding
import `in`.rensanix.design.loadUrl

class SocialProfilePicturePopupWindow(context: Context) : PopupWindow(context) {
    /**
     * Public so callers can reach the overlay views.
     */
    val binding = LayoutProfilePictureOverlayBinding.inflate(LayoutInflater.from(context))

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOverlayClick(view: View) {
        dismiss()
    }

    /**
     * Exactly one of the two image views is visible after this call; view supplies the window the
     * popup is shown in, and offsets of 0 with CENTER place it in the middle.
     */
    fun showImage(view: View, url: String, showCircled: Boolean = true) {
        binding.profileImage.isVisible = showCircled
        binding.overlayImage.isVisible = !showCircled
        val imageView = if (showCircled) binding.profileImage else binding.overlayImage
        imageView.loadUrl(url, R.drawable.f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }

    init {
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.y)))
        // Focusable lets the popup take input, including back presses that dismiss it.
        isFocusable = true
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        binding.actionButton.setOnClickListener(::onCloseClick)
        // Taps anywhere on the background close the popup.
        binding.root.setOnClickListener(::onOverlayClick)
    }
}
