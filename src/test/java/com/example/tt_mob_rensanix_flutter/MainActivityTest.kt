/*
 * Starts the whole app through AppHarness and talks to MainActivity over rensanix/social as Dart
 * would. Token tests either seed the tokens SharedPreferences file or send update/tokens, then
 * check JwtStore, UserState and the Backend paths requested. The profile, spaces and navigation
 * tests send update/tokens first, because that call loads the signed-in profile. UserState keeps
 * its state between tests, so a test that needs a signed-out start calls signOutUser itself.
 */
package com.example.tt_mob_rensanix_flutter

import android.content.Context
import androidx.core.content.edit
import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl
import com.cyleren.vmax_flutter.VmaxFlutterPlugin
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.common.userprofile.SocialUserProfileRepo
import io.flutter.embedding.engine.dart.DartSide
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** The app starts into MainActivity, which answers Dart's rensanix/social calls. */
@RunWith(AppTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        // UserState's first use sets a LiveData, which must happen on the main thread; at start the
        // community profile repo reaches it first from a background coroutine (reported to the lead).
        UserState.isUserLoggedIn()
    }

    /**
     * The tokens file the app reads at start. Tests write it before start and read it afterwards
     * to see what was kept or removed.
     */
    private fun tokens() = RuntimeEnvironment.getApplication().getSharedPreferences("tokens", Context.MODE_PRIVATE)

    @Test
    fun theAppStartsIntoMainActivityWithItsChannelsAndPlugins() {
        // Starting the app makes MainActivity the host, along with its engine, channel handler,
        // plugins and singletons.
        val app = AppHarness.start()
        val host = app.host()
        assertTrue(host is MainActivity)
        val engine = host.flutterEngine
        assertTrue(engine.dartExecutor.hasHandler("rensanix/social"))
        assertTrue(engine.plugins.has(VmaxFlutterPlugin::class.java))
        assertNotNull(IAppNavigationImpl.getInstance())
        assertNotNull(BasketRepositoryImpl.instance)
        assertNotNull(WatchlistMethodChannel.getInstance())
        assertNotNull(FirebaseRemoteConfigRepository.getInstance())
        // An unknown method is answered with notImplemented, not an error.
        assertTrue(app.call("rensanix/social", "no/suchMethod", null).notImplemented)
    }

    @Test
    fun storedTokensAreHandedOverOnceWhenAllThreeAreStored() {
        // All three keys must be present: jwt, x-csrf-token-rensanix and fingerprint.
        tokens().edit { putString("jwt", "j1"); putString("x-csrf-token-rensanix", "c1"); putString("fingerprint", "f1") }
        val app = AppHarness.start()
        // The reply renames the stored csrf key to csrf and removes the stored tokens, so a second
        // fetch returns an empty map.
        val first = app.call("rensanix/social", "fetch/storedTokens", emptyMap<String, Any>())
        assertEquals(mapOf("jwt" to "j1", "csrf" to "c1", "fingerprint" to "f1"), first.value)
        assertNull(tokens().getString("jwt", null))
        assertEquals(emptyMap<String, String>(), app.call("rensanix/social", "fetch/storedTokens", emptyMap<String, Any>()).value)
    }

    @Test
    fun storedTokensStayWhenOneIsMissing() {
        // With fingerprint missing, nothing is handed over and nothing is removed.
        tokens().edit { putString("jwt", "j1"); putString("x-csrf-token-rensanix", "c1") }
        val app = AppHarness.start()
        assertEquals(emptyMap<String, String>(), app.call("rensanix/social", "fetch/storedTokens", emptyMap<String, Any>()).value)
        assertEquals("j1", tokens().getString("jwt", null))
        assertEquals("c1", tokens().getString("x-csrf-token-rensanix", null))
    }

    @Test
    fun updatedTokensAreStoredAndTheProfilePlansAndSubscriptionFetched() {
        // Seeds the subscription that Backend returns, so UserState's subscription has subsId
        // plan-pro after update/tokens.
        Backend.data["shell.subscription"] = JSONObject()
            .put("renewal", "2031-01-01T00:00:00.000Z").put("subsDate", "2030-01-01T00:00:00.000Z")
            .put("subsId", "plan-pro").put("time", "month").put("trial", JSONArray())
        val app = AppHarness.start()
        // One update/tokens call stores all three tokens in JwtStore and triggers the user, plans
        // and subscription requests.
        val reply = app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j2", "csrf" to "c2", "fingerprint" to "f2"))
        assertEquals(true, reply.value)
        assertEquals("j2", JwtStore.jwt)
        assertEquals("c2", JwtStore.csrf)
        assertEquals("f2", JwtStore.fingerprint)
        // The handle comes from Backend's own user data, which this test does not seed.
        assertEquals("rensanix.user", UserState.getUserState()?.profile?.handle)
        assertEquals("plan-pro", UserState.getUserSubscription()?.subsId)
        val paths = Backend.received.map { it.path }
        assertTrue(paths.containsAll(listOf("auth/auth/user", "api/product/plans", "api/user/subscription")))
    }

    @Test
    fun aProfileWithAFieldTheAppDoesNotReadIsStillLoaded() {
        UserState.signOutUser()
        // The profile carries createdAt and a flags object that the app does not read. Loading
        // must not fail on them.
        Backend.data["shell.user"] = JSONObject().put("_id", "user-1").put("email", "user@example.com").put("verified", true)
            .put("profile", JSONObject().put("handle", "rensanix.user").put("name", "Rensanix User").put("id", "user-1")
                .put("createdAt", "2024-01-01T00:00:00.000Z"))
            .put("flags", JSONObject())
        val app = AppHarness.start()
        // No fingerprint is sent here, and the profile still loads.
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j5", "csrf" to "c5"))
        assertEquals("rensanix.user", UserState.getUserState()?.profile?.handle)
        assertTrue(Backend.received.any { it.path == "api/product/plans" })
    }

    @Test
    fun anEmptyCsrfSignsTheUserOut() {
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j3", "csrf" to "c3"))
        assertTrue(UserState.isUserLoggedIn())
        // A second update/tokens with an empty csrf still completes, but it clears the JWT and
        // leaves the user signed out.
        val reply = app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j3", "csrf" to ""))
        assertTrue(reply.done)
        assertNull(JwtStore.jwt)
        assertTrue(!UserState.isUserLoggedIn())
    }

    @Test
    fun theSignedInUsersSpacesAreReportedFromTheProfileCache() {
        // a space the stand-in user created (and so is a member of)
        CommunityAStore.addSpace(Backend, "sp1", "Investing")
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j4", "csrf" to "c4"))
        // Only the ids of spaces the user belongs to come back, read from the profile cache that
        // update/tokens filled.
        assertEquals(listOf("sp1"), app.call("rensanix/social", "fetch/userSpaces", null).value)
    }

    @Test
    fun aCustomTabOpensTheUrl() {
        val lines = mutableListOf<String>()
        // The harness callback receives a line for each thing the app does. An open outside the
        // app is logged as a line starting with outside.
        val app = AppHarness.start { lines.add(it) }
        val reply = app.call("rensanix/social", "open/customTab", mapOf("url" to "https://example.com/terms"))
        assertEquals(true, reply.value)
        assertTrue(lines.any { it.startsWith("outside") && it.contains("android.intent.action.VIEW") && it.contains("example.com") })
    }

    @Test
    fun eachProfileChangeIsSentToDartAsUpdateProfile() {
        CommunityAStore.addSpace(Backend, "sp2", "Options")
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j5", "csrf" to "c5"))
        // socialProfileRepo is cast to SocialUserProfileRepo to reach leaveSpace.
        val repo = (app.host() as MainActivity).socialProfileRepo as SocialUserProfileRepo
        fun updates() = DartSide.calls().count { it.channel == "rensanix/social" && it.method == "update/profile" }
        // Counts before the change, since update/tokens may already have sent update/profile
        // calls; exactly one more must follow.
        val before = updates()
        repo.leaveSpace("sp2")
        // settle lets the repo's change reach Dart before counting.
        app.settle()
        assertEquals(before + 1, updates())
    }

    @Test
    fun navigateOpensTheCommunityScreenOnTheAskedPage() {
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "j6", "csrf" to "c6"))
        val reply = app.call("rensanix/social", "navigate/mySpaces", emptyMap<String, Any>())
        assertEquals(true, reply.value)
        val top = app.top()
        assertTrue(top is SocialActivity)
        // The navigate method name itself is passed as the page extra.
        assertEquals("navigate/mySpaces", top!!.intent.getStringExtra("page"))
    }
}
