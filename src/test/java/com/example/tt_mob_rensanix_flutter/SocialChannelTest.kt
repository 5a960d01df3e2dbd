/*
 * Robolectric tests of native helpers that call Dart over the social method channel of a
 * FlutterEngine's messenger. DartSide, reset before each test, records each call's method and
 * arguments and answers with a reply set per channel and method. Each test installs one helper on
 * the channel (navigation, basket, remote config or the events sender), calls it, and compares the
 * recorded call and the parsed result.
 */
package com.example.tt_mob_rensanix_flutter

import android.app.Application
import android.os.Looper
import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.navigator.IBasketRepository
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.community.common.analytics.FlutterEventsCollector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartSide
import io.flutter.plugin.common.MethodChannel
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Native calls to Dart on "rensanix/social": navigation, basket, remote config and analytics events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialChannelTest {
    private lateinit var channel: MethodChannel

    @Before
    fun setUp() {
        DartSide.reset()
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // The channel uses the engine's messenger, which is where DartSide records the calls.
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, "rensanix/social")
    }

    /**
     * The most recent call made to Dart.
     */
    private fun lastCall() = DartSide.calls().last()

    @Test
    fun navigationReachesDartWithItsArguments() {
        IAppNavigationImpl.setInstance(channel)
        val navigator = IAppNavigationImpl.getInstance()!!

        // The fifth argument is null and adds no key, so the recorded map has exactly four
        // entries.
        navigator.openStockOverview(AccessedFromPage.PAGE_STOCK_WIDGET, SectionTags.PLACE_ORDER, "TCS", "TCS", null)
        assertEquals("navigate/stockOverview", lastCall().method)
        assertEquals(
            mapOf("accessedFromPage" to "stock-widget", "sectionTag" to "place-order", "sid" to "TCS", "ticker" to "TCS"),
            lastCall().arguments
        )

        // The asset type "Stock" is sent to placeOrder together with the sid.
        navigator.openAssetDetail("INFY", ChannelConstants.stockAssetType)
        assertEquals("navigate/placeOrder", lastCall().method)
        assertEquals(mapOf("sid" to "INFY", "assetType" to "Stock"), lastCall().arguments)
    }

    @Test
    fun onlyStocksAndEtfsAreSentToPlaceOrder() {
        IAppNavigationImpl.setInstance(channel)
        // An asset type of "MF" makes no call to Dart at all.
        IAppNavigationImpl.getInstance()!!.openAssetDetail("MF1", "MF")
        assertTrue(DartSide.calls().isEmpty())
    }

    @Test
    fun basketUpdateAndFetchUseWhatDartAnswers() = runBlocking {
        BasketRepositoryImpl.init(channel)
        val basket = BasketRepositoryImpl.instance!!
        // Dart's reply true must reach the update callback.
        DartSide.setReply("rensanix/social", "update/basket", true)
        var updated: Boolean? = null
        basket.updateBasketStock(IBasketRepository.IBasketStockData("TCS", 3, IBasketRepository.IBasketOrderType.SELL)) {
            updated = it
        }
        assertEquals(true, updated)
        // The order type is sent as its enum name, and the quantity as a number.
        assertEquals(mapOf("sid" to "TCS", "quantity" to 3, "basketOrderType" to "SELL"), lastCall().arguments)

        DartSide.setReply(
            "rensanix/social", "fetch/basket",
            mapOf("TCS" to mapOf("sid" to "TCS", "quantity" to 3, "basketOrderType" to "SELL"))
        )
        // The reply is parsed into IBasketStockData values keyed by sid.
        assertEquals(
            mapOf("TCS" to IBasketRepository.IBasketStockData("TCS", 3, IBasketRepository.IBasketOrderType.SELL)),
            basket.getBasketStockMap()
        )
        // an empty basket comes back from Dart as a string
        DartSide.setReply("rensanix/social", "fetch/basket", "empty")
        assertNull(basket.getBasketStockMap())
    }

    @Test
    fun remoteConfigIsAskedFromDartAndTheWalkthroughOfThisVersionIsPicked() = runBlocking {
        // The repository is given 4.31.1 as the app version, and this decides which walkthrough
        // entry is picked.
        FirebaseRemoteConfigRepository.setInstance(channel, MoshiProvider(AppModule.provideMoshi()), "4.31.1")
        val config = FirebaseRemoteConfigRepository.getInstance()!!
        DartSide.setReply(
            "rensanix/social", "fetch/firebase",
            """[{"appVersion":"4.30.0","carousel":null,"infographic":null},
               {"appVersion":"4.31.1","carousel":null,"infographic":{"name":"guide","isFromUpdate":false,"targetScreen":"feed","imageUrl":"https://img/guide.png"}}]"""
        )
        // The entry whose appVersion equals 4.31.1 is picked, not the first one in the list.
        val walkThrough = config.getOnboardingWalkThroughConfig()
        assertEquals(mapOf("key" to "onboarding_walkthrough"), lastCall().arguments)
        assertEquals("4.31.1", walkThrough?.appVersion)
        assertEquals("https://img/guide.png", walkThrough?.infographic?.imageUrl)

        DartSide.setReply("rensanix/social", "fetch/firebase", """{"social_onboarding":"on"}""")
        assertEquals(mapOf("social_onboarding" to "on"), config.getConfigMap())
        // The config map is asked for under its own key, separate from the walkthrough key.
        assertEquals(mapOf("key" to "onboarding_remote_configs"), lastCall().arguments)
    }

    @Test
    fun theWalkthroughOfTheVersionTheAppRunsAsIsPicked() = runBlocking {
        FirebaseRemoteConfigRepository.setInstance(channel, MoshiProvider(AppModule.provideMoshi()), "4.32.0")
        DartSide.setReply(
            "rensanix/social", "fetch/firebase",
            """[{"appVersion":"4.31.1","carousel":null,"infographic":null},
               {"appVersion":"4.32.0","carousel":null,"infographic":null}]"""
        )
        // With two entries, the one matching 4.32.0 is picked, and here it is the last one.
        assertEquals("4.32.0", FirebaseRemoteConfigRepository.getInstance()!!.getOnboardingWalkThroughConfig()?.appVersion)
    }

    @Test
    fun analyticsEventsReachDartAsSocialEvent() {
        FlutterEventsCollector.eventsSender = SocialEventsChannel.getOrCreate(channel)
        FlutterEventsCollector.sendEvent("Clicked Place Order", Properties().apply { put("accessed_from", "bts") })
        // The event reaches Dart only after the main looper is idled, so this must run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        val event = DartSide.calls().single { it.method == "social/event" }
        // The event's properties are flattened into the arguments next to eventName.
        assertEquals(mapOf("eventName" to "Clicked Place Order", "accessed_from" to "bts"), event.arguments)
    }
}
