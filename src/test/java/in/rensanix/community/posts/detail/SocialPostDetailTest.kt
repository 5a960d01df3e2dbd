/*
 * Drives the post detail view model against the Backend test server. setUp seeds a space and a
 * post and signs in. Each test seeds comments or rich content, initializes the view model with its
 * reactions recorded, and reads the screen from the newest RecyclerViewBind list through lastList
 * and comments. Taps are sent as OnViewClicked carrying the row model or the text span the view
 * would pass. Results are checked through reactions such as BottomSheet and UrlRedirect, and
 * through the server's stored post.
 */
package `in`.rensanix.community.posts.detail

import android.app.Application
import android.text.Spanned
import `in`.rensanix.common.social.SocialPostSpans
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiEvent
import `in`.rensanix.community.posts.detail.models.SocialPostDetailUiReaction
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem
import `in`.rensanix.community.posts.detail.ui.viewholder.SocialPostDetailLoadAllCommentsViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppTestRunner

/** The post detail screen's view model against the stand-in community server. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialPostDetailTest {
    private lateinit var graph: CommunityTestGraph
    private lateinit var postId: String

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        postId = CommunityAStore.addPost(Backend, "space-1", "Hello markets").getString("id")
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    @After
    fun tearDown() = Backend.reset()

    /**
     * Takes the newest RecyclerViewBind's list, or an empty list before any bind, so waits can
     * poll it safely from the start.
     */
    private fun lastList(reactions: List<SocialPostDetailUiReaction>) =
        reactions.filterIsInstance<SocialPostDetailUiReaction.RecyclerViewBind>().lastOrNull()?.uiList.orEmpty()

    /**
     * Returns each comment row's text in screen order; rows of other kinds are skipped.
     */
    private fun comments(reactions: List<SocialPostDetailUiReaction>) =
        lastList(reactions).filterIsInstance<SocialPostDetailCommentUiItem.UiModel>().map { it.content.toString() }

    @Test
    fun showsThePostAndItsCommentsNewestFirst() {
        // The image widget is added to the object addComment returns, and the comment read back
        // later is expected to carry it.
        CommunityAStore.addComment(Backend, postId, "first").getJSONObject("data").getJSONArray("widgetContent")
            .put(JSONObject().put("type", "image").put("data", JSONObject().put("url", "https://img.test/chart.png")))
        CommunityAStore.addComment(Backend, postId, "second")
        val vm = graph.postDetailViewModel(postId, "space-1")
        val reactions = vm.getUiReactionsLive().record()

        vm.initialize()
        // Waiting on the comment rows also waits out the earlier binds that held only the post.
        waitFor { comments(reactions).size == 2 }

        val post = lastList(reactions).filterIsInstance<SocialSpaceDetailPostUiItem.UiModel>().single()
        assertEquals(postId, post.postId)
        assertEquals("Hello markets", post.postContent.toString())
        // The second comment was added later, so newest first puts it on top.
        assertEquals(listOf("second", "first"), comments(reactions))
        // the first comment comes back with its picture
        val picture = lastList(reactions).filterIsInstance<SocialPostDetailCommentUiItem.UiModel>().last().additionalWidget
        // The last row is the first comment, the one given the image.
        assertEquals("https://img.test/chart.png", (picture as SocialPostWidgets.ImageWidget).url)
        val bar = reactions.filterIsInstance<SocialPostDetailUiReaction.BottomBarDataBind>().last().model
        // The bottom bar's count must match the two seeded comments.
        assertEquals(2, bar.commentCount)
        // opening the post is counted as a view
        waitFor { Backend.received.any { it.path == "views" } }
    }

    @Test
    fun aMissingPostShowsTheServersMessage() {
        // No post with this id was seeded, so the server answers with an error.
        val vm = graph.postDetailViewModel("no-such-post", "space-1")
        val reactions = vm.getUiReactionsLive().record()

        vm.initialize()
        // BottomBarErrorState marks the failed load; the list holds the error row by then.
        waitFor { reactions.any { it is SocialPostDetailUiReaction.BottomBarErrorState } }

        // the server's own text, not its whole answer
        assertEquals("no such post", lastList(reactions).filterIsInstance<EmptyDataViewHolder.EmptyDataUiModel>().single().errorMessage)
    }

    @Test
    fun aSharedCommentIsShownAloneUntilAllAreLoaded() {
        // The id of this comment is passed as commentId, as when a post is opened from a shared
        // comment.
        val shared = CommunityAStore.addComment(Backend, postId, "shared one").getString("id")
        CommunityAStore.addComment(Backend, postId, "later one")
        val vm = graph.postDetailViewModel(postId, "space-1", commentId = shared)
        val reactions = vm.getUiReactionsLive().record()

        vm.initialize()
        // Only the shared comment is shown at first, and the list must end with the load-all row.
        waitFor { comments(reactions) == listOf("shared one") }
        assertTrue(lastList(reactions).last() is SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel)

        // Passes the load-all model itself, just as its row sends it when tapped.
        vm.onEventPerformed(
            SocialPostDetailUiEvent.OnViewClicked(SocialPostDetailLoadAllCommentsViewHolder.SocialPostDetailLoadAllCommentsUiModel)
        )
        // After the load, both comments show newest first, with the shared one now below the later
        // one.
        waitFor { comments(reactions) == listOf("later one", "shared one") }
    }

    @Test
    fun aMentionTapOpensTheQuickViewSheet() {
        // The body's marker names the key asset-1, and the richContent entry added below supplies
        // the tag's sid, slug and the text shown.
        val mentioned = CommunityAStore.addPost(Backend, "space-1", "Watching [[[#rcTypeasset-1]]] today")
        mentioned.getJSONObject("data").put(
            "richContent", JSONObject().put("asset-1", JSONObject().put("id", "asset-1").put("type", "assetTag").put("info",
                JSONObject().put("sid", "TCS").put("type", "stock").put("slug", "TCS").put("viewText", "₹TCS").put("editText", "₹{TCS}")))
        )
        val vm = graph.postDetailViewModel(mentioned.getString("id"), "space-1")
        val reactions = vm.getUiReactionsLive().record()
        vm.initialize()
        // The wait is for the post row, since this test needs no comments.
        waitFor { lastList(reactions).any { it is SocialSpaceDetailPostUiItem.UiModel } }

        val content = lastList(reactions).filterIsInstance<SocialSpaceDetailPostUiItem.UiModel>().single().postContent as Spanned
        // The tap carries the single AssetSpan found in the rendered post text.
        vm.onEventPerformed(SocialPostDetailUiEvent.OnViewClicked(content.getSpans(0, content.length, SocialPostSpans.AssetSpan::class.java).single()))

        waitFor { reactions.any { it is SocialPostDetailUiReaction.BottomSheet } }
        val sheet = reactions.filterIsInstance<SocialPostDetailUiReaction.BottomSheet>().single().fragment
        // The sheet's SID argument must equal the sid from the richContent entry.
        assertEquals("TCS", (sheet as StockWidgetBottomSheet).requireArguments().getString("SID"))
    }

    @Test
    fun aLinkTapInACommentOpensItsAddress() {
        // The comment's marker names link-1, whose info gives both the URL and the text to show.
        CommunityAStore.addComment(Backend, postId, "Read [[[#rcTypelink-1]]] first").getJSONObject("data").put(
            "richContent", JSONObject().put("link-1", JSONObject().put("id", "link-1").put("type", "url").put("info",
                JSONObject().put("url", "https://news.test/markets").put("text", "news.test/markets")))
        )
        val vm = graph.postDetailViewModel(postId, "space-1")
        val reactions = vm.getUiReactionsLive().record()
        vm.initialize()
        // In the rendered comment, the marker is replaced by the link's text, not its URL.
        waitFor { comments(reactions) == listOf("Read news.test/markets first") }

        val content = lastList(reactions).filterIsInstance<SocialPostDetailCommentUiItem.UiModel>().single().content as Spanned
        vm.onEventPerformed(SocialPostDetailUiEvent.OnViewClicked(content.getSpans(0, content.length, SocialPostSpans.LinkSpan::class.java).single()))

        waitFor { reactions.any { it is SocialPostDetailUiReaction.UrlRedirect } }
        // The redirect uses the entry's url, not the shorter shown text.
        assertEquals("https://news.test/markets", reactions.filterIsInstance<SocialPostDetailUiReaction.UrlRedirect>().single().link)
    }

    @Test
    fun aLikeIsSentAndCountedAndASecondTapUndoesIt() {
        val vm = graph.postDetailViewModel(postId, "space-1")
        val reactions = vm.getUiReactionsLive().record()
        vm.initialize()
        // the post row and its comments are in (EnablePagination ends the comments' load)
        waitFor { reactions.any { it is SocialPostDetailUiReaction.EnablePagination } }
        // the signed-in user is a member (admin) of the space, so no join sheet comes first
        waitFor { graph.profileRepo.getCachedSpaces() != null }
        // a tap on the post row's like, as its holder sends it: whether the row shows the post liked
        val tapLike = {
            val row = lastList(reactions).filterIsInstance<SocialSpaceDetailPostUiItem.UiModel>().single()
            vm.onEventPerformed(SocialPostDetailUiEvent.OnViewClicked(SocialSpaceDetailPostUiItem.ReactionClicked(postId, isLiked = row.reacted.first == true)))
        }

        // tapLike reads the newest post row each time, so this second tap reports the state left
        // by the first.
        tapLike()
        // The server's reacted flag on the post shows the like reached it.
        waitFor { CommunityAStore.post(Backend, postId)!!.getBoolean("reacted") }
        val bar = reactions.filterIsInstance<SocialPostDetailUiReaction.BottomBarDataBind>().last().model
        // The post started with no reactions, so one like gives a count of 1, flagged for the add
        // animation.
        assertEquals(1, bar.reactionCount)
        assertTrue(bar.isReactionAddedToAnimatePair.first)

        tapLike()
        // The second tap must clear the server's reacted flag again.
        waitFor { !CommunityAStore.post(Backend, postId)!!.getBoolean("reacted") }
    }
}
