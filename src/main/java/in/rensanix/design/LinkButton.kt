/*
 * Styles a MaterialButton as an outlined link: the init block sets a centred medium-weight 15sp
 * label, a ripple colour and a 1dp stroke, then calls applyLinkStyle for the stroke, background
 * tint and text colours. applyLinkStyle is public and can be called again to restore those
 * colours.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import `in`.rensanix.utils.extensions.dpToPx

class LinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MaterialButton(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = true
        gravity = Gravity.CENTER
        textSize = 15f
        typeface = FontHelper.loadFont(context, FontHelper.FontType.MEDIUM)
        rippleColor = context.let { ContextCompat.getColorStateList(it, R.color.link_button_ripple) }
        // dpToPx's result is truncated to whole pixels.
        strokeWidth = context.dpToPx(1).toInt()
        // This later assignment wins, so font padding ends up off.
        includeFontPadding = false
        applyLinkStyle()
    }


    fun applyLinkStyle() {
        strokeColor = ContextCompat.getColorStateList(context, R.color.link_button_stroke)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.link_button_background)
        setTextColor(ContextCompat.getColor(context, R.color.link_button_text))
        isClickable = true
        isFocusable = true
    }

    companion object
}
