package `in`.rensanix.stockpickr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

/**
 * Reorders children so index 0 is the page showing currentItem; scrolling-child lookups that start
 * at child 0 then see the visible page.
 */
class NonSwipableBottomSheetViewPager(context: Context, attrs: AttributeSet) :
    NonSwipeableViewpager(context, attrs) {
    /**
     * Reads the page position that ViewPager.LayoutParams keeps in a non-public field; reflection
     * throws at construction if the field is absent.
     */
    private val positionField: Field = ViewPager.LayoutParams::class.java.getDeclaredField("position")

    init {
        positionField.isAccessible = true
        // PageChangeWatcher is handed this pager.
        addOnPageChangeListener(PageChangeWatcher(this))
    }

    // Return the currently visible view, or null if we can't find it
    private fun getCurrentView(): View? {
        val childCount = childCount
        if (childCount <= 0) return null
        for (i in 0 until childCount) {
            val ch = super.getChildAt(i)
            val lp = ch.layoutParams
            if (lp !is ViewPager.LayoutParams)
                continue
            val position = positionField.getInt(lp)
            // Decor views have no page position, so only non-decor children can match currentItem.
            if (!lp.isDecor && currentItem == position) {
                return ch
            }
        }
        return null
    }

    override fun getChildAt(index: Int): View {
        // The first child is the currently visible view
        // For all other children, return what the super class returns
        val currentView = getCurrentView().run {
            this ?: return super.getChildAt(index)
        }
        if (index == 0) {
            return currentView
        } else {
            val child = super.getChildAt(index)
            // Swaps the visible child with the real child 0 so every child still appears exactly
            // once.
            return if (child == currentView) super.getChildAt(0) else child
        }
    }
}
