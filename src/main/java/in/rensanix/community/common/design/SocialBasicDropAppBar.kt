/*
 * A horizontal app bar that inflates its layout into itself and sets a fixed background, vertical
 * centring and a 56dp minimum height. It takes its first title from the sbdaTitle XML attribute.
 * Callers can later replace the title with setTitle and attach a back-button action with
 * setBackButtonNotifier.
 */
package `in`.rensanix.community.common.design

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.DesignSocialBasicDropAppBarBinding
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat

class SocialBasicDropAppBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * This is initialised before the init block runs, so the binding is already usable there.
     */
    private val binding: DesignSocialBasicDropAppBarBinding =
        DesignSocialBasicDropAppBarBinding.inflateInto(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        setBackgroundColor(context.getColorCompat(R.color.e))
        gravity = Gravity.CENTER_VERTICAL
        // toInt drops any fractional pixel from the converted height.
        minimumHeight = context.dpToPx(56).toInt()

        context.theme.obtainStyledAttributes(attrs, R.styleable.SocialBasicDropAppBar, 0, 0).apply {
            binding.titleText.text = getText(R.styleable.SocialBasicDropAppBar_sbdaTitle)
        }
    }

    /**
     * Each call replaces the earlier listener. With null, the button stays clickable but does
     * nothing.
     */
    fun setBackButtonNotifier(block: ((Unit) -> Unit)?) {
        binding.iconButton.setOnClickListener {
            block?.invoke(Unit)
        }
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
    }
}
