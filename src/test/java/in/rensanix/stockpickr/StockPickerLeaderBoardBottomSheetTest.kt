/*
 * Drives the leaderboard bottom sheet inside ScreenHost against Backend, with a repository from
 * StockpickrTestKit that the tests either preload with leaderboard entries or leave to fetch from
 * Backend's store. open() sets the host's injector before showing the sheet, because the sheet
 * takes its repository and a presenter on Dispatchers.Main from it when it attaches. Each test
 * then reads the title, every visible text and the tab selection back from the view. It also reads
 * the requests Backend recorded. The last test switches tabs while a request is pending and checks
 * that the late answer does not replace what the selected tab shows.
 */
package `in`.rensanix.stockpickr

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderBoardPlayerItem
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.leaderboard.StockPickerLeaderBoardBottomSheetPresenter
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.StockpickrStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockPickerLeaderBoardBottomSheetTest {

    @Before
    fun setUp() {
        // Starting and then resetting gives every test an empty store and an empty
        // Backend.received, which the single() lookups below depend on.
        Backend.start()
        Backend.reset()
    }

    /**
     * Lazy, so it is built on first use inside a test, after setUp has reset Backend; the injector
     * and the test body share this one instance.
     */
    private val repository by lazy { StockpickrTestKit.repository() }

    /**
     * The id is "u" plus the rank and the other constructor values are fixed, so only the names
     * and returns differ between players; a null last name is allowed.
     */
    private fun player(rank: Int, first: String, last: String?, returns: Double) =
        LeaderBoardPlayerItem("u$rank", rank, returns, 1, first, last, null, false)

    /**
     * The injector must be set before show(), since injection happens on attach; settle() then
     * runs the main looper so the first load is drawn before the caller reads the view.
     */
    private fun open(arguments: android.os.Bundle = bundleOf()): StockPickerLeaderBoardBottomSheet {
        val host = ScreenHost.start()
        host.injector = { target ->
            if (target is StockPickerLeaderBoardBottomSheet) {
                target.stockPickerRepository = repository
                target.presenter = StockPickerLeaderBoardBottomSheetPresenter(target, repository, Dispatchers.Main)
            }
        }
        val sheet = StockPickerLeaderBoardBottomSheet().apply { this.arguments = arguments }
        sheet.show(host.supportFragmentManager, "leaderboard")
        ScreenHost.settle()
        return sheet
    }

    private fun StockPickerLeaderBoardBottomSheet.title() = requireView().findViewById<TextView>(R.id.tv_period_title)!!.text.toString()

    /**
     * Walks the view tree depth first and collects the text of every TextView, so a test can check
     * what is on screen without knowing which row holds it; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theContestsDailyLeaderboardShowsItsDayAndPlayers() {
        // as the contest screen hands them over: oldest first, with the page it showed
        repository.leaderboard = listOf(
            LeaderboardPeriodEntry("L1", "2024-05-02T09:15:00+05:30", null, "daily", listOf("C2"), emptyList(), emptyList()),
            LeaderboardPeriodEntry("L2", "2024-05-03T09:15:00+05:30", null, "daily", listOf("C3"),
                listOf(player(1, "Asha", "Kumar", 4.2), player(2, "Ravi", null, 3.1)), emptyList()),
        )
        // Position 1 selects the second entry of the preloaded list, so the title and rows come
        // from that entry and not from the first, whose player list is empty.
        val sheet = open(bundleOf("position" to 1))

        assertEquals("3 May", sheet.title())
        val shown = texts(sheet.requireView())
        // Names show as the first name plus the last name's initial and a dot, so a null last name
        // leaves just a space and a dot; returns get a sign and two decimals, turning 4.2 into
        // "+4.20%".
        assertTrue(shown.toString(), shown.containsAll(listOf("Asha K.", "Ravi .", "+4.20%")))
        assertTrue(sheet.requireView().findViewById<View>(R.id.tab_daily)!!.isSelected)
    }

    @Test
    fun theWeeklyTabLoadsTheWeeklyLeaderboardFromItsStart() {
        // Only Backend holds weekly data and the repository has none, so tapping the weekly tab
        // must make a request.
        StockpickrStore.leaderboards(Backend)["weekly"] = listOf(JSONObject().put("_id", "W1")
            .put("startDate", "2024-04-29T09:15:00+05:30").put("endDate", "2024-05-03T15:30:00+05:30")
            .put("period", "weekly").put("up", JSONArray()).put("down", JSONArray()))
        val sheet = open()

        sheet.requireView().findViewById<View>(R.id.tab_weekly)!!.performClick()
        // The weekly title joins the entry's start and end days with a dash; waitFor keeps
        // settling the looper until the answer has been applied.
        ScreenHost.waitFor { sheet.title() == "29 Apr - 3 May" }

        // single() proves exactly one leaderboard request reached Backend: the weekly period from
        // offset 0, the first page.
        val call = Backend.received.single { it.path == "api/stockpickr/leaderboard" }
        assertEquals("weekly", call.query["period"])
        assertEquals("0", call.query["offset"])
    }

    @Test
    fun aLateAnswerForATabLeftBeforeItCameIsNotShownUnderTheTabNowSelected() {
        StockpickrStore.leaderboards(Backend)["weekly"] = listOf(JSONObject().put("_id", "W1")
            .put("startDate", "2024-04-29T09:15:00+05:30").put("endDate", "2024-05-03T15:30:00+05:30")
            .put("period", "weekly").put("up", JSONArray()).put("down", JSONArray()))
        // Daily data is preloaded, so going back to the daily tab needs no request and only the
        // weekly tab goes to Backend.
        repository.leaderboard = listOf(LeaderboardPeriodEntry("L2", "2024-05-03T09:15:00+05:30", null, "daily", listOf("C3"),
            listOf(player(1, "Asha", "Kumar", 4.2)), emptyList()))
        val sheet = open()

        // weekly is not cached, so its leaderboard is asked for; the user is back on daily before the answer comes
        sheet.requireView().findViewById<View>(R.id.tab_weekly)!!.performClick()
        sheet.requireView().findViewById<View>(R.id.tab_daily)!!.performClick()
        // The progress indicator hides once the weekly request has been answered, so the
        // assertions below run after the late answer came in.
        ScreenHost.waitFor { sheet.requireView().findViewById<View>(R.id.progress_indicator)!!.visibility != View.VISIBLE }

        // The weekly answer did arrive, yet the title, the rows and the selected tab all still
        // belong to the daily leaderboard.
        assertEquals("weekly", Backend.received.single { it.path == "api/stockpickr/leaderboard" }.query["period"])
        assertEquals("3 May", sheet.title())
        assertTrue(texts(sheet.requireView()).contains("Asha K."))
        assertTrue(sheet.requireView().findViewById<View>(R.id.tab_daily)!!.isSelected)
    }
}
