/*
 * Drives the Vmax plugin's method channels as Dart would, through a VmaxChannels helper, and
 * checks what reaches the VmaxAds server and its beacon log. Each test queues bids with
 * VmaxAds.give and calls init before any ad request. It then takes the adSpaceId from the request
 * reply and passes it to AdRender, AdRefresh, AdClick, AdPause, AdResume or FallbackAd. Beacons
 * and refreshes do not show at once, so tests call settle or advance before checking beacon hits
 * or request counts. DartSide is reset before every test, so its recorded calls start empty.
 */
package com.cyleren.vmax_flutter

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import io.flutter.embedding.engine.dart.DartSide
import standin.backend.Backend
import standin.backend.VmaxAds

/** Each job of the plugin's channels, as Dart calls them, against the stand-in ad service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VmaxFlutterPluginTest {
    /**
     * Built fresh for each test. It wraps the channel calls and the engine whose platform view
     * registry the last test reads.
     */
    private lateinit var dart: VmaxChannels

    @Before
    fun setUp() {
        // Clears the recorded Dart calls before a new VmaxChannels is built, so
        // DartSide.calls().last() only sees this test's calls.
        DartSide.reset()
        dart = VmaxChannels()
    }

    /**
     * Only the latest request body. Tests that send one ad request read its imp, app, user or
     * device parts from here.
     */
    private fun lastAdRequest(): JSONObject = VmaxAds.adRequests().last()

    /**
     * Beacon names in hit order. Tests compare them as a set or search them, so the firing order
     * is never checked.
     */
    private fun beaconNames(): List<String> = VmaxAds.beaconHits().map { it.getString("name") }

    /**
     * The adSpaceId is passed exactly as the request reply gave it, which is why it is Any? rather
     * than a String.
     */
    private fun render(adSpaceId: Any?) = dart.call("VmaxAdSpace", "AdRender", mapOf("adSpaceId" to adSpaceId))

    @Test
    fun initialiseFetchesAndDecryptsTheSourceConfiguration() {
        // Queues a status under init1 before init runs. The test then checks only that init
        // answered success and that the source configuration path was requested.
        VmaxAds.status("init1", 1)
        assertEquals("success", dart.init().value)
        assertTrue(Backend.received.any { it.path == "vmax/acct1/source-config/1.0.0/app1/key1" })
    }

    @Test
    fun adRequestAnswersWithTheAdTheServerGave() {
        // The bid is queued under tag id req1. The request below asks for that tag, and it must
        // come back as imp[0].tagid in what the server received.
        VmaxAds.give("req1", VmaxAds.displayBid("req1", "<p>ad one</p>"))
        dart.init()
        val reply = dart.request("req1").map
        assertEquals("success", reply["result"])
        assertEquals("iab.smartphonebanner", reply["signature"])
        assertNotNull(reply["adSpaceId"])
        // The response field is itself a JSON string wrapping the ad size and the creative markup,
        // so it is parsed a second time.
        val markup = JSONObject(reply["response"] as String)
        assertEquals("320x50", markup.getString("adSize"))
        assertEquals("<p>ad one</p>", markup.getString("response"))
        assertEquals("req1", lastAdRequest().getJSONArray("imp").getJSONObject(0).getString("tagid"))
    }

    @Test
    fun applicationDataGoesWithTheAdRequest() {
        VmaxAds.give("app1tag", VmaxAds.displayBid("app1tag", "<p>x</p>"))
        dart.init()
        // Channel and method share the name VmaxApplication. customData ends up in
        // app.ext.customkeys and keywords in app.kwarray of the next ad request.
        val reply = dart.call("VmaxApplication", "VmaxApplication",
            mapOf("customData" to hashMapOf<String, Any>("section" to "news"), "keywords" to listOf("stocks", "ipo")))
        assertEquals("success", reply.value)
        dart.request("app1tag")
        val app = lastAdRequest().getJSONObject("app")
        // ver is checked even though this call passes no version.
        assertEquals("1.0.0", app.getString("ver"))
        assertEquals("[\"stocks\",\"ipo\"]", app.getJSONArray("kwarray").toString())
        assertEquals("news", app.getJSONObject("ext").getJSONObject("customkeys").getString("section"))
    }

    @Test
    fun userDataGoesWithTheAdRequest() {
        VmaxAds.give("user1tag", VmaxAds.displayBid("user1tag", "<p>x</p>"))
        dart.init()
        val reply = dart.call("VmaxUser", "VmaxUser",
            mapOf("id" to "u-42", "gender" to "f", "age" to "31", "city" to "Pune", "keywords" to listOf("gold")))
        // VmaxUser answers with an empty string, not success as VmaxApplication does.
        assertEquals("", reply.value)
        dart.request("user1tag")
        val user = lastAdRequest().getJSONObject("user")
        assertEquals("u-42", user.getString("id"))
        assertEquals("[\"gold\"]", user.getJSONArray("kwarray").toString())
        // Gender and age are not top-level user fields. They appear in the first data entry's
        // segment list, so the test only searches its text.
        val segments = user.getJSONArray("data").getJSONObject(0).getJSONArray("segment").toString()
        assertTrue(segments, segments.contains("\"gender\"") && segments.contains("\"31\""))
    }

    @Test
    fun deviceDataSentUnderTheMethodNameVmaxUserGoesWithTheAdRequest() {
        VmaxAds.give("dev1tag", VmaxAds.displayBid("dev1tag", "<p>x</p>"))
        dart.init()
        // Device data uses the VmaxDevice channel but the method name VmaxUser. make and model
        // land at device level, while platform and marketingName go into device.ext as dvpl and
        // dvmn.
        val reply = dart.call("VmaxDevice", "VmaxUser",
            mapOf("platform" to "flutter", "marketingName" to "Pixel Test", "make" to "acme", "model" to "A1"))
        assertEquals("", reply.value)
        dart.request("dev1tag")
        val device = lastAdRequest().getJSONObject("device")
        assertEquals("acme", device.getString("make"))
        assertEquals("A1", device.getString("model"))
        assertEquals("flutter", device.getJSONObject("ext").getString("dvpl"))
        assertEquals("Pixel Test", device.getJSONObject("ext").getString("dvmn"))
    }

    @Test
    fun adRenderFiresTheImpressionAndFillBeacons() {
        VmaxAds.give("rend1", VmaxAds.displayBid("rend1", "<p>x</p>"))
        dart.init()
        // The adSpaceId from the request reply is the only handle the later calls use.
        val id = dart.request("rend1").map["adSpaceId"]
        val reply = render(id).map
        assertEquals("success", reply["result"])
        assertEquals(true, reply["isAdRefreshable"])
        // Beacons are read only after settle, which waits up to 500 ms for them to arrive.
        dart.settle(waitMillis = 500)
        // One render fires both beacons, each named after the tag with a suffix.
        assertEquals(setOf("rend1-impression", "rend1-fill"), beaconNames().toSet())
    }

    @Test
    fun adRefreshIsAnsweredWithTheNextAdWhenTheTimerRunsOut() {
        VmaxAds.give("refr1", VmaxAds.displayBid("refr1", "<p>first</p>"))
        // Two bids for the same tag are queued in order: the first answers the request and the
        // second answers the refresh.
        VmaxAds.give("refr1", VmaxAds.displayBid("refr1", "<p>second</p>"))
        dart.init()
        // The extra argument 30 is the refresh interval that advance(31) below runs past.
        val id = dart.request("refr1", "30").map["adSpaceId"]
        render(id)
        // AdRefresh does not answer until the timer runs out. waitMillis = 100 only bounds how
        // long call waits, so the reply comes back not yet done.
        val parked = dart.call("VmaxAdSpace", "AdRefresh", mapOf("adSpaceId" to id), waitMillis = 100)
        assertFalse(parked.done)
        // Moving the clock 31 past the 30 interval fires the refresh. That sends a second ad
        // request and completes the parked reply.
        dart.advance(31, parked)
        assertTrue(parked.done)
        assertEquals("success", parked.map["result"])
        assertEquals("<p>second</p>", JSONObject(parked.map["response"] as String).getString("response"))
        // One request for the first ad plus one for the refresh gives 2.
        assertEquals(2, VmaxAds.adRequests().size)
    }

    @Test
    fun adClickOnADisplayAdOpensTheClickUrl() {
        VmaxAds.give("click1", VmaxAds.displayBid("click1", "<p>x</p>"))
        dart.init()
        val id = dart.request("click1").map["adSpaceId"]
        val reply = dart.call("VmaxAdSpace", "AdClick", mapOf("adSpaceId" to id, "clickUrl" to "https://shop.example/landing"))
        assertEquals("success", (reply.value as Map<*, *>)["result"])
        // The click shows up as the next activity started on the application's shadow: a VIEW
        // intent carrying the click URL as its data.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/landing", opened.dataString)
    }

    @Test
    fun adClickOnAnSmsLinkIsNotHeldToTheBrowser() {
        VmaxAds.give("sms1", VmaxAds.displayBid("sms1", "<p>x</p>"))
        dart.init()
        val id = dart.request("sms1").map["adSpaceId"]
        dart.call("VmaxAdSpace", "AdClick", mapOf("adSpaceId" to id, "clickUrl" to "sms:5550100"))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("sms:5550100", opened.dataString)
        // The sms link is started with no package set, so the system chooses the handler rather
        // than a fixed browser.
        assertNull(opened.`package`)
    }

    @Test
    fun adClickOnAMediationAdFiresItsClickTrackers() {
        // gamBid gives a mediation bid with signature nw.gambanner, whose markup carries its own
        // click trackers.
        VmaxAds.give("gam1", gamBid("gam1"))
        dart.init()
        val ad = dart.request("gam1").map
        assertEquals("nw.gambanner", ad["signature"])
        // No clickUrl is passed for a mediation ad. The click instead fires the tracker URLs from
        // the markup's click-url list.
        val reply = dart.call("VmaxAdSpace", "AdClick", mapOf("adSpaceId" to ad["adSpaceId"]))
        assertEquals("success", (reply.value as Map<*, *>)["result"])
        dart.settle(waitMillis = 500)
        assertTrue(beaconNames().contains("gam1-click"))
    }

    @Test
    fun fallbackAdFiresTheLossBeaconAndAnswersWithTheFallback() {
        // The lurl holds a <NOFILL> placeholder in its status query. ext.fallback carries a
        // display bid to use in place of the mediation ad.
        VmaxAds.give("fall1", gamBid("fall1").put("lurl", VmaxAds.beacon("fall1-loss") + "?status=<NOFILL>")
            .apply { getJSONObject("ext").put("fallback", VmaxAds.displayBid("fall1", "<p>fallback</p>")) })
        dart.init()
        val id = dart.request("fall1").map["adSpaceId"]
        // FallbackAd answers with the fallback bid's signature and markup, not the mediation
        // bid's.
        val reply = dart.call("VmaxAdSpace", "FallbackAd", mapOf("adSpaceId" to id)).map
        assertEquals("success", reply["result"])
        assertEquals("iab.smartphonebanner", reply["signature"])
        assertEquals("<p>fallback</p>", JSONObject(reply["response"] as String).getString("response"))
        dart.settle(waitMillis = 500)
        val loss = VmaxAds.beaconHits().first { it.getString("name") == "fall1-loss" }
        // The placeholder reaches the server replaced by "2".
        assertEquals("2", loss.getJSONObject("query").getString("status"))
    }

    @Test
    fun adPauseHoldsTheRefreshTimerUntilAdResume() {
        VmaxAds.give("pause1", VmaxAds.displayBid("pause1", "<p>first</p>"))
        VmaxAds.give("pause1", VmaxAds.displayBid("pause1", "<p>second</p>"))
        dart.init()
        val id = dart.request("pause1", "30").map["adSpaceId"]
        render(id)
        // 10 of the 30 interval run before the pause, and the 40 that pass while paused do not
        // count. Only after resume do 21 more cross 30 and send the second request.
        dart.advance(10)
        assertEquals("success", dart.call("VmaxAdSpace", "AdPause", mapOf("adSpaceId" to id)).value)
        dart.advance(40)
        assertEquals(1, VmaxAds.adRequests().size)
        assertEquals("success", dart.call("VmaxAdSpace", "AdResume", mapOf("adSpaceId" to id)).value)
        dart.advance(21)
        assertEquals(2, VmaxAds.adRequests().size)
    }

    @Test
    fun theCreativeViewShowsTheAdAndHandsLinkTapsToDart() {
        // The creative view comes from the platform view factory registered under this id, so it
        // can be built without any ad request.
        val factory = dart.engine.platformViewRegistry.getFactory("com.cyleren.VmaxWebViewFactory")
        // 7 is the view id. The response creation argument is what the WebView loads, as data with
        // a base URL.
        val view = factory.create(RuntimeEnvironment.getApplication(), 7, mapOf("response" to "<a href='https://shop.example'>buy</a>")).view as WebView
        assertEquals("<a href='https://shop.example'>buy</a>", shadowOf(view).lastLoadDataWithBaseURL.data)
        val client = shadowOf(view).webViewClient
        // A link tap goes through the view's WebViewClient, which sends it on to Dart.
        client.shouldOverrideUrlLoading(view, tap("https://shop.example"))
        val call = DartSide.calls().last()
        // The call goes out on a channel named after the view id, VmaxWebView/7, so each creative
        // view has its own channel.
        assertEquals("VmaxWebView/7 AdClick", call.channel + " " + call.method)
        assertEquals("https://shop.example", (call.arguments as Map<*, *>)["clickUrl"])
    }

    /**
     * A minimal WebResourceRequest for a main-frame GET with a user gesture; only the URL varies.
     */
    private fun tap(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Builds a mediation bid whose markup names the ad network class and its params. Its click-url
     * list points at a beacon named after the tag with a -click suffix.
     */
    private fun gamBid(tagId: String): JSONObject {
        val markup = JSONObject().put("adnetwork_class", "gam")
            .put("adnetwork_params", JSONObject().put("adunitid", "/1234/banner")
                .put("adsizes", org.json.JSONArray().put("320x50"))
                .put("click-url", org.json.JSONArray().put(VmaxAds.beacon("$tagId-click"))))
        // The markup is passed as a string, like display markup. The signature replaces the
        // iab.smartphonebanner signature that displayBid gives otherwise.
        return VmaxAds.displayBid(tagId, markup.toString(), signature = "nw.gambanner")
    }
}
