/*
 * Drives the leaderboard's outer pager; each page is an inner two-page pager that switches between
 * an entry's up picks and down picks. The chosen segment is held once in upSegment and shared by
 * every page. A newly built page opens on that segment, and a swipe between segments updates it
 * and calls refreshListener. updatePages prepends older batches and reports the shift through
 * scrollOffsetListener, while setWinnerData writes winner picks into the entries' rows. Because
 * getItemPosition always answers POSITION_NONE, each notifyDataSetChanged rebuilds every page from
 * the current entries.
 */
package `in`.rensanix.stockpickr.leaderboard

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.stockpickr.datamodel.leaderboard.toLeaderBoardRowItem
import `in`.rensanix.utils.parseDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One page per leaderboard period entry (entries come oldest first, as the screens reverse them);
 * each page is a pager of the entry's up and down picks (StockPickerLeaderboardAdapter), tagged with
 * the entry's id so the screens can turn every page to the same segment.
 */
class LeaderboardPagerAdapter(
    private var entries: MutableList<LeaderboardPeriodEntry>,
    private val isPeriodic: Boolean,
    private val scrollOffsetListener: (Int) -> Unit,
    private val expandRowListener: ((String, String, Boolean, Boolean) -> Unit)? = null,
    private val refreshListener: (() -> Unit)? = null,
    private val showStockWidgetListener: ((LeaderboardWinnerPickedStockItem) -> Unit)? = null,
    private val rewardsList: List<RewardsDataModel>,
) : PagerAdapter() {

    /**
     * true means the up segment (inner page 0), false the down segment (inner page 1).
     */
    private var upSegment = true

    fun isUpSegment() = upSegment

    fun setUpSegment(isUp: Boolean) {
        upSegment = isUp
    }

    fun getEntries(): List<LeaderboardPeriodEntry> = entries

    fun getEntryAt(position: Int) = entries[position]

    fun setEntries(leaderboardList: List<LeaderboardPeriodEntry>) {
        // Copies the list, so later prepends by updatePages change only this adapter's list.
        entries = leaderboardList.toMutableList()
        notifyDataSetChanged()
    }

    /** A later batch holds older periods: they go before the shown pages, and the pager moves by as many so the same entry stays on screen. */
    fun updatePages(leaderboardList: List<LeaderboardPeriodEntry>) {
        // Example: pages [C, D] with the pager on C and a batch [B, A] become [A, B, C, D]; the
        // listener gets 2, so the pager can move from index 0 to 2 and stay on C.
        entries.addAll(0, leaderboardList.reversed())
        notifyDataSetChanged()
        scrollOffsetListener(leaderboardList.size)
    }

    /** Shows the picks of [userId] under the contest's row, expanded. */
    fun setWinnerData(
        contestId: String,
        userId: String,
        hasTraded: Boolean,
        completedWithTrades: Boolean,
        stocks: List<LeaderboardWinnerPickedStockItem>?
    ) {
        // An entry matches by its own id or by listing the contest among its contests, and only
        // picks in the current segment are touched. Every pick of that user in a matching entry
        // gets the stocks and is expanded. With no match nothing changes, but the pages are still
        // rebuilt.
        entries.filter { it.id == contestId || it.contests?.contains(contestId) == true }
            .flatMap { if (upSegment) it.upPicks else it.downPicks }
            .filter { it.userId == userId }
            .forEach {
                it.stocks = stocks
                it.expanded = true
            }
        notifyDataSetChanged()
    }

    fun getTitleAt(position: Int): String = getPageTitle(position)

    override fun getPageTitle(position: Int): String {
        // The sheet titles page 0 before any entry has loaded.
        val entry = entries.getOrNull(position) ?: return ""
        val format = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
        val start = entry.startDate.parseDateTime()
        // Daily pages show the start day and monthly pages the month and year. Weekly and all-time
        // pages show the start day, followed by the end day when endDate is set.
        return when (periodOf(entry)) {
            LeaderboardPeriod.DAILY -> start.format(format)
            LeaderboardPeriod.MONTHLY -> start.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
            else -> start.format(format) + (entry.endDate?.let { " - " + it.parseDateTime().format(format) } ?: "")
        }
    }

    /**
     * valueOf throws IllegalArgumentException for a period string that matches no constant, so
     * both titles and pages need a known period.
     */
    private fun periodOf(entry: LeaderboardPeriodEntry) = LeaderboardPeriod.valueOf(entry.period.uppercase(Locale.ROOT))

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val entry = entries[position]
        val segments = ViewPager(container.context).apply {
            tag = entry.id
            // The entry id is handed to the inner adapter only when expandRowListener is set;
            // otherwise the adapter gets null.
            adapter = StockPickerLeaderboardAdapter(
                context,
                periodOf(entry),
                if (expandRowListener != null) entry.id else null,
                entry.upPicks.map { it.toLeaderBoardRowItem(rewardsList) },
                entry.downPicks.map { it.toLeaderBoardRowItem(rewardsList) },
                isPeriodic,
                expandRowListener,
                showStockWidgetListener
            )
            // Set before the listener is added, so opening a page on the stored segment does not
            // trigger refreshListener.
            currentItem = if (upSegment) 0 else 1
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // Records the segment the user moved to, so pages built later open on it too.
                    upSegment = position == 0
                    refreshListener?.invoke()
                }
            })
        }
        container.addView(segments)
        return segments
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object returned by instantiateItem is the inner pager view itself, so it can be
        // removed directly.
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun getCount() = entries.size

    // Pages are rebuilt on every change, so rows added by setWinnerData or a new batch show up.
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
