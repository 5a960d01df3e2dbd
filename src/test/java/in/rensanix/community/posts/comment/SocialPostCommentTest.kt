/*
 * Drives the comment overlay's view model against the Backend test server. setUp seeds one space
 * and one post, signs in, and waits until the profile and spaces are cached. Each test records the
 * overlay's reactions before init, waits for InitData, sends a comment, and then checks both the
 * reactions and what the server received. A non-empty comment ends in Dismiss, with exactly one
 * stored comment and a post comment count of 1. An empty one ends in a Snackbar, and no request is
 * sent to the comments path.
 */
package `in`.rensanix.community.posts.comment

import android.app.Application
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiEvent
import `in`.rensanix.community.posts.comment.models.SocialPostCreateCommentOverlayUiReaction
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
import start.AppTestRunner

/** The comment box over a post, against the stand-in community server. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialPostCommentTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var postId: String

    @Before
    fun setUp() {
        // Backend is started and then reset, so each test begins from empty stores even when the
        // server is still running from an earlier test.
        Backend.start()
        Backend.reset()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        postId = CommunityAStore.addPost(Backend, "space-1", "Hello markets").getString("id")
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        // The view models read the current profile and the cached spaces, so waiting here keeps a
        // test from racing the graph's first loads.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    @After
    fun tearDown() = Backend.reset()

    @Test
    fun aCommentIsAddedToThePost() {
        val vm = graph.commentOverlayViewModel(postId, "space-1")
        // Recording starts before init, so reactions emitted during init are not missed.
        val reactions = vm.uiReactions.record()
        vm.init()
        waitFor { reactions.any { it is SocialPostCreateCommentOverlayUiReaction.InitData } }

        vm.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnSentClicked("Agreed"))

        waitFor { reactions.any { it is SocialPostCreateCommentOverlayUiReaction.Dismiss } }
        // single() fails on zero comments and also on more than one, so this checks the send
        // happened exactly once.
        val stored = Backend.list(CommunityAStore.COMMENTS).single()
        assertEquals(postId, stored.getString("parentId"))
        // The stored body is a JSON array, and the typed text is its first element.
        assertEquals("Agreed", stored.getJSONObject("data").getJSONArray("body").getString(0))
        // The seeded post starts with no comments, so one send must bring its count from 0 to 1.
        assertEquals(1, CommunityAStore.post(Backend, postId)!!.getJSONObject("counts").getInt("comments"))
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val vm = graph.commentOverlayViewModel(postId, "space-1")
        val reactions = vm.uiReactions.record()
        vm.init()
        waitFor { reactions.any { it is SocialPostCreateCommentOverlayUiReaction.InitData } }

        vm.onEventPerformed(SocialPostCreateCommentOverlayUiEvent.OnSentClicked(""))

        waitFor { reactions.any { it is SocialPostCreateCommentOverlayUiReaction.Snackbar } }
        // This is checked only after the Snackbar shows, and any request to the comments path
        // fails it.
        assertTrue(Backend.received.none { it.path == "social-channel/v2/comments" })
    }
}
