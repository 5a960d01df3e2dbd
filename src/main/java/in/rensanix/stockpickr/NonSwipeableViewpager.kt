/*
 * A ViewPager whose touch paging can be switched off: while locked, it neither intercepts nor
 * consumes touches, so children and parents get them instead.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

open class NonSwipeableViewpager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    /**
     * False by default, so swiping works until setSwipeLocked(true) is called.
     */
    private var swipeLocked = false

    fun setSwipeLocked(swipeLocked: Boolean) {
        this.swipeLocked = swipeLocked
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return if (swipeLocked) {
            false
        } else {
            super.onInterceptTouchEvent(motionEvent)
        }
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return if (swipeLocked) {
            false
        } else {
            super.onTouchEvent(motionEvent)
        }
    }

    /**
     * Reports false in both directions even when unlocked, so other views never see this pager as
     * horizontally scrollable.
     */
    override fun canScrollHorizontally(i: Int): Boolean {
        return false
    }
}
