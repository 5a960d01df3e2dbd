/*
 * Covers the two watchlist sheets reached from the stock widget. setUp signs in and scripts Dart's
 * fetch/watchlist reply with three watchlists: two of asset class SECURITY and one MUTUALFUND. It
 * then opens SocialActivity and shows the widget sheet for INFY through the app's navigation
 * object. Each test reads the screen texts, taps by label, and checks the arguments of the last
 * matching Dart call.
 */
package com.example.tt_mob_rensanix_flutter.watchlist

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.tt_mob_rensanix_flutter.IAppNavigationImpl
import com.example.tt_mob_rensanix_flutter.SocialActivity
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.auth.userprofile.UserState
import io.flutter.embedding.engine.dart.DartSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.AppHarness
import start.AppTestRunner

/** The add-to-watchlist and create-watchlist sheets, opened as the stock widget opens them inside SocialActivity. */
@RunWith(AppTestRunner::class)
class WatchlistSheetsTest {
    private lateinit var app: AppHarness

    @Before
    fun setUp() {
        // see MainActivityTest: UserState is first used on the main thread
        UserState.isUserLoggedIn()
        app = AppHarness.start()
        // a signed-in, verified user (the stand-in backend's) may create up to ten watchlists a type
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j", "csrf" to "c"))
        // Each id maps to a JSON string. The sheets go by assetClass, so the stock only sees w1
        // and w2, which makes the count of equity watchlists two.
        DartSide.setReply(
            "rensanix/watchlist", "fetch/watchlist", hashMapOf(
                "w1" to """{"_id":"w1","title":"Tech","assetClass":"SECURITY","icon":"💻","constituents":[{"assetId":"TCS"}]}""",
                "w2" to """{"_id":"w2","title":"Banks","assetClass":"SECURITY","icon":"🏦","constituents":[]}""",
                "m1" to """{"_id":"m1","title":"Funds","assetClass":"MUTUALFUND","icon":"💰","constituents":[]}"""
            )
        )
        app.host().startActivity(Intent(app.host(), SocialActivity::class.java).putExtra("page", "navigate/mySpaces"))
        app.settle()
        // The call returns the sheet and its fragment tag as a pair, and the !! fails at once if
        // no navigation instance exists yet.
        val (sheet, tag) = IAppNavigationImpl.getInstance()!!.createStockWidgetSheet(
            "INFY", StockWidgetBottomSheet.AssetType.STOCK, AccessedFromPage.PAGE_STOCK_WIDGET, "Infosys"
        )
        sheet.show((app.top() as FragmentActivity).supportFragmentManager, tag)
        app.settle()
    }

    @Test
    fun theAddSheetListsTheWatchlistsOfTheTypeAndAddsTheStockToThePickedOnes() {
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("💻 Tech") && texts.contains("🏦 Banks"))
        // Funds has class MUTUALFUND, so it must not be offered for a stock.
        assertTrue(texts.none { it.contains("Funds") })

        // The reply is scripted before Done so that update/addWatchlist is answered.
        DartSide.setReply("rensanix/watchlist", "update/addWatchlist", "Success")
        assertTrue(app.tap("🏦 Banks"))
        assertTrue(app.tap("Done"))
        val add = DartSide.calls().last { it.method == "update/addWatchlist" }
        // sid is a list even for one stock. assetType is the watchlist class rather than STOCK,
        // and id holds only w2, the one tapped.
        assertEquals(mapOf("sid" to listOf("INFY"), "assetType" to "SECURITY", "id" to "w2"), add.arguments)
    }

    @Test
    fun theCreateSheetNamesTheNewWatchlistAfterTheCountAndCreatesItWithTheStock() {
        assertTrue(app.tap("Create Equity Watchlist"))
        val texts = app.texts()
        // two equity watchlists exist, so the new one is the third
        assertTrue(texts.toString(), texts.contains("3️⃣") && texts.contains("Equity watchlist"))

        // The create reply carries result true and the new id under the errorString key.
        DartSide.setReply("rensanix/watchlist", "update/createWatchlist", hashMapOf("result" to true, "errorString" to "w3"))
        assertTrue(app.tap("Create & Add"))
        val create = DartSide.calls().last { it.method == "update/createWatchlist" }
        // The emoji and title sent are the ones the sheet showed, so the name built from the count
        // is the one created.
        assertEquals(
            mapOf("assetType" to "SECURITY", "sid" to listOf("INFY"), "title" to "Equity watchlist", "emoji" to "3️⃣"),
            create.arguments
        )
    }
}
