/*
 * Attached as a page change listener; each selected page triggers requestLayout so the pager's
 * layout pass runs again.
 */
package `in`.rensanix.stockpickr

import androidx.viewpager.widget.ViewPager

/**
 * Lays the pager out again on every page change, so a bottom sheet looking for its scrolling child
 * finds the page now shown (NonSwipableBottomSheetViewPager puts it at index 0).
 */
class PageChangeWatcher(private val pager: ViewPager) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        pager.requestLayout()
    }
}
