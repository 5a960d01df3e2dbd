/*
 * A ClickableSpan that only styles its text, underlined by default and blue unless another colour
 * is given. onClick is empty, so a subclass must override it for a tap to do anything.
 */
package `in`.rensanix.design

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

open class ReadMoreSpan(
    private val isUnderline: Boolean = true,
    @ColorInt private val color: Int = Color.BLUE
): ClickableSpan() {

    override fun onClick(widget: View) {

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        ds.color = color
    }
}
