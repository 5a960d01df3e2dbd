/*
 * A ViewPager with swiping off by default whose single-argument page changes jump without
 * animation. Touches reach ViewPager only while swipeEnabled is true; otherwise both touch methods
 * return false, so the events are neither intercepted nor consumed.
 */
package `in`.rensanix.design

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NoAnimatedViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swipeEnabled = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return swipeEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return swipeEnabled && super.onTouchEvent(event)
    }

    override fun setCurrentItem(item: Int) {
        // Passing false for smoothScroll makes every call of this overload switch pages instantly.
        super.setCurrentItem(item, false)
    }

    fun setSwipeEnabled(b: Boolean) {
        // Set false to disable swipe
        swipeEnabled = b
    }
}
