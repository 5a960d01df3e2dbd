/*
 * Clickable span that runs an optional callback on tap; with none set, a tap does nothing.
 */
package `in`.rensanix.design

import android.text.style.ClickableSpan
import android.view.View

class InfoTooltipSpan: ClickableSpan() {
    var action: (() -> Unit)? = null

    override fun onClick(widget: View) {
        action?.invoke()
    }
}
