/*
 * Builds a two-page pager where page 0 shows the up-picks and page 1 the down-picks, each page a
 * vertical layout with a header above an Epoxy list of leaderboard rows. Rows whose user id
 * matches the signed-in user get a separate row model, and the daily period uses collapsible rows
 * whose expand toggles are passed up through onExpandChanged. The adapter keeps no expansion state
 * of its own: stock rows appear only under rows whose model already has expanded set to true, so
 * the caller must supply updated models to show a change. Taps on stock rows go to onStockClick.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderBoardRowItemModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.stockpickr.views.currentUserDailyRow
import `in`.rensanix.stockpickr.views.dailyRow
import `in`.rensanix.stockpickr.views.stockRow

/**
 * A toggle is reported only when both periodKey and onExpandChanged are non-null; if either is
 * null, toggles are silently dropped.
 */
class StockPickerLeaderboardAdapter(
    private val context: Context,
    private val leaderboardPeriod: LeaderboardPeriod,
    private val periodKey: String?,
    private val upPicks: List<LeaderBoardRowItemModel>,
    private val downPicks: List<LeaderBoardRowItemModel>,
    private val expandable: Boolean,
    private val onExpandChanged: ((String, String, Boolean, Boolean) -> Unit)?,
    private val onStockClick: ((LeaderboardWinnerPickedStockItem) -> Unit)?
) : PagerAdapter() {

    private val tabTitles = listOf("Up-Picks", "Down-Picks")

    /**
     * Fixed at two to match tabTitles and the position check in instantiateItem.
     */
    override fun getCount(): Int = 2

    /**
     * Identity comparison works because instantiateItem returns the page view itself as the page
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * The cast holds because every key produced by instantiateItem is the page's LinearLayout.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView(obj as View)

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // Position 0 gets upPicks with isUpPicks true; any other position, such as 1, gets
        // downPicks with isUpPicks false.
        val layout = createSectionLayout(if (position == 0) upPicks else downPicks, position == 0)

        // PagerAdapter expects instantiateItem to attach the page to the container itself before
        // returning it.
        parent.addView(layout)

        return layout
    }

    private fun createSectionLayout(list: List<LeaderBoardRowItemModel>, isUpPicks: Boolean)
            : LinearLayout {
        return LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL

            val headerView = LayoutInflater.from(context)
                .inflate(getHeaderLayoutRes(), this, false)
            addView(headerView)

            val rows = EpoxyRecyclerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutManager = LinearLayoutManager(context.applicationContext)

                withModels {
                    list.forEachIndexed { index, it ->

                        if (UserState.getUserState()?.id == it.userId) {
                            when (leaderboardPeriod) {
                                LeaderboardPeriod.DAILY -> currentUserDailyRow {
                                    // Epoxy diffs models by id, so row ids must stay distinct from
                                    // each other and from the stock-row ids built below.
                                    id(it.rowId)
                                    item(it)
                                    // Rows are collapsed exactly when the adapter is not
                                    // expandable, and stock rows show only in expandable mode.
                                    collapsed(expandable.not())

                                    // The row only reports the requested state; whether stock rows
                                    // show still depends on it.expanded in the next model build.
                                    onExpandToggle { isExpanding ->
                                        if (periodKey != null && onExpandChanged != null) {
                                            onExpandChanged(
                                                periodKey,
                                                it.userId,
                                                isUpPicks,
                                                isExpanding
                                            )
                                        }
                                    }
                                }

                                else -> currentUserRow {
                                    id(it.rowId)
                                    item(it)
                                }
                            }
                        } else {
                            when (leaderboardPeriod) {
                                LeaderboardPeriod.DAILY -> dailyRow {
                                    id(it.rowId)
                                    item(it)
                                    collapsed(expandable.not())

                                    onExpandToggle { isExpanding ->
                                        if (periodKey != null && onExpandChanged != null) {
                                            onExpandChanged(
                                                periodKey,
                                                it.userId,
                                                isUpPicks,
                                                isExpanding
                                            )
                                        }
                                    }
                                }

                                else -> row {
                                    id(it.rowId)
                                    item(it)
                                }
                            }
                        }

                        // An expanded daily row lists its picked stocks below it
                        if (leaderboardPeriod == LeaderboardPeriod.DAILY && expandable &&
                            it.expanded == true
                        ) {

                            // Adds one stock row per picked stock, keyed by the owner's row id and
                            // its sid, right after the owner's row. A null stocks list adds
                            // nothing.
                            it.stocks?.forEach { stock ->
                                stockRow {
                                    // For example, row id "r7" with sid 42 gives "r7-42", so the
                                    // same stock picked by two users still gets two distinct ids.
                                    id("${it.rowId}-${stock.sid}")
                                    item(stock)
                                    onStockSelected { stockItem ->
                                        onStockClick?.invoke(stockItem)
                                    }
                                }
                            }

                            // Runs once for each expanded row in list order, passing that row's
                            // index within list.
                            scrollToPosition(index)
                        }
                    }
                }
            }

            addView(rows)
        }
    }

    @LayoutRes
    private fun getHeaderLayoutRes(): Int =
        if (leaderboardPeriod == LeaderboardPeriod.DAILY)
            /**
             * Daily pages use their own header layout, matching the daily row models used in the
             * list.
             */
            R.layout.view_stock_picker_leaderboard_header_daily
        else
            R.layout.view_stock_picker_leaderboard_header

    /**
     * Returns "Up-Picks" for 0 and "Down-Picks" for 1; any other position throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): String = tabTitles[position]
}
