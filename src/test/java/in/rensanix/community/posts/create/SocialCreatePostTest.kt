/*
 * Drives the create-post view model against the Backend test server. setUp seeds space-1 and signs
 * in, and openComposer opens the composer for it and returns it with its recorded reactions once
 * InitDataBind arrives. Each test sends events and waits for a reaction such as DismissScreen. It
 * then checks what the server stored, reading it back through the app's own postApi or straight
 * from CommunityAStore.
 */
package `in`.rensanix.community.posts.create

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.core.text.inSpans
import `in`.rensanix.community.posts.common.design.SocialCreatePostAssetSearchViewModel
import `in`.rensanix.community.posts.CommunityTestGraph
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.record
import `in`.rensanix.community.posts.CommunityTestGraph.Companion.waitFor
import `in`.rensanix.community.posts.create.models.SocialCreatePostEvent
import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.gifkeyboard.ui.GiphyBottomSheetFragment.GiphyBottomSheetUi.GiphySelected
import `in`.rensanix.utils.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppTestRunner

/** The create-post screen's view model against the stand-in community server. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialCreatePostTest {
    private lateinit var graph: CommunityTestGraph

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityTestGraph.signIn()
        graph = CommunityTestGraph(RuntimeEnvironment.getApplication())
        // The composer reads the profile and the cached spaces, so tests start only once both are
        // loaded.
        waitFor { graph.profileRepo.getCurrentProfile() != null && graph.profileRepo.getCachedSpaces() != null }
    }

    @After
    fun tearDown() = Backend.reset()

    /** The composer for space-1, once it has bound its data, with the reactions it emits. */
    private fun openComposer() = graph.createPostViewModel("space-1", "Markets").let { vm ->
        val reactions = vm.reactions.record()
        // Reactions are recorded before init, so InitDataBind cannot be missed.
        vm.init()
        waitFor { reactions.any { it is SocialCreatePostReaction.InitDataBind } }
        // The pair lets tests destructure the view model and its live reaction list.
        vm to reactions
    }

    @Test
    fun aPostCreatedAppearsInItsSpace() {
        val (vm, reactions) = openComposer()

        // DismissScreen is the signal that the submit finished; the server is read only after it.
        vm.onEventPerformed(SocialCreatePostEvent.SubmitPostClicked("Nifty looks strong", false))

        waitFor { reactions.any { it is SocialCreatePostReaction.DismissScreen } }
        // Reads the space back through the app's own API, asking for at most 10 posts.
        val posts = runBlocking { graph.postApi.getPostsForSpace("space", "space-1", 10, null) }
        // The cast throws if the read failed. Each body is a list of strings, so the result is a
        // list of lists.
        val bodies = (posts as Result.Success).data.posts.orEmpty().map { it.data?.body }
        // There must be exactly one post, whose body holds the one typed string.
        assertEquals(listOf(listOf("Nifty looks strong")), bodies)
    }

    @Test
    fun aPostWithAGifFromThePickerIsSentWithIt() {
        // the first GIF the picker's GIPHY API offers
        val gif = OkHttpClient().newCall(Request.Builder().url(Backend.url() + "giphy/v1/gifs/trending").build()).execute()
            .use { JSONObject(it.body!!.string()) }.getJSONArray("data").getJSONObject(0).getString("url")
        val (vm, reactions) = openComposer()

        // The picked GIF reaches the view model as a GiphySelected event. WidgetBind is awaited so
        // the widget is on the draft before submit.
        vm.onEventPerformed(SocialCreatePostEvent.OnViewModelClicked(GiphySelected(gif)))
        waitFor { reactions.any { it is SocialCreatePostReaction.WidgetBind } }
        vm.onEventPerformed(SocialCreatePostEvent.SubmitPostClicked("Markets today", false))

        waitFor { reactions.any { it is SocialCreatePostReaction.DismissScreen } }
        // single() also proves only one post was stored; its first widgetContent entry must carry
        // the picked URL.
        val widget = Backend.list(CommunityAStore.POSTS).single().getJSONObject("data").getJSONArray("widgetContent").getJSONObject(0)
        assertEquals(gif, widget.getJSONObject("data").getString("url"))
    }

    @Test
    fun aMentionIsPostedAsTheComposerShowedIt() {
        val (vm, reactions) = openComposer()
        // Selecting a search result is what produces the AssetSearchSelected reaction and its
        // span.
        vm.onEventPerformed(SocialCreatePostEvent.OnViewModelClicked(
            SocialCreatePostAssetSearchViewModel.SearchItems("TCS", "", "Tata Consultancy Services", "", "TCS", "stock", "TCS")
        ))
        waitFor { reactions.any { it is SocialCreatePostReaction.AssetSearchSelected } }

        // the composer shows the mention as its span's viewable text
        val asset = reactions.filterIsInstance<SocialCreatePostReaction.AssetSearchSelected>().single().assetSpan
        // Rebuilds the text as the editor would hold it: the span wrapping its viewable text,
        // followed by plain text. This way the view model receives a real spanned mention.
        vm.onEventPerformed(SocialCreatePostEvent.SubmitPostClicked(
            SpannableStringBuilder().inSpans(asset) { append(asset.viewableText) }.append(" looks strong"), false
        ))

        waitFor { reactions.any { it is SocialCreatePostReaction.DismissScreen } }
        val post = (runBlocking { graph.postApi.getPostsForSpace("space", "space-1", 10, null) } as Result.Success).data.posts!!.single()
        // The stored post is mapped through the same mapper the screens use, so the check is on
        // the shown text, not the raw stored form.
        val shown = runBlocking { graph.postNetworkMapper.mapPostDataNetworkModelToClientData(post.data!!, null, "space-1", post.id) }
        // The mention must read back as the composer showed it, with the plain text after it
        // unchanged.
        assertEquals("₹TCS looks strong", shown.first.toString())
    }

    @Test
    fun withoutASpaceTheSuggestedOnesArePickedFrom() {
        // A second space gives the suggestion list more than one entry to pick from.
        CommunityAStore.addSpace(Backend, "space-2", "Options")
        // With no space id or name, the composer must choose a space itself.
        val vm = graph.createPostViewModel(null, null)
        val reactions = vm.reactions.record()
        vm.init()

        // the first suggested space is chosen, and can be changed from the space list
        waitFor { reactions.filterIsInstance<SocialCreatePostReaction.InitDataBind>().any { it.name == "Markets" } }
        vm.onEventPerformed(SocialCreatePostEvent.SpaceSelectionClicked)
        waitFor { reactions.any { it is SocialCreatePostReaction.BottomSheet } }
        // Opening the space list must have asked the server for the last-used spaces.
        assertTrue(Backend.received.any { it.path == "social-channel/spaces/lastused" })
    }

    @Test
    fun textOverTheLimitCannotBePosted() {
        val vm = graph.createPostViewModel("space-1", "Markets")
        val reactions = vm.reactions.record()
        vm.init()
        // This text is 3001 characters long. The newest EnablePostButton reaction is the one that
        // counts, so it is read with last().
        vm.isPostValid("x".repeat(3001))
        waitFor { reactions.any { it is SocialCreatePostReaction.EnablePostButton } }
        assertEquals(false, reactions.filterIsInstance<SocialCreatePostReaction.EnablePostButton>().last().fade)
    }
}
