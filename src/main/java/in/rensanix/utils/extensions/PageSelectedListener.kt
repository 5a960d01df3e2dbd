/*
 * Adapts ViewPager page-change callbacks to one lambda: only selection is forwarded, with the new
 * position, and scroll events are ignored.
 */
package `in`.rensanix.utils.extensions

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(private val onSelected: ((Int) -> Unit)) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        onSelected(position)
    }
}
