/*
 * Builds the two pages of a leaderboard pager, one for up-picks and one for down-picks. Each page
 * is a vertical layout with a header chosen by period, followed by an Epoxy list of rows.
 * instantiateItem picks the list by position and returns the page view itself as the pager's key
 * object, so isViewFromObject compares by identity and destroyItem only removes that view. Daily
 * pages get expandable rows that report toggles through onExpandChanged, and each expanded row is
 * followed by rows for its picked stocks. The current user's row uses its own row models.
 */
package `in`.rensanix.stockpickr.leaderboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.stockpickr.CurrentUserWeeklyRowModel_
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.WeeklyRowModel_
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderBoardRowItemModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem

class StockPickerLeaderboardAdapter(private val context: Context,
                                    private val leaderboardPeriod: LeaderboardPeriod,
                                    private val sourceScreen: String?,
                                    private val upPicks: List<LeaderBoardRowItemModel>,
                                    private val downPicks: List<LeaderBoardRowItemModel>,
                                    private val isReadOnly: Boolean,
                                    private val onExpandChanged: ((String, String, Boolean, Boolean) -> Unit)?,
                                    private val onStockClicked: ((LeaderboardWinnerPickedStockItem) -> Unit)?) : PagerAdapter() {

    /**
     * The size and order of these titles set the page count and mapping: position 0 is up-picks,
     * and any other position is down-picks.
     */
    private val tabTitles = listOf("Up-Picks", "Down-Picks")

    /**
     * This is read on each access. Only DAILY uses the daily header; every other period shares the
     * period header.
     */
    private val layoutResId
        get() = if (leaderboardPeriod == LeaderboardPeriod.DAILY) R.layout.leaderboard_daily_header
        else R.layout.leaderboard_period_header

    /**
     * Adds the header first and then the list, so the header sits above the rows. isUp is passed
     * back through onExpandChanged so the caller knows which tab a toggle came from.
     */
    private fun createListLayout(list: List<LeaderBoardRowItemModel>, isUp: Boolean): LinearLayout {
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.VERTICAL

            // attachToRoot is false, so the header gets this layout's params but is attached only
            // by the addView call.
            addView(LayoutInflater.from(context).inflate(layoutResId, this, false))

            val recyclerView = EpoxyRecyclerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(context.applicationContext)
                // withModels builds the rows from list, and each row's Epoxy id is its rowId.
                withModels {
                    list.forEachIndexed { index, model ->
                        if (UserState.getUserState().let { it != null && it.id == model.userId }) {
                            if (leaderboardPeriod == LeaderboardPeriod.DAILY) {
                                // The toggle reaches onExpandChanged only when sourceScreen is
                                // non-null, passing sourceScreen, the row's userId, isUp and the
                                // new state. Stock rows depend on model.expanded rather than on
                                // the toggle, so they appear only when models are built again from
                                // updated data.
                                add(CurrentUserDailyRowModel_()
                                    .id(model.rowId)
                                    .rowItem(model)
                                    .expandable(!isReadOnly)
                                    .onExpandToggle { expanded ->
                                        sourceScreen?.run { onExpandChanged?.invoke(this, model.userId, isUp, expanded) }
                                    })

                                // Expanded rows list their picked stocks and keep the row in view
                                if (!isReadOnly && model.expanded == true) {
                                    // Stock rows combine the row id and the stock's sid in the
                                    // Epoxy id, so each stock row's id is unique in the list.
                                    model.stocks?.forEach {
                                        add(WinnerStockRowModel_()
                                            .id("stock_${model.rowId}_${it.sid}")
                                            .stockItem(it)
                                            .onStockClick { item -> onStockClicked?.invoke(item) })
                                    }
                                    // This is called for each expanded row while models are built,
                                    // so with several expanded rows the last call takes effect.
                                    scrollToPosition(index)
                                }
                            } else {
                                // Non-daily periods have no expand control or stock rows, so
                                // isReadOnly has no effect here.
                                add(CurrentUserWeeklyRowModel_()
                                    .id(model.rowId)
                                    .rowItem(model))
                            }

                        } else {
                            if (leaderboardPeriod == LeaderboardPeriod.DAILY) {
                                add(DailyRowModel_()
                                    .id(model.rowId)
                                    .rowItem(model)
                                    .expandable(!isReadOnly)
                                    .onExpandToggle { expanded ->
                                        sourceScreen?.run { onExpandChanged?.invoke(this, model.userId, isUp, expanded) }
                                    })

                                // A null expanded value counts as collapsed, and read-only pages
                                // never show stock rows even when expanded is true.
                                if (!isReadOnly && model.expanded == true) {
                                    model.stocks?.forEach {
                                        add(WinnerStockRowModel_()
                                            .id("stock_${model.rowId}_${it.sid}")
                                            .stockItem(it)
                                            .onStockClick { item -> onStockClicked?.invoke(item) })
                                    }
                                    scrollToPosition(index)
                                }

                            } else {
                                add(WeeklyRowModel_()
                                    .id(model.rowId)
                                    .rowItem(model))
                            }
                        }
                    }
                }
            }

            // The list wraps its content and sits below the header inside the vertical layout.
            addView(recyclerView)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the page view returned by instantiateItem, so this undoes that method's addView.
        container.removeView(obj as View?)
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // For example, position 1 builds the down-picks page with isUp set to false.
        return createListLayout(if (position == 0) upPicks else downPicks, position == 0).also { parent.addView(it) }
    }

    /**
     * This works because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun getCount() = tabTitles.size

    /**
     * Position 0 gives "Up-Picks" and position 1 gives "Down-Picks".
     */
    override fun getPageTitle(position: Int) = tabTitles[position]
}
