/*
 * Checks how StockPickerRepository joins the data it gets from Backend: previous picks and winner
 * picks are matched with stock overviews, and the first leaderboard fetch also loads rewards. Each
 * test seeds Backend's store and runs one callback-style repository call through
 * StockpickrTestKit.await. It then inspects the Result handed to the callback, the repository's
 * kept state and the requests Backend recorded. A failure is made by storing a plain string in
 * place of a store's data, and the tests expect Result.Error from it.
 */
package `in`.rensanix.stockpickr

import `in`.rensanix.stockpickr.datamodel.PreviousSubmissionViewPagerData
import `in`.rensanix.stockpickr.datamodel.StockPickrPreviousPickDataModel
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardPeriodEntry
import `in`.rensanix.stockpickr.datamodel.leaderboard.LeaderboardWinnerPickedStockItem
import `in`.rensanix.utils.Result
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

/** The rules the contest screens rest on: how the repository joins picks, overviews and rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockPickerRepositoryTest {

    /**
     * Rebuilt in setUp after Backend is reset, because the repository keeps the rewards it has
     * loaded and a shared instance would carry them between tests.
     */
    private lateinit var repository: StockPickerRepository

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        repository = StockpickrTestKit.repository()
    }

    /**
     * Builds one segment of a submission; sids and returns are parallel lists, so returns[i]
     * belongs to sids[i], and the other fields are fixed.
     */
    private fun picks(vararg sids: String, returns: List<Double>) = JSONObject()
        .put("sids", JSONArray(sids.toList())).put("rank", 4).put("returns", JSONArray(returns))
        .put("disqualified", false).put("avgReturns", 1.0).put("isWinner", false)

    @Test
    fun previousPicksWithoutAnOverviewAreDroppedAndTheOthersKeepTheirOwnReturn() {
        // The first sid has no overview, so it is dropped; the second keeps its own 2.5 rather
        // than taking the -4.0 at the dropped position.
        Backend.list(StockpickrStore.PREVIOUS).add(JSONObject()
            .put("up", picks("DELISTED", "TCS", returns = listOf(-4.0, 2.5)))
            .put("contestId", "C2").put("contestDate", "2024-05-02").put("createdAt", "2024-05-01").put("userId", "me"))

        val result = StockpickrTestKit.await<Result<List<PreviousSubmissionViewPagerData>>> { repository.fetchPreviousSubmission(it) }

        val page = (result as Result.Success).data.single()
        assertEquals(listOf(StockPickrPreviousPickDataModel("TCS", "Tata Consultancy Services", "TCS", 2.5)), page.upPicks)
        // The submission stored no down segment, so downPicks comes back empty rather than failing
        // the page.
        assertEquals(emptyList<StockPickrPreviousPickDataModel>(), page.downPicks)
    }

    @Test
    fun aFailedPreviousSubmissionsLoadReachesTheCallbackAsAnError() {
        // A string where the previous submissions should be makes the load fail, and the failure
        // must still reach the callback instead of being lost.
        Backend.data[StockpickrStore.PREVIOUS] = "broken"

        val result = StockpickrTestKit.await<Result<List<PreviousSubmissionViewPagerData>>> { repository.fetchPreviousSubmission(it) }

        assertTrue(result is Result.Error)
    }

    @Test
    fun aWinnersPickWithoutAnOverviewIsKeptAsSuspended() {
        // The key joins contest id, user id and segment with slashes, matching the arguments
        // passed to getWinnerPicks below.
        StockpickrStore.winnerPicks(Backend)["C2/u7/UP"] = JSONObject()
            .put("sids", JSONArray(listOf("TCS", "DELISTED"))).put("submittedAt", "2024-05-02")
            .put("returns", JSONArray(listOf(3.0, -1.0))).put("avgReturns", 1.0)

        val result = StockpickrTestKit.await<Result<List<LeaderboardWinnerPickedStockItem>>> { repository.getWinnerPicks("C2", "u7", "UP", it) }

        // Unlike previous picks, a winner's pick without an overview stays in the list with an
        // empty name and ticker, the suspended flag set and its own return of -1.0.
        assertEquals(listOf(
            LeaderboardWinnerPickedStockItem("TCS", "Tata Consultancy Services", "TCS", 3.0, false),
            LeaderboardWinnerPickedStockItem("DELISTED", "", "", -1.0, true),
        ), (result as Result.Success).data)
    }

    @Test
    fun theFirstLeaderboardFetchAlsoLoadsTheRewardsAndLaterOnesDoNot() {
        StockpickrStore.leaderboards(Backend)["DAILY"] = listOf(JSONObject().put("_id", "L1").put("startDate", "2024-05-02")
            .put("period", "DAILY").put("up", JSONArray()).put("down", JSONArray()))

        // The first fetch also asks for rewards; no rewards were seeded, so the six kept come from
        // what Backend holds after reset.
        val first = StockpickrTestKit.await<Result<List<LeaderboardPeriodEntry>>> { repository.fetchLeaderboard("DAILY", 0, it) }
        assertEquals("L1", (first as Result.Success).data.single().id)
        assertEquals(6, repository.rewards.size)

        StockpickrTestKit.await<Result<List<LeaderboardPeriodEntry>>> { repository.fetchLeaderboard("DAILY", 0, it) }
        // Rewards are requested once per repository, while every fetchLeaderboard call asks for
        // the leaderboard again: one rewards request against two leaderboard requests.
        assertEquals(1, Backend.received.count { it.path == "api/stockpickr/rewards" })
        assertEquals(2, Backend.received.count { it.path == "api/stockpickr/leaderboard" })
    }

    @Test
    fun aFailedRewardsCallFailsTheFirstLeaderboardFetchEvenThoughTheLeaderboardLoaded() {
        StockpickrStore.leaderboards(Backend)["DAILY"] = emptyList()
        Backend.data[StockpickrStore.REWARDS] = "broken"

        // The leaderboard answers with an empty list, but the failed rewards call turns the whole
        // result into an Error and leaves rewards empty.
        val result = StockpickrTestKit.await<Result<List<LeaderboardPeriodEntry>>> { repository.fetchLeaderboard("DAILY", 0, it) }

        assertTrue(result is Result.Error)
        assertTrue(repository.rewards.isEmpty())
    }
}
