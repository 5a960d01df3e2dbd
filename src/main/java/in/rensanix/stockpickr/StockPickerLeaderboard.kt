/*
 * A custom LinearLayout that shows a leaderboard where a ViewPager pages through contest entries
 * of one period (daily, weekly, monthly or all time), with buttons to switch period and to step
 * between pages. The host passes entries and callbacks through setData, which must run before any
 * user interaction, because the listeners use the adapter that setData creates. Later updates
 * arrive through updateLeaderboardList, updateWinnerPicks and onUserRankResult. Switching period
 * saves the current entries and page index in a per-period cache and restores them, or asks the
 * host to refresh when nothing is cached. Each page selection updates the title, the nav buttons
 * and the inner segment pager, and requests the user's rank; that rank drives a personal rank row
 * whose tap opens a tweet built from remote config templates.
 */
package `in`.rensanix.stockpickr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import `in`.rensanix.R
import `in`.rensanix.databinding.StockPickerLeaderboardBinding
import `in`.rensanix.stockpickr.adapter.PeriodicLeaderboardAdapter
import `in`.rensanix.stockpickr.datamodel.leaderboard.FirebaseRemoteConfigTweetMessageDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardCacheDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.DateUtils
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.fromHtml
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class StockPickerLeaderboard(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: StockPickerLeaderboardBinding
    /**
     * Created only in setData; every listener that reads it would throw if it fired before
     * setData.
     */
    private lateinit var periodicLeaderboardAdapter: PeriodicLeaderboardAdapter
    /**
     * Starts as DAILY in setupViews and changes only through the period buttons. It picks the page
     * title style and the share template family.
     */
    private lateinit var selectedLeaderboardPeriod: LeaderboardPeriod

    /**
     * Holds one snapshot per period, keyed by the period string of the first cached entry.
     * Switching away from a period overwrites its snapshot.
     */
    private val leaderboardCache = mutableMapOf<LeaderboardPeriod, LeaderboardCacheDataModel>()

    /**
     * These callbacks stay null until setData, so events before then invoke nothing.
     */
    private var refreshCallback: (() -> Unit)? = null
    private var paginateCallback: ((Int) -> Unit)? = null
    private var fetchUserRankCallback: ((String) -> Unit)? = null
    private var periodChangedCallback: ((LeaderboardPeriod) -> Unit)? = null
    private var periodicViewChangedCallback: ((LeaderboardPeriod, LeaderboardPeriod) -> Unit)? = null
    private var seeAllWinnersCallback: ((Int, Boolean, List<LeaderboardPeriodEntry>) -> Unit)? = null

    /**
     * The last successful rank response, cleared on failure. getRank reads it for both the rank
     * row and the share text.
     */
    private var userRankResponse: LeaderboardUserRankResponse? = null

    /**
     * Set by the host. While it is null, buildShareText returns null and a tap on the tweet row
     * does nothing.
     */
    var tweetMessageDataModel: FirebaseRemoteConfigTweetMessageDataModel? = null

    init {
        setupViews()
    }

    private fun setupViews() {
        // Attaches the inflated layout to this view, so the binding's children become this
        // layout's children.
        binding = StockPickerLeaderboardBinding.inflate(LayoutInflater.from(context), this, true)

        binding.personalRankLayout.tweetRank.text = context.getString(R.string.tweet_rank).fromHtml()
        binding.personalRankLayout.tweetRank.setOnClickListener {
            // No intent is started when there is no rank for the current segment or no tweet
            // templates. URLEncoder turns spaces into '+'.
            buildShareText()?.let {
                val tweetIntentUrl = "http://www.twitter.com/intent/tweet?text=${it.urlEncode()}"
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(tweetIntentUrl)
                }
                context.startActivity(intent)
            }
        }

        binding.btnSeeAll.setOnClickListener {
            // Hands over the outer page index, the adapter's current segment and the adapter's
            // entry list, which is in reversed order relative to what setData received.
            seeAllWinnersCallback?.invoke(
                binding.leaderboardPeriodViewpager.currentItem,
                periodicLeaderboardAdapter.isUpSegment(),
                periodicLeaderboardAdapter.getEntries()
            )
        }

        // Must be set before setupPeriodButtons, whose handlers pass the current value as the old
        // period.
        selectedLeaderboardPeriod = LeaderboardPeriod.DAILY
        setupPeriodButtons()

        binding.btnPrevPeriod.setOnClickListener {
            // ViewPager clamps out-of-range indexes, so tapping at either end keeps the page. The
            // period-changed callback still fires on every tap.
            binding.leaderboardPeriodViewpager.currentItem = (binding.leaderboardPeriodViewpager.currentItem - 1)
            invokePeriodChangedCallback()
        }
        binding.btnNextPeriod.setOnClickListener {
            binding.leaderboardPeriodViewpager.currentItem = (binding.leaderboardPeriodViewpager.currentItem + 1)
            invokePeriodChangedCallback()
        }
        binding.leaderboardPeriodViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    // These only restyle the arrow images; the prev and next buttons stay
                    // clickable.
                    applyNavButtonStyle(binding.ivNavLeft, false)
                } else {
                    applyNavButtonStyle(binding.ivNavLeft, true)
                }
                // Nearing the oldest loaded page: ask for more
                if (position == 2) {
                    // Passes the number of entries already loaded, for example 10 when ten pages
                    // are in the adapter.
                    paginateCallback?.invoke(binding.leaderboardPeriodViewpager.adapter!!.count)
                }
                // The last index holds the entry setData shows first, so there is no page to the
                // right of it.
                if (position == binding.leaderboardPeriodViewpager.adapter!!.count - 1) {
                    applyNavButtonStyle(binding.ivNavRight, false)
                } else {
                    applyNavButtonStyle(binding.ivNavRight, true)
                }
                updateContestDateText(position)
                val entryId = periodicLeaderboardAdapter.getEntry(position).id
                // The inner pager of this entry shows the up segment first, the down segment second
                val viewPager = binding.leaderboardPeriodViewpager.findViewWithTag<ViewPager>(entryId)
                // Keeps the up or down choice when moving between pages; a page whose inner pager
                // is not yet in the view tree is skipped.
                viewPager?.setCurrentItem(if (periodicLeaderboardAdapter.isUpSegment()) 0 else 1, false)
                notifyUserRankRequested(entryId)
            }
        })
    }

    /**
     * Compares calendar dates only, with today taken from the device clock and zone. For example,
     * a start of yesterday and an end of tomorrow gives true, and a start of tomorrow gives false.
     */
    private fun isDateInRange(timeToCheck: LocalDateTime, endDate: LocalDateTime?): Boolean {
        val currentDate = LocalDate.now()
        val dateToCheck = timeToCheck.toLocalDate()
        val endDateLocal = endDate?.toLocalDate()

        // Inclusive on both ends: today counts as in range when it equals the start or end date. A
        // null end date leaves the range open at the end.
        return (currentDate.isEqual(dateToCheck) || currentDate.isAfter(dateToCheck)) &&
                (endDateLocal == null || currentDate.isEqual(endDateLocal) || currentDate.isBefore(endDateLocal))
    }

    private fun notifyUserRankRequested(entryId: String) {
        fetchUserRankCallback?.invoke(entryId)
    }

    private fun invokePeriodChangedCallback() {
        periodChangedCallback?.invoke(selectedLeaderboardPeriod)
    }

    /**
     * The pager receives data reversed, so pager index data.size - 1 holds data[0], which is the
     * entry shown first. For example, with three entries the pager opens at index 2 on data[0].
     */
    fun setData(
            data: List<LeaderboardPeriodEntry>,
            refresh: () -> Unit,
            seeAllWinnersCallback: (Int, Boolean, List<LeaderboardPeriodEntry>) -> Unit,
            paginate: (Int) -> Unit,
            onExpandRow: (String, String, Boolean, Boolean) -> Unit,
            fetchUserRank: (String) -> Unit,
            onShowStockWidget: (LeaderboardWinnerPickedStockItem) -> Unit,
            onPeriodChanged: (LeaderboardPeriod) -> Unit,
            onPeriodicViewChanged: (LeaderboardPeriod, LeaderboardPeriod) -> Unit) {
        this.refreshCallback = refresh
        this.paginateCallback = paginate
        this.fetchUserRankCallback = fetchUserRank
        this.seeAllWinnersCallback = seeAllWinnersCallback
        this.periodChangedCallback = onPeriodChanged
        this.periodicViewChangedCallback = onPeriodicViewChanged

        // The adapter reports index shifts through onPageAdded and asks for a rank redraw through
        // onTabSelected.
        periodicLeaderboardAdapter = PeriodicLeaderboardAdapter(
                data.reversed().toMutableList(),
                showTime = false,
                movePageBy = ::onPageAdded,
                onExpandRow = onExpandRow,
                refreshUserRank = ::onTabSelected,
                onShowStockWidget = onShowStockWidget)
        binding.leaderboardPeriodViewpager.adapter = periodicLeaderboardAdapter
        binding.leaderboardPeriodViewpager.setCurrentItem(data.size - 1, false)

        // setCurrentItem to the index already current raises no page-selected event, which happens
        // when data has one entry. The page setup from onPageSelected is therefore repeated here,
        // and the left arrow is off because index 0 is the first page.
        if (binding.leaderboardPeriodViewpager.currentItem == 0) {
            updateContestDateText(0)
            notifyUserRankRequested(data[0].id)

            val numTabs = periodicLeaderboardAdapter.getEntries().size
            applyNavButtonStyle(binding.ivNavLeft, false)
            applyNavButtonStyle(binding.ivNavRight, numTabs > 1)
        }
    }

    /**
     * Moves the current index by the amount the adapter reports, without animation. For example,
     * index 3 with moveBy 5 lands on 8.
     */
    private fun onPageAdded(moveBy: Int) {
        binding.leaderboardPeriodViewpager.setCurrentItem(binding.leaderboardPeriodViewpager.currentItem + moveBy, false)
    }

    fun updateWinnerPicks(
            contestId: String,
            userId: String,
            isUpSegment: Boolean,
            isSummarized: Boolean,
            stockPicks: List<LeaderboardWinnerPickedStockItem>?
    ) {
        // Forwards the picks straight to the adapter; this view keeps no copy.
        periodicLeaderboardAdapter.updateWinners(contestId, userId, isUpSegment, isSummarized, stockPicks)
    }

    /**
     * A Result that is neither Success nor Failure leaves the stored response and the rank row as
     * they were.
     */
    fun onUserRankResult(leaderboardUserRankResponse: Result<LeaderboardUserRankResponse>) {
        if (leaderboardUserRankResponse is Result.Success) {
            userRankResponse = leaderboardUserRankResponse.data
            updateRankView()
        } else if (leaderboardUserRankResponse is Result.Failure) {
            userRankResponse = null
            hideRankView()
        }
    }

    /**
     * Redraws from the stored response only; it does not fetch a new rank.
     */
    private fun onTabSelected() {
        updateRankView()
    }

    /**
     * Uses the entry on the current page and the rank for the current segment. Rank 42 counts as a
     * winner and 101 does not. For MONTHLY, WEEKLY and DAILY, a period containing today takes the
     * currentPeriod templates and an ended one takes pastPeriod. Templates get the rank, plus the
     * month or day-month of the end date for past periods, except for the plain strings returned
     * unformatted.
     */
    private fun buildShareText(): String? {
        val contestPeriodEntry = periodicLeaderboardAdapter.getEntry(binding.leaderboardPeriodViewpager.currentItem)
        getRank()?.let { rank ->
            tweetMessageDataModel?.let {
                return when (selectedLeaderboardPeriod) {
                    LeaderboardPeriod.ALLTIME -> {
                        if (isWinnerRank(rank)) {
                            // ALLTIME ignores the entry's dates; both templates get the rank only.
                            return String.format(it.allTime.winner, rank)
                        } else {
                            String.format(it.allTime.nonWinner, rank)
                        }
                    }
                    LeaderboardPeriod.MONTHLY -> {
                        val timeToCheck = DateUtils.parseDate(contestPeriodEntry.startDate)
                        val endDate = contestPeriodEntry.endDate?.let { date -> DateUtils.parseDate(date) }

                        if (isDateInRange(timeToCheck, endDate)) {
                            if (isWinnerRank(rank)) {
                                String.format(it.currentPeriod.winner.monthly, rank)
                            } else {
                                // The current monthly non-winner text is used as is, with no rank
                                // inserted.
                                it.currentPeriod.nonWinner.monthly
                            }
                        } else {
                            val messageTemplate = if (isWinnerRank(rank)) it.pastPeriod.winner.monthly else it.pastPeriod.nonWinner.monthly
                            // The second argument is the full month name of the end date, or null
                            // when the entry has none.
                            String.format(messageTemplate, rank, getMonthName(contestPeriodEntry.endDate?.let { endDate -> DateUtils.parseDate(endDate) }))
                        }
                    }

                    LeaderboardPeriod.WEEKLY -> {
                        val startDate = DateUtils.parseDate(contestPeriodEntry.startDate)
                        val endDate = contestPeriodEntry.endDate?.let { date -> DateUtils.parseDate(date) }

                        if (isDateInRange(startDate, endDate)) {
                            if (isWinnerRank(rank)) {
                                return String.format(it.currentPeriod.winner.weekly, rank)
                            } else {
                                return it.currentPeriod.nonWinner.weekly
                            }
                        } else {
                            val messageTemplate = if (isWinnerRank(rank)) it.pastPeriod.winner.weekly else it.pastPeriod.nonWinner.weekly
                            // Both past weekly templates get the rank and then the end date as
                            // day-month.
                            String.format(messageTemplate, rank, getDayMonthArg(contestPeriodEntry.endDate, endDate))
                        }
                    }
                    LeaderboardPeriod.DAILY -> {
                        val startDate = DateUtils.parseDate(contestPeriodEntry.startDate)
                        val endDate = contestPeriodEntry.endDate?.let { date -> DateUtils.parseDate(date) }

                        return if (isDateInRange(startDate, endDate)) {
                            if (isWinnerRank(rank)) {
                                // Both current daily texts are returned unformatted.
                                return it.currentPeriod.winner.daily
                            } else {
                                it.currentPeriod.nonWinner.daily
                            }
                        } else {
                            if (isWinnerRank(rank)) {
                                val messageTemplate = it.pastPeriod.winner.daily
                                // The past daily winner template gets only the day-month of the
                                // end date, not the rank.
                                return String.format(messageTemplate, getDayMonthArg(contestPeriodEntry.endDate, endDate))
                            } else {
                                return it.pastPeriod.nonWinner.daily
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Parses the string when it is present and otherwise uses the given value. Both callers pass
     * values from the same end date, so the result is null exactly when that date is missing.
     */
    private fun getDayMonthArg(endDateString: String?, endDate: LocalDateTime?) =
            formatDayMonth(endDateString?.let { DateUtils.parseDate(it) } ?: endDate)

    private fun isWinnerRank(rank: Int): Boolean {
        // Ranks 1 through 100 inclusive count as winners.
        return rank <= 100
    }

    private fun invokePeriodicViewCallback(currentPeriod: LeaderboardPeriod, newPeriod: LeaderboardPeriod) {
        periodicViewChangedCallback?.invoke(currentPeriod, newPeriod)
    }

    private fun applyNavButtonStyle(view: ImageView, enabled: Boolean) {
        view.background = if (enabled) ContextCompat.getDrawable(context, R.drawable.viewpager_nav_background) else ContextCompat.getDrawable(context, R.drawable.viewpager_nav_disabled_background)
        // 255 is fully opaque; 50 leaves the arrow faint.
        if (enabled) view.imageAlpha = 255 else view.imageAlpha = 50
    }

    private fun setupPeriodButtons() {
        // Matches the initial DAILY value of selectedLeaderboardPeriod.
        binding.btnDaily.isSelected = true

        // Order matters: the host sees the old and new period, the current adapter entries are
        // cached before restorePeriodData replaces them, and only then does the period change.
        // Tapping the active button caches and restores the same list.
        binding.btnDaily.setOnClickListener {
            clearPeriodButtons()
            invokePeriodicViewCallback(selectedLeaderboardPeriod, LeaderboardPeriod.DAILY)
            it.isSelected = true
            cacheCurrentPeriodData()
            selectedLeaderboardPeriod = LeaderboardPeriod.DAILY
            restorePeriodData(selectedLeaderboardPeriod)
        }
        binding.btnWeekly.setOnClickListener {
            clearPeriodButtons()
            invokePeriodicViewCallback(selectedLeaderboardPeriod, LeaderboardPeriod.WEEKLY)
            it.isSelected = true
            cacheCurrentPeriodData()
            selectedLeaderboardPeriod = LeaderboardPeriod.WEEKLY
            restorePeriodData(selectedLeaderboardPeriod)
        }
        binding.btnMonthly.setOnClickListener {
            clearPeriodButtons()
            invokePeriodicViewCallback(selectedLeaderboardPeriod, LeaderboardPeriod.MONTHLY)
            it.isSelected = true
            cacheCurrentPeriodData()
            selectedLeaderboardPeriod = LeaderboardPeriod.MONTHLY
            restorePeriodData(selectedLeaderboardPeriod)
        }
        binding.btnAllTime.setOnClickListener {
            clearPeriodButtons()
            invokePeriodicViewCallback(selectedLeaderboardPeriod, LeaderboardPeriod.ALLTIME)
            it.isSelected = true
            cacheCurrentPeriodData()
            selectedLeaderboardPeriod = LeaderboardPeriod.ALLTIME
            restorePeriodData(selectedLeaderboardPeriod)
        }
    }

    private fun clearPeriodButtons() {
        binding.btnDaily.isSelected = false
        binding.btnWeekly.isSelected = false
        binding.btnMonthly.isSelected = false
        binding.btnAllTime.isSelected = false
    }

    private fun updateContestDateText(position: Int) {
        // ALLTIME shows one fixed title whatever the page; other periods take the adapter's title
        // for that position.
        val pageTitle = if (selectedLeaderboardPeriod == LeaderboardPeriod.ALLTIME) {
            context.getString(R.string.leaderboard_period_all_time_title)
        } else {
            periodicLeaderboardAdapter.getPageTitle(position)
        }

        binding.contestDateTextView.text = pageTitle
    }

    fun getPeriodSelection(): LeaderboardPeriod {
        return selectedLeaderboardPeriod
    }

    fun updateLeaderboardList(leaderboardList: List<LeaderboardPeriodEntry>) {
        periodicLeaderboardAdapter.updateEntries(leaderboardList)
    }

    /**
     * Full month name in the device's default locale; null when no date is given.
     */
    private fun getMonthName(endDate: LocalDateTime?): String? {
        return endDate?.let {
            val month = it.month
            return month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        }
    }

    /**
     * The segment follows the adapter's current up or down choice. The result is null when there
     * is no response or that segment has no rank.
     */
    private fun getRank(): Int? {
        var rank: Int? = null

        if (periodicLeaderboardAdapter.isUpSegment()) {
            rank = userRankResponse?.upSegmentRank?.rank
        } else {
            rank = userRankResponse?.downSegmentRank?.rank
        }
        return rank
    }

    private fun cacheCurrentPeriodData() {
        val currentLeaderboard = periodicLeaderboardAdapter.getEntries()
        // An empty adapter leaves the cache unchanged, so an older snapshot for that period stays.
        if (currentLeaderboard.isEmpty()) return
        val leaderboardCacheForCurrentPeriod = LeaderboardCacheDataModel(
                pageIndex = binding.leaderboardPeriodViewpager.currentItem,
                leaderBoards = currentLeaderboard
        )
        // The key comes from the entries' own period string, uppercased. A string that matches no
        // LeaderboardPeriod constant makes valueOf throw IllegalArgumentException.
        val leaderboardPeriod: LeaderboardPeriod = LeaderboardPeriod.valueOf(currentLeaderboard[0].period.uppercase(Locale.ROOT))
        leaderboardCache[leaderboardPeriod] = leaderboardCacheForCurrentPeriod
    }

    /**
     * Shows the row with the formatted rank when getRank has one and hides it otherwise.
     */
    private fun updateRankView() {
        getRank()?.let {
            binding.personalRankLayout.userRankTextView.text = context.getString(R.string.bts_tweet_rank, it)
            binding.personalRankLayout.root.show()
        } ?: kotlin.run {
            hideRankView()
        }
    }

    private fun hideRankView() {
        binding.personalRankLayout.root.hide()
    }

    /**
     * Returns null only if the UTF-8 encoding is reported as unsupported.
     */
    private fun String.urlEncode(): String? {
        return try {
            URLEncoder.encode(this, "UTF-8")
        } catch (exception: UnsupportedEncodingException) {
            null
        }
    }

    /**
     * With a snapshot, the adapter gets the cached list and the pager returns to the saved index.
     * Without one, the host's refresh callback runs and the adapter keeps its current entries
     * until new data arrives.
     */
    private fun restorePeriodData(selectedLeaderboardPeriod: LeaderboardPeriod) {
        val cachedLeaderboardForPeriod = leaderboardCache[selectedLeaderboardPeriod]
        if (cachedLeaderboardForPeriod != null) {
            val leaderboardList = cachedLeaderboardForPeriod.leaderBoards.toMutableList()
            periodicLeaderboardAdapter.replaceEntries(leaderboardList)
            periodicLeaderboardAdapter.notifyDataSetChanged()
            // Read before setCurrentItem so that it can be compared with the restored index.
            val previousItem = binding.leaderboardPeriodViewpager.currentItem
            val pageIndex = cachedLeaderboardForPeriod.pageIndex
            binding.leaderboardPeriodViewpager.setCurrentItem(pageIndex, false)

            // Same case as in setData: restoring to the index already current raises no
            // page-selected event, so the page setup is repeated here. leaderboardList[pageIndex]
            // exists because the index was current when the list was cached.
            if (previousItem == pageIndex) {
                updateContestDateText(pageIndex)
                notifyUserRankRequested(leaderboardList[pageIndex].id)

                val numTabs = periodicLeaderboardAdapter.getEntries().size
                // Unlike setData, the index may be in the middle of the list, so both arrows are
                // derived from it. Index 0 of 3 disables the left arrow and enables the right one.
                applyNavButtonStyle(binding.ivNavLeft, pageIndex > 0)
                applyNavButtonStyle(binding.ivNavRight, pageIndex < numTabs - 1)
            }
        } else {
            refreshCallback?.invoke()
        }
    }

    /**
     * Day number, a hyphen, then the short month name in the default locale. Day 5 gives "5-"
     * followed by that short name, and a null input gives null.
     */
    private fun formatDayMonth(dateTime: LocalDateTime?): String? {
        return dateTime?.let {
            "${it.dayOfMonth}-${it.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}"
        }
    }
}
