/*
 * Opens SocialActivity through the navigate methods on rensanix/social, then checks which fragment
 * its multipleStackNavigator shows and what the space detail page displays. Each test seeds
 * spaces, posts and memberships in Backend through CommunityAStore before AppHarness.start.
 * Loading happens in the background, so tests call settle or CommunityTestGraph.waitFor before
 * reading texts or tapping. Tests that like or subscribe first send update/tokens and wait for the
 * memberships request, so the signed-in profile is loaded.
 */
package com.example.tt_mob_rensanix_flutter

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.community.dashboard.ui.SocialFeedFragment
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment
import `in`.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** Dart's navigate calls open SocialActivity on the page they name. */
@RunWith(AppTestRunner::class)
class SocialActivityTest {
    /**
     * Each call starts a fresh app and requires the navigate method to answer true. It returns the
     * top activity as SocialActivity.
     */
    private fun open(method: String, args: Map<String, Any?> = emptyMap()): SocialActivity {
        val app = AppHarness.start()
        assertTrue(app.call("rensanix/social", method, args).value == true)
        app.settle()
        return app.top() as SocialActivity
    }

    @Test
    fun eachPageOpensItsScreen() {
        // navigate/spaceDetail below needs space-1 to exist in Backend.
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        assertTrue(open("navigate/feed").multipleStackNavigator.getCurrentFragment() is SocialFeedFragment)
        assertTrue(open("navigate/spaceCreate").multipleStackNavigator.getCurrentFragment() is SocialSpaceCreateFragment)
        assertTrue(
            open("navigate/spaceDetail", mapOf("spaceId" to "space-1")).multipleStackNavigator.getCurrentFragment()
                is SocialSpaceDetailFragment
        )
    }

    // the posts come after the space's app bar, info, about and subscription rows: a tall screen shows the first one
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun theSpaceDetailPageShowsTheSpaceAndItsPostsAndLikesOne() {
        // The returned post is the stored record, so its reacted flag turns true when the like
        // reaches Backend.
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val post = CommunityAStore.addPost(Backend, "space-1", "Nifty closes higher")
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        // a like needs the signed-in profile, loaded when its spaces are asked for
        CommunityTestGraph.waitFor { Backend.received.any { it.path == "users/user-1/memberships" } }
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-1"))
        app.settle()

        // The texts on screen after settle. Each assertion prints all of them when the text it
        // looks for is missing.
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("Markets"))
        assertTrue(texts.toString(), texts.any { it.contains("Nifty closes higher") })
        // the like icon's tap reaches its container and likes the post
        assertTrue(app.tap("Like"))
        CommunityTestGraph.waitFor { post.getBoolean("reacted") }
    }

    // a signed-out visitor's Subscribe row comes after the app bar, info and about rows
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun aSpaceOpenedSignedOutShowsItsCreatorsViewOnceTheTokensCome() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        UserState.signOutUser() // an earlier test's profile stays in UserState
        val app = AppHarness.start()
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-1"))
        // Signed out, the page shows a Subscribe row.
        CommunityTestGraph.waitFor { "Subscribe" in app.texts() }

        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        // addSpace makes the signed-in user the creator. Once the tokens arrive, the page switches
        // to the creator's view, which has no Subscribe row.
        CommunityTestGraph.waitFor { "Subscribe" !in app.texts() }
    }

    @Test
    fun subscribeOnAnotherUsersPremiumSpaceOpensItsInfographicWithThePlan() {
        // The creator is swapped for another user, and the space is made premium with a plan, so
        // Subscribe leads to the plan's infographic.
        CommunityAStore.addSpace(Backend, "space-2", "Options").put("creator", CommunityAStore.user("user-2", "asha", "Asha"))
            .put("premium", true).put("status", "active").put(
                "plan", JSONObject().put("id", "plan-2").put("price", 199.0).put("description", "Weekly option trades")
                    .put("allowedMethods", JSONArray().put("upi"))
            )
        // With the memberships cleared, the signed-in user is not a member of space-2.
        Backend.list(CommunityAStore.MEMBERSHIPS).clear()
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        // the signed-in profile is loaded when its spaces are asked for
        CommunityTestGraph.waitFor { Backend.received.any { it.path == "users/user-1/memberships" } }
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-2"))

        // Subscribe sits inside the Menu, and both taps must find their targets.
        assertTrue(app.texts().toString(), app.tap("Menu") && app.tap("Subscribe to space"))
        assertTrue(app.texts().toString(), "Weekly option trades" in app.texts())
        // it closes over the space page
        assertTrue(app.tap("Close"))
        // After Close, the space page with its name shows again.
        assertTrue(app.texts().toString(), "Options" in app.texts())
    }
}
