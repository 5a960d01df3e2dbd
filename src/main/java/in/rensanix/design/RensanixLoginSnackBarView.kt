/*
 * The content view of the login snackbar: a centered horizontal row inflated through view binding.
 * It exposes its message text and a click hook, and it does no animation of its own.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.google.android.material.snackbar.ContentViewCallback

import `in`.rensanix.design.databinding.LayoutLoginSnackbarBinding
import `in`.rensanix.utils.extensions.dpToPx

internal class RensanixLoginSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs), ContentViewCallback {

    private val binding: LayoutLoginSnackbarBinding =
        LayoutLoginSnackbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val padding = context.dpToPx(12).toInt()
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
        // make in RensanixLoginSnackBar replaces this background with its own drawable.
        setBackgroundResource(R.drawable.login_snackbar_content_background)
    }

    /**
     * Empty, so the content moves only with the bar's own animation.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    fun setClickListener(listener: () -> Unit) {
        // Calling this again replaces the earlier listener on the message text.
        binding.messageText.setOnClickListener {
            listener()
        }
    }

    override fun animateContentOut(delay: Int, duration: Int) {}

    fun setMessage(message: String) {
        // The message goes into the message text view.
        binding.messageText.setText(message)
    }

}
