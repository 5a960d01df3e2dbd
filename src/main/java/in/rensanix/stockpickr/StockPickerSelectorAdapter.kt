/*
 * Supplies the up and down pick pages by their position in StockPickerPages. Each fragment gets
 * its title under the "pageName" argument key, the same key ConfirmStockSubmissionBottomSheet
 * reads.
 */
package `in`.rensanix.stockpickr

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The contest's two pick pages (up, down), each a [StockSearchPickFragment] named by its page title. */
class StockPickerSelectorAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = StockPickerPages.values().size

    /**
     * getItem is called only when no fragment exists yet for a position, so each call builds a
     * fresh one.
     */
    override fun getItem(position: Int): Fragment = StockSearchPickFragment().apply {
        arguments = bundleOf("pageName" to StockPickerPages.values()[position].title)
    }

    override fun getPageTitle(position: Int): CharSequence = StockPickerPages.values()[position].title
}
