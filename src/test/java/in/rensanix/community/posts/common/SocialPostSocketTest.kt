/*
 * Tests the live-post socket end to end. setUp seeds a space and a post, clears the frames the
 * server logged, and signs in. It then snapshots socketsAccepted before the graph exists, so
 * foreground() can wait for exactly one more accepted connection. The post page subscribes its
 * post over the socket, and CommunityAStore logs every frame the app sends. push() sends bytes the
 * other way, built here with protobuf's CodedOutputStream. tearDown closes the socket before
 * resetting the server.
 */
package `in`.rensanix.community.posts.common

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.protobuf.CodedOutputStream
import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.posts.common.repos.SocialChannelSocketPresentationModel
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiEvent
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppTestRunner

/** The live-post socket: signed connect, the screen's subscription, and pushed changes reaching the screen. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialPostSocketTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var postId: String
    /**
     * This is the server's accepted-connection count as setUp found it; each later wait is
     * relative to it, not to zero.
     */
    private var accepted = 0

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        // The frame log is cleared here so the subscription counts below see only frames from this
        // test.
        CommunityAStore.socketFrames.clear()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        postId = CommunityAStore.addPost(Backend, "space-1", "Hello markets").getString("id")
        CommunityTestGraph.signIn()
        // The snapshot is taken before the graph is built, because the socket provider may open a
        // connection as soon as it is made when the process is already resumed.
        accepted = CommunityAStore.socketsAccepted
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    /**
     * The app comes to the foreground: the socket is opened with a signed token. When an earlier app test in this
     * sandbox left the process in the foreground, the provider opened it as it was made, as the app's own does.
     */
    private fun foreground() {
        // onAppForeground is called only when the process is not already resumed; in both cases
        // the wait is for exactly one connection past the snapshot.
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) graph.socketProvider.onAppForeground()
        waitFor { CommunityAStore.socketsAccepted == accepted + 1 }
    }

    /** The post page, loaded, with the app and the page in the foreground; returns the page's reactions as they come. */
    private fun openPostInTheForeground(): MutableList<SocialPostDetailUiReaction> {
        // The page's reactions are recorded before initialize so its first binds are kept.
        val vm = graph.postDetailViewModel(postId, "space-1")
        val reactions = vm.getUiReactionsLive().record()
        vm.initialize()
        // BottomBarDataBind marks the post as loaded; only then is the socket brought up and the
        // page marked visible.
        waitFor { reactions.any { it is SocialPostDetailUiReaction.BottomBarDataBind } }
        foreground()
        vm.onEventPerformed(SocialPostDetailUiEvent.OnPageForegroundStatusChange(true))
        return reactions
    }

    @After
    fun tearDown() {
        // The socket is closed before the reset so no connection carries over into the next test's
        // counts.
        graph.socketProvider.closeSocket()
        Backend.reset()
    }

    // protobuf wire format: strings and nested messages are both length-delimited fields
    private fun message(vararg fields: Pair<Int, Any>): ByteArray {
        // Each pair is written as a length-delimited field in argument order: a String with
        // writeString, and a ByteArray (usually a nested message from another call) with
        // writeByteArray; any other value throws.
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        fields.forEach { (number, value) ->
            when (value) {
                is String -> out.writeString(number, value)
                is ByteArray -> out.writeByteArray(number, value)
                else -> error("unsupported $value")
            }
        }
        // CodedOutputStream buffers its writes, and without this flush the returned bytes could be
        // short or empty.
        out.flush()
        return bytes.toByteArray()
    }

    /**
     * Builds a comment-created push by nesting messages: the comment id, the post id and the
     * author id each sit in their own nested field.
     */
    private fun commentAdded(commentId: String, onPost: String, by: String) =
        message(1 to message(6 to message(1 to commentId, 2 to message(2 to onPost), 6 to message(1 to by))))

    @Test
    fun aCommentFromSomeoneElseReachesTheOpenPost() {
        val reactions = openPostInTheForeground()
        // Every logged frame is re-parsed as a Channels.Request on each call, so repeated waits
        // see frames that arrive later. Frames that carry no post subscription yield protobuf's
        // default, whose empty posts list never matches.
        val subscriptions = { CommunityAStore.socketFrames.map { Channels.Request.parseFrom(it.toByteArray()).postSubscription } }
        waitFor { subscriptions().any { it.postsList == listOf(postId) } }
        // The newest frame naming only this post must be a SUBSCRIBE.
        assertEquals(Channels.SubscriptionType.SUBSCRIBE, subscriptions().last { it.postsList == listOf(postId) }.request)

        // The push comes from another user, so the page must treat it as someone else's new
        // comment.
        CommunityAStore.push(commentAdded("comment-x", postId, "someone-else").toByteString())

        // The post had no comments, so this single push alone must lift the bottom bar's count to
        // 1.
        waitFor { reactions.any { it is SocialPostDetailUiReaction.NewCommentsButtonBind && it.shouldShow } }
        val bar = reactions.filterIsInstance<SocialPostDetailUiReaction.BottomBarDataBind>().last().model
        assertEquals(1, bar.commentCount)
    }

    @Test
    fun theOpenPostIsSubscribedAgainWhenTheAppComesBack() {
        openPostInTheForeground()
        // Counts frames that subscribe exactly this post; the first open of the page yields 1.
        val subscribed = { CommunityAStore.socketFrames.count { Channels.Request.parseFrom(it.toByteArray()).postSubscription.postsList == listOf(postId) } }
        waitFor { subscribed() == 1 }

        // the background closes the socket; back in the foreground the new one asks for the post again
        graph.socketProvider.onAppBackground()
        graph.socketProvider.onAppForeground()
        // accepted + 2 is one connection for the first foreground and one for the return after the
        // background.
        waitFor { CommunityAStore.socketsAccepted == accepted + 2 }
        // A second subscription frame shows the new socket asked for the post again without the
        // page being reopened.
        waitFor { subscribed() == 2 }
    }

    @Test
    fun aLocalPushIsNotRepeatedWhenTheSocketEchoesIt() = runBlocking {
        foreground()
        val local = SocialChannelSocketPresentationModel.CommentCreated("comment-1", postId, "user-1", false)
        // UNDISPATCHED runs the collector on this thread up to its first suspension, so it is
        // already collecting before publishLocalPush. With the default start the push could go out
        // before anyone listens, and withTimeout(5000) bounds the wait.
        val updates = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            withTimeout(5000) { graph.socketRepo.getUpdates().first { it is SocialChannelSocketPresentationModel.CommentCreated } }
        }
        graph.socketRepo.publishLocalPush(local)
        // The local push must arrive unchanged, as the very object that was published.
        assertEquals(local, updates.await())

        // the same comment coming back over the socket is dropped, a new one is not
        val next = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // first() takes any update type, so the assertion below also proves the echoed
            // comment-1 was not delivered ahead of comment-2.
            withTimeout(5000) { graph.socketRepo.getUpdates().first() }
        }
        // The echo repeats the local push's comment id, post id and user id; comment-2 differs in
        // all three.
        CommunityAStore.push(commentAdded("comment-1", postId, "user-1").toByteString())
        CommunityAStore.push(commentAdded("comment-2", postId, "user-2").toByteString())
        // The cast throws if the first update is of another type.
        val second = next.await() as SocialChannelSocketPresentationModel.CommentCreated
        assertEquals("comment-2", second.commentId)
        // frames are parsed off the socket thread, so the echo may be dropped after comment-2 arrives
        waitFor { graph.socketRepo.models.isEmpty() }
    }
}
