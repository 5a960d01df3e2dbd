/*
 * Drops the image button's default background unless XML gave it one.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** A borderless image button for toolbar and row icons. */
class IconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        // Created from code (attrs null), the button always loses the style's background.
        if (attrs == null || background == null) setBackgroundResource(0)
    }
}
