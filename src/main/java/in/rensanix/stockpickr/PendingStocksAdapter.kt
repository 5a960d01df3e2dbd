/*
 * Builds each pending-picks page as a plain vertical list. That side's sid list is looked up in
 * the quote map, and every pick found becomes an inflated row. Pages are views created on demand
 * and removed when the pager drops them, and the page view itself serves as the pager's key
 * object.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.rensanix.stockpickr.datamodel.SubmissionData
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.formatTwoDecimals

/**
 * The picks of the closed game awaiting results: page 0 the up picks, page 1 the down picks, one row
 * per pick (tagged with its item, the day change in R.id.day_change_text); a row opens the stock.
 */
class PendingStocksAdapter(
    private val context: Context,
    private val submission: SubmissionData,
    private val pendingStockMap: HashMap<String, SubmittedStockItemDataModel>,
    private val onStockClicked: (SubmittedStockItemDataModel) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = 2

    /**
     * There are always two pages; any position other than 0 is treated as the down side.
     */
    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) StockPickerPages.UP_TICK.title else StockPickerPages.DOWN_TICK.title

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A missing side or sid list gives an empty page.
        val sids = (if (position == 0) submission.up else submission.down)?.sids.orEmpty()
        // Sids with no entry in pendingStockMap are skipped, so a page shows only picks whose
        // quotes arrived. For example, sids [a, b] with only a mapped gives one row.
        sids.mapNotNull { pendingStockMap[it] }.forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_pending_stock, page, false)
            row.findViewById<TextView>(R.id.stock_name_text)!!.text = item.name
            row.findViewById<TextView>(R.id.day_change_text)!!.text = item.change.formatTwoDecimals().formatPercent(true)
            row.tag = item
            row.setOnClickListener { onStockClicked(item) }
            page.addView(row)
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page
}
