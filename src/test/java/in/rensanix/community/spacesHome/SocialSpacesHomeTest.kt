/*
 * Checks which spaces count as created and which as joined, both on the spaces home fragment
 * hosted alone and on the full app's My Spaces and profile screens. Each test seeds the Backend
 * itself. Space-1 "Markets" stays with the signed-in user as creator, while space-2 "Options" gets
 * asha as creator and a membership role of "member", which the screens show as joined. The home
 * assertions compare the whole ordered text list, so any added or reordered label fails them.
 */
package `in`.rensanix.community.spacesHome

import android.app.Application
import com.example.tt_mob_rensanix_flutter.RensanixApplication
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spacesHome.ui.SocialSpacesHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** The spaces home lists the spaces the user created, its switch the ones joined; My Spaces and the profile list them too. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialSpacesHomeTest {

    @Test
    fun showsCreatedSpacesThenJoinedOnes() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityAStore.addSpace(Backend, "space-2", "Options")
            .put("creator", CommunityAStore.user("user-2", "asha", "Asha"))
        // first throws if no membership for space-2 exists; setting its role to "member" makes it
        // the joined space.
        Backend.list(CommunityAStore.MEMBERSHIPS).first { it.getJSONObject("space").getString("id") == "space-2" }
            .put("role", "member")

        val host = SpacesTestHost.open { SocialSpacesHomeFragment() }
        waitFor { "Spaces Created" in host.texts() && "Markets" in host.texts() }
        // Created view: the header, the subtitle, the toggle offering the joined list, the two
        // actions, then one card with its member count.
        assertEquals(listOf("Spaces Created", "Spaces you created", "Show joined", "Create a space", "View all", "Markets", "1 member"),
            host.texts())

        // The toggle flips the header, the subtitle and its own label to the joined side and swaps
        // the card to Options.
        host.requireViewById<android.view.View>(`in`.rensanix.community.R.id.btnToggle).performClick()
        waitFor { "Spaces Joined" in host.texts() && "Options" in host.texts() }
        assertEquals(listOf("Spaces Joined", "Spaces you joined", "Show created", "Create a space", "View all", "Options", "1 member"),
            host.texts())
    }

    @Test
    @Config(application = RensanixApplication::class, qualifiers = "w400dp-h1600dp")
    fun mySpacesAndTheProfileListTheUsersSpaces() {
        val app = signedInWithACreatedAndAJoinedSpace()

        app.call("rensanix/social", "navigate/mySpaces", emptyMap<String, Any>())
        assertTrue(app.texts().toString(), "Markets" in app.texts())
        app.call("rensanix/social", "navigate/profile", emptyMap<String, Any>())
        val texts = app.texts()
        // the space joined as a plain member shows as joined
        assertTrue(texts.toString(), texts.containsAll(listOf("Markets", "Options", "Joined")) && "Join" !in texts)
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun mySpacesSwitchesBetweenCreatedAndJoinedAndBack() {
        val app = signedInWithACreatedAndAJoinedSpace()
        app.call("rensanix/social", "navigate/mySpaces", emptyMap<String, Any>())

        // The tab labels carry counts, one created and one joined; tapping back and forth checks
        // that each switch swaps the listed space.
        assertTrue(app.tap("Joined (1)"))
        assertTrue(app.texts().toString(), "Options" in app.texts() && "Markets" !in app.texts())
        assertTrue(app.tap("Created (1)"))
        assertTrue(app.texts().toString(), "Markets" in app.texts() && "Options" !in app.texts())
        assertTrue(app.tap("Joined (1)"))
        assertTrue(app.texts().toString(), "Options" in app.texts() && "Markets" !in app.texts())
    }

    /** Signs in as the creator of space-1 ("Markets") and a plain member of space-2 ("Options"). */
    private fun signedInWithACreatedAndAJoinedSpace(): AppHarness {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityAStore.addSpace(Backend, "space-2", "Options").put("creator", CommunityAStore.user("user-2", "asha", "Asha"))
        // last() picks space-2's membership only because addSpace for space-2 ran last; reordering
        // these calls would turn Markets into the joined space instead.
        Backend.list(CommunityAStore.MEMBERSHIPS).last().put("role", "member")
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        return app
    }
}
