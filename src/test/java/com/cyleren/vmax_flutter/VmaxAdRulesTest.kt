/*
 * Robolectric tests that drive the ad plugin through VmaxChannels the way Dart would, then inspect
 * what the plugin sent: ad requests and beacon hits from VmaxAds, and profile requests from
 * Backend. Each test queues bid or geo answers with VmaxAds before dart.init, then requests,
 * renders or calls ad spaces. The clock is moved with dart.advance, and dart.settle waits for
 * asynchronous work. Counting ad requests per tag id shows how the refresh is timed.
 */
package com.cyleren.vmax_flutter

import android.app.Application
import io.flutter.embedding.engine.dart.DartSide
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.VmaxAds

/** The rules the ad jobs rest on: request advisors, refresh minimum, signature choice, error replies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VmaxAdRulesTest {
    private lateinit var dart: VmaxChannels

    @Before
    fun setUp() {
        // The reset runs before each test so queued answers and recorded calls do not carry over
        // between tests.
        DartSide.reset()
        dart = VmaxChannels()
    }

    /**
     * Counts only the requests whose first imp carries this tag id.
     */
    private fun requestsFor(tagId: String) =
        VmaxAds.adRequests().count { it.getJSONArray("imp").getJSONObject(0).getString("tagid") == tagId }

    /**
     * The refresh timer starts only after AdRender, so a plain request is never refreshed.
     */
    private fun renderWithRefresh(tagId: String, refreshRate: String) {
        val id = dart.request(tagId, refreshRate).map["adSpaceId"]
        dart.call("VmaxAdSpace", "AdRender", mapOf("adSpaceId" to id))
    }

    @Test
    fun adSpotsThatAreInactiveOrNotInTheInventoryAreNotRequested() {
        // off1 is given status 0 and unknown1 is never given an answer. Neither one produces a
        // single ad request.
        VmaxAds.status("off1", 0)
        dart.init()
        assertEquals("failure", dart.request("off1").map["result"])
        assertEquals("failure", dart.request("unknown1").map["result"])
        assertEquals(0, VmaxAds.adRequests().size)
    }

    @Test
    fun repeatedNoFillsDampenTheRefreshUntilTheDampeningMinuteIsOver() {
        VmaxAds.give("damp1", VmaxAds.displayBid("damp1", "<p>x</p>"))
        repeat(3) { VmaxAds.give("damp1", JSONObject().put("adm", "")) }
        dart.init()
        renderWithRefresh("damp1", "30")
        repeat(3) { dart.advance(31) }
        assertEquals(4, requestsFor("damp1"))
        dart.advance(31)
        assertEquals(4, requestsFor("damp1"))
        dart.advance(31)
        assertEquals(5, requestsFor("damp1"))
    }

    @Test
    fun aNoFillAfterTheDampeningMinuteDampensTheRefreshAgain() {
        VmaxAds.give("damp2", VmaxAds.displayBid("damp2", "<p>x</p>"))
        repeat(4) { VmaxAds.give("damp2", JSONObject().put("adm", "")) }
        dart.init()
        renderWithRefresh("damp2", "30")
        repeat(5) { dart.advance(31) }
        assertEquals(5, requestsFor("damp2"))
        dart.advance(31)
        assertEquals(5, requestsFor("damp2"))
    }

    @Test
    fun refreshRatesUnderThirtySecondsWaitThirty() {
        VmaxAds.give("min1", VmaxAds.displayBid("min1", "<p>x</p>"))
        dart.init()
        renderWithRefresh("min1", "10")
        dart.advance(25)
        assertEquals(1, requestsFor("min1"))
        dart.advance(6)
        assertEquals(2, requestsFor("min1"))
    }

    @Test
    fun geoAndUserProfileAreRefreshedBeforeAdRequests() {
        VmaxAds.give("geo1", VmaxAds.displayBid("geo1", "<p>x</p>"))
        VmaxAds.give("geo2", VmaxAds.displayBid("geo2", "<p>x</p>"))
        VmaxAds.giveGeo(JSONObject().put("expiry", System.currentTimeMillis() + 3_600_000)
            .put("geo", JSONObject().put("city", "Mumbai").put("country", "IND").put("lat", 19.07).put("lon", 72.87)))
        dart.init()
        dart.call("VmaxUser", "VmaxUser", mapOf("id" to "geo-user", "gender" to "m"))
        dart.request("geo1")
        // the geo answer is stored asynchronously; the next request carries it
        val end = System.currentTimeMillis() + 5000
        while (com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService.instance!!.getGeo() == null &&
            System.currentTimeMillis() < end) dart.settle(waitMillis = 50)
        dart.request("geo2")
        val geo = VmaxAds.adRequests().last().getJSONObject("device").getJSONObject("geo")
        assertEquals("Mumbai", geo.getString("city"))
        assertEquals(2, geo.getInt("type"))
        // The profile request carries the user id set through VmaxUser and the account key given
        // at init.
        val profileRequest = Backend.list("vmax.profileRequests").last()
        assertEquals("geo-user", profileRequest.getJSONObject("identifiers").getString("uid"))
        assertEquals("acct1", profileRequest.getString("accountkey"))
    }

    @Test
    fun theSignatureOfTheBidChoosesTheAdFormat() {
        VmaxAds.give("sig1", VmaxAds.displayBid("sig1", "<p>wide</p>", 728, 90, "iab.leaderboard"))
        VmaxAds.give("sig2", VmaxAds.displayBid("sig2", "{}", signature = "nw.admobbanner"))
        VmaxAds.give("sig3", VmaxAds.displayBid("sig3", "<p>x</p>", signature = "iab.unknownformat"))
        dart.init()
        val display = dart.request("sig1").map
        // The 728x90 leaderboard bid is answered under the smartphone banner signature, and its
        // size is kept in the response's adSize.
        assertEquals("iab.smartphonebanner", display["signature"])
        assertEquals("728x90", JSONObject(display["response"] as String).getString("adSize"))
        assertEquals("nw.gambanner", dart.request("sig2").map["signature"])
        assertEquals("failure", dart.request("sig3").map["result"])
        // The loss beacon for sig3 is sent asynchronously, so the test waits for it before reading
        // the beacon hits.
        dart.settle(waitMillis = 500)
        val loss = VmaxAds.beaconHits().first { it.getString("name") == "sig3-loss" }
        assertEquals("2", loss.getJSONObject("query").getString("status"))
        // The last ad request lists the signatures the plugin accepts, and these include both
        // signatures answered above.
        val signatures = VmaxAds.adRequests().last().getJSONObject("ext").getJSONObject("modules").getJSONArray("adsignatures").toString()
        assertTrue(signatures.contains("iab.leaderboard") && signatures.contains("nw.admobbanner"))
    }

    @Test
    fun aBidWithoutMarkupIsAnsweredAsAFailure() {
        // The bid keeps every field except adm.
        VmaxAds.give("nomk1", VmaxAds.displayBid("nomk1", "<p>x</p>").apply { remove("adm") })
        dart.init()
        assertEquals("failure", dart.request("nomk1").map["result"])
    }

    @Test
    fun theLimitAdTrackingFlagAsHeldPassesValidation() {
        val lmt = com.dorvero.ng.request.vmaxRequestAttributes.LimitAdTrackingRequestAttribute()
        assertTrue(lmt.validate())
    }

    @Test
    fun failuresAreRepliedAsErrors() {
        VmaxAds.give("err1", VmaxAds.displayBid("err1", "<p>x</p>"))
        // This manager call is answered with error 1001 for the private key it is given. dart.init
        // then sets the plugin up before the ad calls.
        val badKey = dart.call("VmaxManager", "VmaxManager", mapOf("accountKey" to "acct1", "appId" to "app1",
            "keyId" to "key1", "privateKey" to "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA="))
        assertEquals("1001", badKey.errorCode)
        dart.init()
        val id = dart.request("err1").map["adSpaceId"]
        // A click with an empty clickUrl is answered with 8001, and FallbackAd is answered with an
        // empty error code.
        assertEquals("8001", dart.call("VmaxAdSpace", "AdClick", mapOf("adSpaceId" to id, "clickUrl" to "")).errorCode)
        assertEquals("", dart.call("VmaxAdSpace", "FallbackAd", mapOf("adSpaceId" to id)).errorCode)
    }
}
