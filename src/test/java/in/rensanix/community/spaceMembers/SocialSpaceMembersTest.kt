/*
 * Checks space membership two ways against the Backend that setUp seeds with space-1 "Markets" and
 * the members asha (user-2) and ravi (user-3), alongside the signed-in user-1, whose handle is
 * rensanix.user. Two tests call the fetch and remove use cases directly through a
 * CommunityTestGraph. The rest start the whole RensanixApplication through openSpacePage and
 * assert on the texts visible on screen. setUp seeds the store before signing in and then waits
 * for the profile and cached spaces, and tearDown empties the store again.
 */
package `in`.rensanix.community.spaceMembers

import android.app.Application
import com.example.tt_mob_rensanix_flutter.RensanixApplication
import `in`.rensanix.community.common.analytics.SocialSpaceAnalytics
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.spaceDetail.domain.SocialSpaceRemoveMemberUseCase
import `in`.rensanix.community.spaceMembers.domain.SocialSpaceMembersFetchUseCase
import `in`.rensanix.community.spaceMembers.ui.viewholders.SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi
import `in`.rensanix.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import standin.backend.CommunityBStore
import start.AppHarness
import start.AppTestRunner

/** The members of a space: listed with the owner marked, searched, one removed by the owner; joining from the space page. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialSpaceMembersTest {
    /**
     * Rebuilt in each setUp, and only after signIn, so its repositories see the signed-in user.
     */
    private lateinit var graph: CommunityTestGraph

    @Before
    fun setUp() {
        // Calling reset right after start clears whatever an earlier test left, so every test
        // seeds from an empty store.
        Backend.start()
        Backend.reset()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        // With the creator these make three members: the fetch test expects them in that order,
        // and the screen test taps "3 members".
        CommunityBStore.addMember(Backend, "space-1", CommunityAStore.user("user-2", "asha", "Asha"))
        CommunityBStore.addMember(Backend, "space-1", CommunityAStore.user("user-3", "ravi", "Ravi"))
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        // Blocks until the profile and the cached spaces are both non-null, so profileRepo checks
        // such as isSpaceNotified read loaded data rather than nulls.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * Keeps only the DataModel rows of uiList and drops every other row kind; the !! fails the
     * test at once if the use case returned null.
     */
    private fun members(output: SocialSpaceMembersFetchUseCase.OutputParam?) =
        output!!.uiList.filterIsInstance<SocialSpaceMemberUi.DataModel>()

    @Test
    fun membersAreListedWithTheOwnerMarkedAndCanBeSearched() = runBlocking {
        val useCase = SocialSpaceMembersFetchUseCase("space-1", graph.spaceApi, graph.resourceHelper, Dispatchers.IO)

        // The empty query returns everyone, and the "asha" query below narrows the same list to a
        // single member.
        val all = members(useCase.get(SocialSpaceMembersFetchUseCase.InputParams(0, true, "")))
        val found = members(useCase.get(SocialSpaceMembersFetchUseCase.InputParams(0, false, "asha")))

        assertEquals(listOf("rensanix.user", "asha", "ravi"), all.map { it.profileHandle })
        // Only the first row, the creator, carries the owner flag.
        assertEquals(listOf(true, false, false), all.map { it.isOwner })
        assertEquals(listOf("user-2"), found.map { it.profileId })
    }

    @Test
    fun theOwnerRemovesAMember() = runBlocking {
        val result = SocialSpaceRemoveMemberUseCase(graph.profileRepo, graph.spaceApi, SocialSpaceAnalytics()).get(
            SocialSpaceRemoveMemberUseCase.InputParams(
                userId = "user-2", spaceId = "space-1", spaceOwnerId = "user-1", spaceOwnerUserHandle = "rensanix.user",
                isSpaceOwnerVerified = false, triggerPlace = "members", spaceName = "Markets"
            )
        )

        assertTrue(result is Result.Success)
        // Backend.received records each request, so this pins the exact DELETE path for the
        // membership.
        assertTrue(Backend.received.any { it.method == "DELETE" && it.path == "social-community/spaces/space-1/memberships/user-2" })
        val left = members(
            SocialSpaceMembersFetchUseCase("space-1", graph.spaceApi, graph.resourceHelper, Dispatchers.IO)
                .get(SocialSpaceMembersFetchUseCase.InputParams(0, true, ""))
        )
        // A fresh fetch after the removal lists only the owner and ravi.
        assertEquals(listOf("user-1", "user-3"), left.map { it.profileId })
        // Removing someone else keeps the owner's own membership.
        assertTrue(graph.profileRepo.isSpaceNotified("space-1"))
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun aSpaceJoinedFromItsPageShowsAsJoinedAndListsTheNewMember() {
        // Asha creates space-2, and the next line drops every space-2 entry from MEMBERSHIPS, so
        // the signed-in user starts outside the space and sees "Join Space".
        CommunityAStore.addSpace(Backend, "space-2", "Options").put("creator", CommunityAStore.user("user-2", "asha", "Asha"))
        Backend.list(CommunityAStore.MEMBERSHIPS).removeIf { it.getJSONObject("space").getString("id") == "space-2" }
        val app = openSpacePage("space-2")

        // Passing app.texts() as the message prints what was on screen when an assertion fails.
        assertTrue(app.texts().toString(), app.tap("Join Space"))
        assertTrue(app.texts().toString(), "Create Post" in app.texts() && "Join Space" !in app.texts())
        // and so does the page opened again
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-2"))
        assertTrue(app.texts().toString(), "Create Post" in app.texts())
        // Two members after joining: asha as creator plus the user who has just joined.
        assertTrue(app.texts().toString(), app.tap("2 members"))
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Members (2)", "Asha", "Rensanix User")))
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun theSpaceMenuKeepsItsOptionsWhenThePhoneTurns() {
        val app = openSpacePage("space-1")
        assertTrue(app.texts().toString(), app.tap("Menu"))

        // The open menu is followed by a recreation of the top activity, as a rotation does, and
        // settling must bring back all three options.
        app.top()!!.recreate()
        app.settle()

        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Edit space", "Manage members", "Space settings")))
    }

    @Test
    @Config(application = RensanixApplication::class)
    fun eachMemberShowsTheirHandle() {
        val app = openSpacePage("space-1")
        assertTrue(app.texts().toString(), app.tap("3 members"))

        // Handles show here with a leading @, unlike the bare handles the fetch use case returns.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("@rensanix.user", "@asha")))
    }

    /** Signs in and opens the page of the space [spaceId]. */
    private fun openSpacePage(spaceId: String): AppHarness {
        // Tokens are sent before the navigation call, so the space page opens once the session has
        // them.
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to spaceId))
        return app
    }
}
