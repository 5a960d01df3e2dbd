/*
 * Runs one end-to-end check of the order sheet. It starts the app harness, sets a session through
 * the social channel and opens SocialActivity so that a fragment activity is on top. It then shows
 * the sheet for one stock id and checks both the text the sheet shows and the Dart call that its
 * add button makes.
 */
package com.example.tt_mob_rensanix_flutter.basket

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.tt_mob_rensanix_flutter.SocialActivity
import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet
import `in`.rensanix.auth.userprofile.UserState
import io.flutter.embedding.engine.dart.DartSide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.AppHarness
import start.AppTestRunner

/** The place-order sheet (nothing in the app opens it): it loads the stock and puts it in the basket through Dart. */
@RunWith(AppTestRunner::class)
class PlaceOrderSheetTest {

    @Test
    fun theSheetShowsTheStockAndAddsItToTheBasket() {
        // see MainActivityTest: UserState is first used on the main thread
        UserState.isUserLoggedIn()
        val app = AppHarness.start()
        // Sets the jwt and csrf through the same channel call Dart would make, before any screen
        // starts.
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j", "csrf" to "c"))
        app.host().startActivity(Intent(app.host(), SocialActivity::class.java).putExtra("page", "navigate/mySpaces"))
        app.settle()
        // The sheet gets its stock id from the SID argument. The cast only holds once
        // SocialActivity has settled as the top activity.
        PlaceOrderBottomSheet().apply { arguments = bundleOf("SID" to "TCS") }
            .show((app.top() as FragmentActivity).supportFragmentManager, "PlaceOrderBottomSheet")
        app.settle()
        assertTrue(app.texts().toString(), app.texts().contains("TCS"))

        // The reply is scripted before the tap so that update/basket gets an answer (true) when
        // the button sends it.
        DartSide.setReply("rensanix/social", "update/basket", true)
        assertTrue(app.tap("Add to basket"))
        // last picks the newest update/basket call, and its arguments hold exactly what one tap
        // sends: quantity 1 and order type BUY.
        val update = DartSide.calls().last { it.method == "update/basket" }
        assertEquals(mapOf("sid" to "TCS", "quantity" to 1, "basketOrderType" to "BUY"), update.arguments)
        // without a connected broker the user is sent to Dart's home
        assertTrue(DartSide.calls().any { it.method == "navigate/settings" })
    }
}
