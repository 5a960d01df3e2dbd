/*
 * Checks WatchlistMethodChannel, the repository that sends each watchlist call over
 * rensanix/watchlist and turns Dart's answer into a result. init builds the singleton on a fresh
 * engine before each test, and a DartSide reply is set for each method before the call that reads
 * it. Replies become watchlist maps parsed with Moshi, Pair results for saves, and WatchlistLimit
 * values for adds and removals.
 */
package com.example.tt_mob_rensanix_flutter

import android.app.Application
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.watchlist.WatchlistLimit
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.datamodel.WatchlistConstituentDataModel
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartSide
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** "rensanix/watchlist": every repository call goes to Dart and turns Dart's answer into the result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchlistChannelTest {
    private lateinit var watchlists: WatchlistMethodChannel

    @Before
    fun setUp() {
        DartSide.reset()
        WatchlistMethodChannel.init(FlutterEngine(RuntimeEnvironment.getApplication()), MoshiProvider(AppModule.provideMoshi()))
        watchlists = WatchlistMethodChannel.getInstance()!!
    }

    /**
     * Sets Dart's answer for one watchlist method.
     */
    private fun reply(method: String, value: Any?) = DartSide.setReply("rensanix/watchlist", method, value)

    @Test
    fun watchlistsAreReadCreatedAndUpdatedThroughDart() = runBlocking {
        // Each value is a watchlist JSON string keyed by id. The entry without an _id is dropped,
        // leaving only w1.
        reply(
            "fetch/watchlist", hashMapOf(
                "w1" to """{"_id":"w1","title":"Tech","assetClass":"SECURITY","icon":"1️⃣","constituents":[{"assetId":"TCS"}]}""",
                "bad" to """{"title":"no id"}"""
            )
        )
        val all = watchlists.getAllWatchlists()
        assertEquals(setOf("w1"), all.keys)
        assertEquals(listOf("TCS"), all.getValue("w1").constituents.map { it.assetId })

        // On success, errorString carries the new watchlist's id.
        reply("update/createWatchlist", hashMapOf("result" to true, "errorString" to "w2"))
        val saved = watchlists.saveWatchlist(
            WatchlistDataModel("default_equity", "Banks", "SECURITY", "🏦", listOf(WatchlistConstituentDataModel("HDFC")))
        )
        assertEquals(Pair(true, "w2"), saved)
        // The title, asset class, emoji and constituent ids are sent; the model's first field is
        // not.
        assertEquals(
            mapOf("assetType" to "SECURITY", "sid" to listOf("HDFC"), "title" to "Banks", "emoji" to "🏦"),
            DartSide.calls().last().arguments
        )

        reply("update/addWatchlist", "Success")
        reply("update/removeWatchlist", "Success")
        // Pairs marked true are adds and those marked false are removals. Each goes out as its own
        // call, with the add first.
        val result = watchlists.updateStockInWatchlist("TCS", listOf("w2" to true, "w1" to false), WatchlistType.SECURITY)
        assertEquals(WatchlistLimit.Success, result)
        val (add, remove) = DartSide.calls().takeLast(2)
        // An add sends sid as a list, while a removal sends a single string.
        assertEquals(mapOf("sid" to listOf("TCS"), "assetType" to "SECURITY", "id" to "w2"), add.arguments)
        assertEquals(mapOf("assetType" to "SECURITY", "sid" to "TCS", "id" to "w1"), remove.arguments)

        reply("fetch/watchlist/currentId", "w1")
        assertEquals("w1", watchlists.getDefaultWatchlist(WatchlistType.MUTUAL_FUND))
        // The type is sent bare as MUTUALFUND, not inside a map.
        assertEquals("MUTUALFUND", DartSide.calls().last().arguments)
    }

    @Test
    fun aFailedSaveWithoutAnIdAnswersFalse() = runBlocking {
        // With no errorString in the reply, the id comes back null.
        reply("update/createWatchlist", hashMapOf("result" to false))
        val saved = watchlists.saveWatchlist(
            WatchlistDataModel("default_equity", "Banks", "SECURITY", "🏦", listOf(WatchlistConstituentDataModel("HDFC")))
        )
        assertEquals(Pair(false, null), saved)
    }

    @Test
    fun limitRepliesBecomeTheirLimits() = runBlocking {
        val type = WatchlistType.MUTUAL_FUND
        reply("update/addWatchlist", "MaxLimitReached")
        // MaxLimitReached carries the type and a limit of 100.
        assertEquals(WatchlistLimit.MaxLimitReached(type, 100), watchlists.oneClickAssign(listOf("MF1"), type, null))
        reply("update/addWatchlist", "PartialMaxLimitReached")
        assertEquals(WatchlistLimit.PartialMaxLimitReached(1, type), watchlists.oneClickAssign(listOf("MF1", "MF2"), type, "w1"))
        reply("update/addWatchlist", "AddStockToWatchlistBottomSheet")
        // AddStockToWatchlistBottomSheet answers null rather than a limit.
        assertNull(watchlists.oneClickAssign(listOf("MF1"), type, null))
        reply("update/addWatchlist", "")
        // An empty reply maps to Failed.
        assertEquals(WatchlistLimit.Failed, watchlists.oneClickAssign(listOf("MF1"), type, null))
        // Dart without a handler
        DartSide.reset()
        // With no reply set, the call still ends in Failed rather than throwing.
        assertEquals(WatchlistLimit.Failed, watchlists.oneClickAssign(listOf("MF1"), type, null))
    }

    @Test
    fun aFailedRemovalMakesTheWholeUpdateFail() = runBlocking {
        reply("update/addWatchlist", "MaxLimitReached")
        reply("update/removeWatchlist", "Nope")
        // The add hits MaxLimitReached and the removal gets an unknown reply, so the combined
        // result is Failed.
        val result = watchlists.updateStockInWatchlist("TCS", listOf("w1" to true, "w2" to false), WatchlistType.SECURITY)
        assertEquals(WatchlistLimit.Failed, result)
    }
}
