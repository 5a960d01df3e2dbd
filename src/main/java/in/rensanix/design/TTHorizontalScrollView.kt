/*
 * Horizontal scroll view that forwards each scroll change to an optional callback, after the base
 * class handles it.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class TTHorizontalScrollView constructor(context: Context, attributeSet: AttributeSet? = null) : HorizontalScrollView(context, attributeSet) {
    var mOnScrollChangedListener: ((Int, Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (mOnScrollChangedListener != null) {
            // Only the new offsets l and t reach the callback; the old ones are dropped.
            mOnScrollChangedListener!!.invoke(l, t)
        }
    }
}
