/*
 * Keeps previous games as a page list, oldest first, and builds each page's views on demand.
 * onPageChanged only relays to paginate. When older games arrive, updateSubmissions inserts only
 * unseen contests at the front, records the page count on the repository, and rebuilds every page.
 * It then reports how many pages were inserted, so the current position can move by that many.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import `in`.rensanix.stockpickr.datamodel.IndividualSubmissionDataModel
import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.StockPickrPreviousPickDataModel
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.formatTwoDecimals

/**
 * The user's previous games, oldest first (the newest is the last page): each page shows the date,
 * the up and down picks with their returns (a row opens the stock) and, for a winning side, a button
 * to its voucher. Reaching page 2 asks [paginate] for older games, which [updateSubmissions] adds in
 * front; [onPageAdded] is told how many pages came in so the pager keeps its place.
 */
class StockPickerPagerAdapter(
    private val context: Context,
    submissions: List<PreviousSubmissionViewPagerData>,
    private val repository: StockPickerRepository,
    private val voucherCallback: (String, String) -> Unit,
    private val stockWidgetCallback: (StockPickrPreviousPickDataModel) -> Unit,
    private val paginate: () -> Unit,
    private val onPageAdded: (Int) -> Unit
) : PagerAdapter() {
    /**
     * A private copy, so the caller's list is left untouched when pages are inserted.
     */
    private val pages = submissions.toMutableList()

    fun getPickData(position: Int): PreviousSubmissionViewPagerData? = pages.getOrNull(position)

    fun onPageChanged() = paginate()

    /** [submissions] is everything loaded so far, newest first; pages not shown yet go in front. */
    fun updateSubmissions(submissions: List<PreviousSubmissionViewPagerData>) {
        // Example: pages are [C, D] and the input, newest first, is [D, C, B, A]. Reversed, that
        // is [A, B, C, D]; filtering by contestId leaves [A, B]; inserting at 0 gives [A, B, C,
        // D]; then onPageAdded(2) is called.
        val added = submissions.asReversed().filter { new -> pages.none { it.contestId == new.contestId } }
        // Nothing new means no rebuild and no onPageAdded call.
        if (added.isEmpty()) return
        pages.addAll(0, added)
        repository.page = pages.size
        notifyDataSetChanged()
        onPageAdded(added.size)
    }

    override fun getCount(): Int = pages.size

    /**
     * POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, because
     * inserting at the front shifts every existing page's position.
     */
    override fun getItemPosition(page: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data = pages[position]
        val page = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        page.addView(TextView(context).apply { text = data.date })
        addSide(page, data.contestId, "up", data.upPickDetail, data.upPicks)
        addSide(page, data.contestId, "down", data.downPickDetail, data.downPicks)
        container.addView(page)
        return page
    }

    private fun addSide(page: LinearLayout, contestId: String, segment: String, detail: IndividualSubmissionDataModel?, picks: List<StockPickrPreviousPickDataModel>) {
        picks.forEach { pick ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_pending_stock, page, false)
            row.findViewById<TextView>(R.id.stock_name_text)!!.text = pick.name
            // A null change shows as "-".
            row.findViewById<TextView>(R.id.day_change_text)!!.text = pick.change?.formatTwoDecimals()?.formatPercent(true) ?: "-"
            row.setOnClickListener { stockWidgetCallback(pick) }
            page.addView(row)
        }
        // Only a side whose detail has isWinner true gets the voucher button; a null detail gets
        // none. The button passes contestId and the side's segment string, "up" or "down", to
        // voucherCallback.
        if (detail?.isWinner == true) {
            page.addView(Button(context).apply {
                setText(R.string.view_voucher)
                setOnClickListener { voucherCallback(contestId, segment) }
            })
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page
}
