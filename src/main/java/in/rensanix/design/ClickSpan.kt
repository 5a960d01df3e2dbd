/*
 * Clickable text span that runs `action`, which must be set before the first tap, then redraws the
 * clicked widget; its text is never underlined.
 */
package `in`.rensanix.design

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan : ClickableSpan() {
    lateinit var action: () -> Unit

    override fun onClick(widget: View) {
        action()
        widget.invalidate()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
