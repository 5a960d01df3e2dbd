/*
 * Keeps touch sequences that start on this list away from the parent.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A recycler view placed inside another scrolling list: while the user drags it, the parent is
 * kept from taking the gesture.
 */
class NestedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Asked on every down event. The request lasts one gesture, so the parent cannot scroll
        // during a drag begun here.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(e)
    }
}
