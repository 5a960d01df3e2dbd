/*
 * A ViewPager whose getChildAt returns the selected page at index 0 and swaps it with the child
 * that normally sits there, so code that walks the children from the front meets the visible page
 * first. The selected page is found by reading each child's private layout position through
 * reflection. Layout is requested again on every page change.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field

class ViewPagerBottomSheetBehavior constructor(context: Context,
            attrs: AttributeSet?) :
            ViewPager(context, attrs) {

        /**
         * The field is looked up once per instance, and if it does not exist, construction throws.
         */
        private val pageIndexField: Field = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }

        init {
            addOnPageChangeListener(object : SimpleOnPageChangeListener(){
                override fun onPageSelected(position: Int) {
                    requestLayout()
                }
            })
        }

        /**
         * Calls super.getChildAt so that the search does not recurse through the override below.
         */
        private fun getCurrentView(): View? {
            val childCount: Int = super.getChildCount()
            if (childCount <= 0) {
                return null
            }

            for (index in 0 until childCount) {
                val childAt: View = super.getChildAt(index)
                val lp = childAt.layoutParams as? ViewPager.LayoutParams
                if (lp != null) {
                    val position = pageIndexField.getInt(lp)
                    if (!lp.isDecor && currentItem == position) {
                        return childAt
                    }
                }
            }

            return null
        }

        override fun getChildAt(i: Int): View {
            val currentView: View? = getCurrentView()
            if (currentView == null) {
                return super.getChildAt(i)
            } else if (i == 0) {
                return currentView
            } else {
                val secondView: View = super.getChildAt(i)
                // With children A, B and C and B selected, index 0 gives B, index 1 gives A and
                // index 2 gives C.
                return if (secondView == currentView) super.getChildAt(0) else secondView
            }
        }
    }
