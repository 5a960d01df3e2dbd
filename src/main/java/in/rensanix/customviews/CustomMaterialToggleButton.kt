/*
 * Restyles a MaterialButton with a semibold font, 12 sp text and 0.01 em letter spacing, and lets
 * toggle only check it, never uncheck it.
 */
package `in`.rensanix.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import `in`.rensanix.design.FontHelper

class CustomMaterialToggleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    // A checked button stays checked when toggled again
    override fun toggle() {
        if (isChecked) return else super.toggle()
    }

    init {
        typeface = FontHelper.loadFont(context, FontHelper.FontType.SEMI_BOLD)
        // The float setter interprets 12 as sp.
        textSize = 12f
        letterSpacing = 0.01f
    }
}
