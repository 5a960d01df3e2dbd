/*
 * Renders a paged leaderboard inside a LinearLayout. setData builds a LeaderboardPagerAdapter over
 * the period entries in reverse order and opens the pager on its last position. Each page change
 * restyles the arrow buttons, updates the title, aligns the inner pager to the chosen segment and
 * asks the host to fetch the user's rank for that entry. The host answers through
 * onUserRankResult, whose cached response feeds both the personal rank panel and the tweet text
 * built for the share button. setData must run before anything that touches the lateinit adapter;
 * a separate countdown shows the time left until the next game.
 */
package `in`.rensanix.stockpickr.leaderboard

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import `in`.rensanix.stockpickr.databinding.StockPickerLeaderboardBinding
import `in`.rensanix.stockpickr.R
import `in`.rensanix.stockpickr.datamodel.RewardsDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.FirebaseRemoteConfigTweetMessageDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriod
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardUserRankResponse
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.DateTimeUtils
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.indiaZoneId
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.floor

/**
 * Inflates its layout in init, so the view hierarchy exists as soon as the constructor returns,
 * while every callback stays null and does nothing until setData stores it.
 */
class StockPickerLeaderboard constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Holds the entries in the reverse of the order given to setData; pager positions index into
     * it, so getEntryAt(currentItem) is the entry on screen.
     */
    private lateinit var periodicLeaderboardAdapter: LeaderboardPagerAdapter
    private var periodChangedListener: ((LeaderboardPeriod) -> Unit)? = null
    private var periodicViewChangedListener: ((LeaderboardPeriod, LeaderboardPeriod) -> Unit)? = null
    private var seeAllWinnersListener: ((Int, Boolean, List<LeaderboardPeriodEntry>) -> Unit)? = null
    private var leaderboardButtonListener: (() -> Unit)? = null
    private var paginateListener: ((Int) -> Unit)? = null
    /**
     * Set to DAILY in initViews; it picks which tweet templates buildShareText uses and is the
     * value period listeners receive.
     */
    private lateinit var selectedLeaderboardPeriod: LeaderboardPeriod
    private var refreshListener: (() -> Unit)? = null
    private var fetchUserRankListener: ((String) -> Unit)? = null
    /**
     * Last successful rank result, cleared when a fetch fails; both the rank panel and the share
     * text read it through getRank and getReturns.
     */
    private var userRankResponse: LeaderboardUserRankResponse? = null
    /**
     * Supplied by the host; while it is null, buildShareText returns null and the share button
     * does nothing.
     */
    var tweetMessageDataModel: FirebaseRemoteConfigTweetMessageDataModel? = null
    private lateinit var binding: StockPickerLeaderboardBinding

    init {
        initViews()
    }

    /**
     * Both bounds are inclusive and compared by date only, in the device's default zone. A null
     * endDate leaves the range open at the end.
     */
    private fun isDateInRange(startDate: LocalDateTime, endDate: LocalDateTime?): Boolean {
        val today = LocalDate.now()
        val sDate = startDate.toLocalDate()
        val eDate = endDate?.toLocalDate()
        return (today.isEqual(sDate) || today.isAfter(sDate)) &&
                (eDate == null || today.isEqual(eDate) || today.isBefore(eDate))
    }

    private fun invokeFetchUserRank(contestId: String) {
        fetchUserRankListener?.invoke(contestId)
    }

    private fun notifyPeriodChanged() {
        periodChangedListener?.invoke(selectedLeaderboardPeriod)
    }

    /**
     * Passed to the adapter as scrollOffsetListener; moves the pager by offset positions without
     * animation, so from position 3 an offset of 5 lands on 8.
     */
    private fun onPageAdded(offset: Int) {
        val currentPosition = binding.viewPager.currentItem
        val targetPosition = currentPosition + offset
        binding.viewPager.setCurrentItem(targetPosition, false)
    }

    /**
     * Passed to the adapter as refreshListener; getRank reads the adapter's current segment, so
     * re-rendering picks up that segment's rank and returns.
     */
    private fun onTabSelected() {
        updateRankViews()
    }

    /**
     * Returns null when there is no rank for the current segment or no tweet templates, which
     * turns the share button into a no-op. A period counts as current when today falls between the
     * entry's start and end dates.
     */
    private fun buildShareText(): String? {
        val leaderboardEntry = periodicLeaderboardAdapter.getEntryAt(binding.viewPager.currentItem)
        val rank = getRank() ?: return null
        val tweetDataModel = tweetMessageDataModel ?: return null

        // Each branch picks a template by current versus past period and by isWinningRank, then
        // fills it with String.format. Past daily winners get only the end date as day-month, past
        // weekly texts get rank and day-month, and past monthly texts get rank and full month
        // name. Current weekly or monthly winners get the rank alone, and templates taking no
        // arguments, such as every current non-winner text, are returned as stored.
        val shareText = when (selectedLeaderboardPeriod) {
            LeaderboardPeriod.DAILY -> {
                val isCurrentPeriod = isDateInRange(
                    DateTimeUtils.toLocalDateTime(leaderboardEntry.startDate),
                    leaderboardEntry.endDate?.let { DateTimeUtils.toLocalDateTime(it) }
                )
                if (isCurrentPeriod) {
                    if (isWinningRank(rank)) {
                        tweetDataModel.currentPeriod.winner.daily
                    } else {
                        tweetDataModel.currentPeriod.nonWinner.daily
                    }
                } else {
                    if (isWinningRank(rank)) {
                        String.format(
                            tweetDataModel.pastPeriod.winner.daily,
                            dayAndMonth(leaderboardEntry.endDate?.let {
                                DateTimeUtils.toLocalDateTime(it)
                            })
                        )
                    } else {
                        tweetDataModel.pastPeriod.nonWinner.daily
                    }
                }
            }
            LeaderboardPeriod.WEEKLY -> {
                val isCurrentPeriod = isDateInRange(
                    DateTimeUtils.toLocalDateTime(leaderboardEntry.startDate),
                    leaderboardEntry.endDate?.let { DateTimeUtils.toLocalDateTime(it) }
                )
                if (isCurrentPeriod) {
                    if (isWinningRank(rank)) {
                        String.format(
                            tweetDataModel.currentPeriod.winner.weekly,
                            rank
                        )
                    } else {
                        tweetDataModel.currentPeriod.nonWinner.weekly
                    }
                } else {
                    if (isWinningRank(rank)) {
                        String.format(
                            tweetDataModel.pastPeriod.winner.weekly,
                            rank,
                            dayAndMonth(leaderboardEntry.endDate?.let {
                                DateTimeUtils.toLocalDateTime(it)
                            })
                        )
                    } else {
                        String.format(
                            tweetDataModel.pastPeriod.nonWinner.weekly,
                            rank,
                            dayAndMonth(leaderboardEntry.endDate?.let {
                                DateTimeUtils.toLocalDateTime(it)
                            })
                        )
                    }
                }
            }
            LeaderboardPeriod.MONTHLY -> {
                val isCurrentPeriod = isDateInRange(
                    DateTimeUtils.toLocalDateTime(leaderboardEntry.startDate),
                    leaderboardEntry.endDate?.let { DateTimeUtils.toLocalDateTime(it) }
                )
                if (isCurrentPeriod) {
                    if (isWinningRank(rank)) {
                        String.format(
                            tweetDataModel.currentPeriod.winner.monthly,
                            rank
                        )
                    } else {
                        tweetDataModel.currentPeriod.nonWinner.monthly
                    }
                } else {
                    if (isWinningRank(rank)) {
                        String.format(
                            tweetDataModel.pastPeriod.winner.monthly,
                            rank,
                            monthName(leaderboardEntry.endDate?.let {
                                DateTimeUtils.toLocalDateTime(it)
                            })
                        )
                    } else {
                        String.format(
                            tweetDataModel.pastPeriod.nonWinner.monthly,
                            rank,
                            monthName(leaderboardEntry.endDate?.let {
                                DateTimeUtils.toLocalDateTime(it)
                            })
                        )
                    }
                }
            }
            // All-time has no date range, so only the rank is formatted; rank 42 uses the winner
            // template, rank 150 the non-winner one.
            LeaderboardPeriod.ALLTIME -> {
                if (isWinningRank(rank)) {
                    String.format(
                        tweetDataModel.allTime.winner,
                        rank
                    )
                } else {
                    String.format(
                        tweetDataModel.allTime.nonWinner,
                        rank
                    )
                }
            }
            else -> null
        }
        return shareText
    }

    /**
     * Enabled arrows get full image opacity (255 of 255), disabled ones about a fifth (50).
     */
    private fun applyNavArrowStyle(imageView: ImageView, isEnabled: Boolean) {
        imageView.background = if (isEnabled) {
            ContextCompat.getDrawable(context, R.drawable.bg_nav_arrow_enabled)
        } else {
            ContextCompat.getDrawable(context, R.drawable.bg_nav_arrow_disabled)
        }
        imageView.imageAlpha = when {
            isEnabled -> 255
            else -> 50
        }
    }

    /**
     * The all-time view has one fixed title; other periods take the title of the entry at that
     * pager position.
     */
    private fun refreshTitle(adapterPosition: Int) {
        binding.title.text = if (selectedLeaderboardPeriod == LeaderboardPeriod.ALLTIME) {
            context.getString(R.string.all_time)
        } else {
            periodicLeaderboardAdapter.getTitleAt(adapterPosition)
        }
    }

    /**
     * Null until a rank result arrives and after a failed one; the segment the adapter currently
     * shows decides which rank is read.
     */
    private fun getRank(): Int? {
        return if (periodicLeaderboardAdapter.isUpSegment()) {
            userRankResponse?.upSegmentRank?.rank
        } else {
            userRankResponse?.downSegmentRank?.rank
        }
    }

    private fun getReturns(): Double? {
        return if (periodicLeaderboardAdapter.isUpSegment()) {
            userRankResponse?.upSegmentRank?.returns
        } else {
            userRankResponse?.downSegmentRank?.returns
        }
    }

    /**
     * A zero or missing return shows a dash instead of a percentage, so 0.0 gives "—"; the panel
     * stays hidden while no rank is known.
     */
    private fun updateRankViews() {
        val rank = getRank()
        if (rank != null) {
            with(binding.personalRankLayout) {
                rankText.text = context.getString(R.string.rank_format, rank)

                val returns = getReturns()
                returnsText.text = if (returns != null && returns != 0.0) {
                    returns.formatTwoDecimals().formatPercent(addPositiveSign = true)
                } else {
                    "—"
                }

                root.show()
            }
        } else {
            hideRankViews()
        }
    }

    private fun hideRankViews() {
        binding.personalRankLayout.root.hide()
    }

    /**
     * Form-encodes the tweet text before it goes into the query string, so spaces become '+' and
     * other reserved characters become percent escapes.
     */
    private fun encodeForUrl(data: String): String? {
        return try {
            URLEncoder.encode(data, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    /**
     * Full month name in the device locale, e.g. "March" under English; a null date gives null.
     */
    private fun monthName(time: LocalDateTime?): String? {
        val month = time ?: return null
        return month.month.getDisplayName(
            TextStyle.FULL,
            Locale.getDefault()
        )
    }

    /**
     * Day of month and short month name joined by a dash, e.g. 5 March gives "5-Mar" under
     * English; a null date gives null.
     */
    private fun dayAndMonth(time: LocalDateTime?): String? {
        val dayAndMonth = time ?: return null
        return (dayAndMonth.dayOfMonth.toString() + "-" + dayAndMonth.month.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        ))
    }

    // Ranks up to 100 count as winning ranks.
    private fun isWinningRank(rank: Int): Boolean {
        return rank <= 100
    }

    private fun initViews() {
        // Attaches the inflated layout to this view, so it becomes this layout's child.
        binding = StockPickerLeaderboardBinding.inflate(LayoutInflater.from(context), this, true)

        // Opens the tweet-compose URL with ACTION_VIEW so a browser or app can handle it; nothing
        // happens when no share text can be built.
        binding.personalRankLayout.shareButton.setOnClickListener {
            val text = buildShareText()
            if (text != null) {
                val url =
                    "http://www.twitter.com/intent/tweet?text=${encodeForUrl(text)}"

                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                context.startActivity(i)
            }
        }

        // Hands the host the pager position, the shown segment and the adapter's entries, which
        // are in reversed order, so the position indexes that list.
        binding.seeAllWinnersButton.setOnClickListener {
            seeAllWinnersListener?.invoke(
                binding.viewPager.currentItem,
                periodicLeaderboardAdapter.isUpSegment(),
                periodicLeaderboardAdapter.getEntries()
            )
        }

        binding.leaderboardButton.setOnClickListener {
            leaderboardButtonListener?.invoke()
        }

        selectedLeaderboardPeriod = LeaderboardPeriod.DAILY
        // Because the adapter holds the entries reversed, data[0] sits at the last position: next
        // moves the pager index down and prev moves it up. When the position changes,
        // onPageSelected does the per-page work.
        binding.nextPageButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            notifyPeriodChanged()
        }

        binding.prevButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            notifyPeriodChanged()
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs the per-page work in order: arrow state, pagination, title, inner pager
            // segment, then the rank fetch for the new entry.
            override fun onPageSelected(currentViewPage: Int) {
                // No entry lies before position 0, so the left arrow is dimmed there.
                if (currentViewPage == 0) {
                    applyNavArrowStyle(binding.ivNavLeft, false)
                } else {
                    applyNavArrowStyle(binding.ivNavLeft, true)
                }
                // Reaching position 2 asks the host to load more and passes the current page
                // count, e.g. paginate(10) with ten pages.
                if (currentViewPage == 2) {
                    paginateListener?.invoke(binding.viewPager.adapter!!.count)
                }

                if (currentViewPage == (binding.viewPager.adapter!!.count) - 1
                ) {
                    applyNavArrowStyle(binding.ivNavRight, false)
                } else {
                    applyNavArrowStyle(binding.ivNavRight, true)
                }
                refreshTitle(currentViewPage)
                // The inner pager is found by the entry id used as its view tag and may not exist
                // yet, hence the safe call. It is moved to the segment the adapter reports, so the
                // new page keeps the same segment.
                val entry = periodicLeaderboardAdapter.getEntryAt(currentViewPage)
                val childViewPager = binding.viewPager
                    .findViewWithTag<ViewPager>(entry.id)
                // The inner pager shows the up segment on page 0 and the down segment on page 1.
                childViewPager?.setCurrentItem(if (periodicLeaderboardAdapter.isUpSegment()) 0 else 1, false)
                // Rank data is not cleared here; the panel changes when the host passes the result
                // to onUserRankResult.
                invokeFetchUserRank(entry.id)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Must run before setWinnerData, setLeaderboardList and any successful onUserRankResult, since
     * they all read the adapter created here.
     */
    fun setData(
        data: List<LeaderboardPeriodEntry>,
        rewardsList: List<RewardsDataModel>,
        refresh: () -> Unit,
        seeAllWinnersCallback: (Int, Boolean, List<LeaderboardPeriodEntry>) -> Unit,
        paginate: (Int) -> Unit,
        onExpandRow: (String, String, Boolean, Boolean) -> Unit,
        fetchUserRank: (String) -> Unit,
        onShowStockWidget: (LeaderboardWinnerPickedStockItem) -> Unit,
        onPeriodChanged: (LeaderboardPeriod) -> Unit,
        onPeriodicViewChanged: (LeaderboardPeriod, LeaderboardPeriod) -> Unit,
        leaderboardButtonCallback: () -> Unit
    ) {
        refreshListener = refresh
        paginateListener = paginate
        fetchUserRankListener = fetchUserRank
        seeAllWinnersListener = seeAllWinnersCallback
        leaderboardButtonListener = leaderboardButtonCallback
        periodChangedListener = onPeriodChanged
        periodicViewChangedListener = onPeriodicViewChanged

        // The adapter gets its own reversed copy, so the caller's list is not changed.
        periodicLeaderboardAdapter = LeaderboardPagerAdapter(
            data.reversed().toMutableList(),
            false,
            scrollOffsetListener = ::onPageAdded,
            expandRowListener = onExpandRow,
            refreshListener = ::onTabSelected,
            showStockWidgetListener = onShowStockWidget,
            rewardsList = rewardsList,
        )
        binding.viewPager.adapter = periodicLeaderboardAdapter
        // Position data.size - 1 holds data[0], so the pager opens on the first entry given; with
        // four entries it opens at position 3.
        binding.viewPager.setCurrentItem(data.size - 1, false)

        val viewPagerCurrentPage: Int = binding.viewPager.currentItem
        val viewPagerLastPage: Int = periodicLeaderboardAdapter.getEntries().size

        // onPageSelected fires only when the position changes, so with a single entry the pager
        // stays at 0 and its setup is done here instead. In that case viewPagerLastPage is 1, so
        // the right arrow is dimmed as well.
        if (viewPagerCurrentPage == 0) {
            refreshTitle(0)
            invokeFetchUserRank(data[0].id)
            applyNavArrowStyle(binding.ivNavLeft, false)
            applyNavArrowStyle(binding.ivNavRight, viewPagerLastPage > 1)
        }
    }

    fun setButtonText(buttonText: String) {
        binding.leaderboardButton.text = buttonText
    }

    fun setWinnerData(
        contestId: String,
        userId: String,
        hasTraded: Boolean,
        completedWithTrades: Boolean,
        stocks: List<LeaderboardWinnerPickedStockItem>?
    ) {
        periodicLeaderboardAdapter.setWinnerData(contestId, userId, hasTraded, completedWithTrades, stocks)
    }

    /**
     * A failure clears the cached response so that the rank panel and buildShareText do not reuse
     * a previous rank.
     */
    fun onUserRankResult(leaderboardUserRankResponse: Result<LeaderboardUserRankResponse>) {
        when (leaderboardUserRankResponse) {
            is Result.Success -> {
                userRankResponse = leaderboardUserRankResponse.data
                updateRankViews()
            }
            is Result.Error -> {
                userRankResponse = null
                hideRankViews()
            }
        }
    }

    fun getPeriodSelection(): LeaderboardPeriod {
        return selectedLeaderboardPeriod
    }

    /**
     * Passes the list on as given, unlike setData, which reverses it first.
     */
    fun setLeaderboardList(leaderboardList: List<LeaderboardPeriodEntry>) {
        periodicLeaderboardAdapter.setEntries(leaderboardList)
    }

    /**
     * The countdown and the leaderboard button take turns, with exactly one of them shown.
     */
    fun setNextGameVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.nextGameView.show()
            binding.leaderboardButton.hide()
        } else {
            binding.leaderboardButton.show()
            binding.nextGameView.hide()
        }
    }

    /**
     * A null date string leaves the countdown as it is; a target now or in the past hides it.
     */
    fun setDateForNextEvent(dateTimeString: String?) {
        // The target is India wall-clock time, so the current time is taken in India too.
        val currentDate = LocalDateTime.now(indiaZoneId)
        val targetDate = dateTimeString?.let { DateTimeUtils.toLocalDateTime(it) }
        val minutesBetween = targetDate?.let {
            DateTimeUtils.minutesBetween(
                it, currentDate
            )
        }
        if (minutesBetween != null) {
            if (minutesBetween <= 0) {
                binding.nextGameView.hide()
                return
            }
            binding.nextGameView.show()
            // Worked example: 1565 minutes gives hours 26 and days 1, hence 1 day, 26 % 24 = 2
            // hours and 1565 % 60 = 5 minutes, shown as "1d 2h 5m". Days wrap at 365.
            val hours = floor((minutesBetween.toDouble() / 60))
            val days = floor(hours / 24)
            val remainingDays = (days % 365).toInt()
            val remainingHours = (hours % 24).toInt()
            val remainingMinutes = (minutesBetween % 60).toInt()

            val time = StringBuilder()
            // Zero parts are left out, so exactly 60 minutes shows "1h " with a trailing space.
            if (remainingDays > 0) time.append("${remainingDays}d ")

            if (remainingHours > 0) time.append("${remainingHours}h ")

            if (remainingMinutes > 0) time.append("${remainingMinutes}m")

            binding.nextGameText.text = SpannableStringBuilder().apply {
                val info = context.getString(R.string.next_game_in)
                append(info)

                val colorPrimary = ContextCompat.getColor(context, R.color.next_game_highlight)

                val colored = ForegroundColorSpan(colorPrimary)

                // infoStart is read after the label is appended, so it equals timeStart and both
                // spans cover only the time text, leaving the label unstyled.
                val infoStart = length

                val timeBold = StyleSpan(Typeface.BOLD)
                val timeStart = length
                append(time)

                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a span's range takes its
                // style, while text inserted at the end does not.
                setSpan(timeBold, timeStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colored, infoStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
