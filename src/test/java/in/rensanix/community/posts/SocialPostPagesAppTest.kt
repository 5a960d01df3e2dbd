/*
 * Runs the community post screens end to end inside the app. Each test seeds spaces, posts or
 * comments in the Backend, starts the app with AppHarness, and sends Dart-style calls on
 * rensanix/social to sign in and navigate. The harness's settle, texts, tap and type drive the
 * visible UI. The checks read either views and fragments or what the Backend received and stored.
 * writeTheSectorPoll is shared by the poll tests, and pollComposer and dialogs find fragments
 * nested in child fragment managers. Several tests recreate the top activity and expect lists,
 * sheets and dialogs to come back with the same content.
 */
package `in`.rensanix.community.posts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.example.tt_mob_rensanix_flutter.SocialActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.FragmentSocialCreatePollBinding
import `in`.rensanix.community.databinding.FragmentSocialPostCreateBinding
import `in`.rensanix.community.posts.create.ui.SocialCreatePostFragment
import `in`.rensanix.community.posts.detail.ui.SocialPostDetailFragment
import `in`.rensanix.community.widgets.pollCreate.presentation.SocialCreatePollViewModel
import `in`.rensanix.community.widgets.pollCreate.presentation.onImagePickFailed
import `in`.rensanix.community.widgets.image.SocialPostImageFullScreenDialog
import `in`.rensanix.community.widgets.pollCreate.ui.SocialCreatePollFragment
import `in`.rensanix.community.widgets.pollCreate.ui.viewholder.SocialCreatePollOptionsViewHolder
import `in`.rensanix.utils.FileHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore
import start.AppHarness
import start.AppTestRunner

/** Dart's navigate/postDetail and navigate/postCreate open the post screens in the running app. */
@RunWith(AppTestRunner::class)
class SocialPostPagesAppTest {

    @Test
    fun thePostDetailPageShowsThePostAndItsComments() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val post = CommunityAStore.addPost(Backend, "space-1", "Nifty closes higher")
        CommunityAStore.addComment(Backend, post.getString("id"), "Banks led the rally")
        val app = AppHarness.start()

        // The reply's value must be exactly true; if it is not, the assertion message prints the
        // whole reply.
        val reply = app.call("rensanix/social", "navigate/postDetail", mapOf("postId" to post.getString("id"), "spaceId" to "space-1"))
        assertTrue(reply.toString(), reply.value == true)
        // Lets the detail screen load the post and its comments before its texts are read.
        app.settle()

        val activity = app.top() as SocialActivity
        assertTrue(activity.multipleStackNavigator.getCurrentFragment() is SocialPostDetailFragment)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { it.contains("Nifty closes higher") })
        assertTrue(texts.toString(), texts.any { it.contains("Banks led the rally") })
    }

    @Test
    fun aPostWrittenOnThePostCreatePageReachesItsSpace() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val app = AppHarness.start()
        // Signs in after the app has started and before the create screen is opened.
        CommunityTestGraph.signIn()

        app.call("rensanix/social", "navigate/postCreate", mapOf("spaceId" to "space-1"))
        app.settle()

        val fragment = (app.top() as SocialActivity).multipleStackNavigator.getCurrentFragment()
        assertTrue(fragment.toString(), fragment is SocialCreatePostFragment)
        // Binding to the fragment's existing view reaches the same widgets the user sees, rather
        // than inflating new ones.
        val binding = FragmentSocialPostCreateBinding.bind((fragment as SocialCreatePostFragment).requireView())
        binding.editText.setText("Nifty looks strong")
        app.settle()
        binding.materialButton.performClick()
        app.settle()

        // Passes if any POST body contains the typed text. On failure, the message lists every
        // received request and the screen's texts.
        assertTrue(Backend.received.map { it.method + " " + it.path + " " + it.body }.toString() + " " + app.texts(), Backend.received.any { it.method == "POST" && it.body.contains("Nifty looks strong") })
    }

    /** Opens the composer in a new space and writes a poll's question and two options in it, not yet done. */
    private fun writeTheSectorPoll(): AppHarness {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val app = AppHarness.start()
        // Signs in over the channel, as Dart would, before navigating.
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/postCreate", mapOf("spaceId" to "space-1"))
        app.settle()

        // Each tap looks for a visible text. If the tap fails, the assertion prints what the
        // screen showed.
        assertTrue(app.texts().toString(), app.tap("Poll"))
        assertTrue(app.tap("Question") && app.type("Which sector leads?"))
        assertTrue(app.texts().toString(), app.tap("Option 1") && app.type("Banks"))
        assertTrue(app.tap("Option 2") && app.type("IT"))
        return app
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, which shows the space page's first post
    fun aPollWrittenInTheComposerIsPostedWithThePost() {
        val app = writeTheSectorPoll()
        // Done ends the poll composer, and Post then sends the post.
        assertTrue(app.tap("Done"))
        assertTrue(app.texts().toString(), app.tap("Post"))

        // the post refers to the poll that the widgets server made of the question and the options
        CommunityTestGraph.waitFor { Backend.list(CommunityAStore.POSTS).isNotEmpty() }
        // The single stored post carries a widget whose id must match exactly one stored poll in
        // base.polls.
        val widget = Backend.list(CommunityAStore.POSTS).single().getJSONObject("widget")
        val poll = Backend.list("base.polls").single { it.getString("id") == widget.getString("id") }
        val options = poll.getJSONArray("options")
        assertEquals("Which sector leads?", poll.getString("question"))
        // The options are stored in the order they were typed.
        assertEquals(listOf("Banks", "IT"), (0 until options.length()).map { options.getJSONObject(it).getString("value") })

        // the space page shows the loaded poll, and a vote's result comes back to its row
        app.call("rensanix/social", "navigate/spaceDetail", mapOf("spaceId" to "space-1"))
        CommunityTestGraph.waitFor { app.texts().containsAll(listOf("Which sector leads?", "Banks", "IT")) }
        // This is the only vote on a new poll, so the chosen option has all the votes and shows
        // 100%.
        assertTrue(app.tap("Banks"))
        CommunityTestGraph.waitFor { app.texts().contains("100%") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPollComposerKeepsItsOptionsWhenThePhoneTurns() {
        val app = writeTheSectorPoll()

        // the activity is made again, as a turn of the phone does
        app.top()!!.recreate()
        app.settle()

        // After recreation the question and both options are still on screen, and Done can still
        // be tapped.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Which sector leads?", "Banks", "IT")))
        assertTrue(app.tap("Done"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anOptionDraggedUpStaysInItsPlaceWhenAnotherIsAdded() {
        val app = writeTheSectorPoll()
        // Binding over the composer's view gives direct access to its option list.
        val list = FragmentSocialCreatePollBinding.bind(app.pollComposer().requireView()).pollOptionsRecyclerView
        // Reads each row's text from its view holder. Every row must be laid out: a missing holder
        // is null, and the cast throws.
        val rows = { (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as SocialCreatePollOptionsViewHolder).inputText } }

        // "IT" dragged onto "Banks", as the row's drag handle does through the list's touch helper
        val helper = list.getItemDecorationAt(0) as ItemTouchHelper
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        // Moves the holder at position 1 onto position 0. onMove must return true, meaning the
        // move was accepted.
        assertTrue(drag.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(0)!!))
        CommunityTestGraph.waitFor { rows() == listOf("IT", "Banks") }
        assertTrue(app.tap("Add option") && app.tap("Option 3") && app.type("Pharma"))

        // The new option is added at the end, and the dragged order stays as it was.
        assertEquals(listOf("IT", "Banks", "Pharma"), rows())
        assertTrue(app.tap("Done") && app.tap("Post"))
        CommunityTestGraph.waitFor { Backend.list("base.polls").isNotEmpty() }
        val options = Backend.list("base.polls").single().getJSONArray("options")
        // The posted poll keeps the dragged order as well.
        assertEquals(listOf("IT", "Banks", "Pharma"), (0 until options.length()).map { options.getJSONObject(it).getString("value") })
    }

    @Test
    fun theSpacePickerKeepsItsSpacesWhenThePhoneTurns() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityAStore.addSpace(Backend, "space-2", "Options")
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/postCreate", emptyMap<String, Any>())
        app.settle()
        // The # prefix taps a view by its id name. Here that opens the space picker.
        assertTrue(app.tap("#label_text"))
        assertTrue(app.texts().toString(), "Options" in app.texts())

        app.top()!!.recreate()
        app.settle()

        // Both seeded spaces are listed again after recreation.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Markets", "Options")))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPictureTooLargeForThePollSaysSo() {
        val app = writeTheSectorPoll()
        val poll = app.pollComposer()

        // what the file helper answers for a picked file over the size limit
        ViewModelProvider(poll)[SocialCreatePollViewModel::class.java].onImagePickFailed(FileHelper.Companion.ImagePickErrors.LARGE_IMAGE)

        // Polls until the error's full message shows among the screen's texts.
        CommunityTestGraph.waitFor { app.texts().contains("Could not pick the image: The image is too large") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePollDurationSheetKeepsItsDaysWhenThePhoneTurns() {
        val app = writeTheSectorPoll()
        assertTrue(app.texts().toString(), app.tap("Duration"))
        // Only the first two day choices are checked, before and after recreation.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("1 day", "2 days")))

        app.top()!!.recreate()
        app.settle()

        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("1 day", "2 days")))
    }

    @Test
    fun theFullScreenPictureKeepsItsPageWhenThePhoneTurns() {
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        val post = CommunityAStore.addPost(Backend, "space-1", "Nifty closes higher")
        // Adds an image widget to the stored comment's widgetContent in place, so the detail
        // screen has a picture to show.
        CommunityAStore.addComment(Backend, post.getString("id"), "See this chart").getJSONObject("data").getJSONArray("widgetContent")
            .put(JSONObject().put("type", "image").put("data", JSONObject().put("url", "https://img.test/chart.png")))
        val app = AppHarness.start()
        app.call("rensanix/social", "update/tokens", mapOf("jwt" to "a", "csrf" to "b"))
        app.call("rensanix/social", "navigate/postDetail", mapOf("postId" to post.getString("id"), "spaceId" to "space-1"))
        app.settle()
        assertTrue(app.texts().toString(), app.tap("#g"))
        // Counts the items in the image list of the single full-screen dialog found anywhere under
        // the activity. single() fails if no such dialog is shown, or more than one.
        val pages = { (app.top() as SocialActivity).supportFragmentManager.dialogs().single().requireView().requireViewById<RecyclerView>(R.id.imageList).adapter!!.itemCount }
        assertEquals(1, pages())

        app.top()!!.recreate()
        app.settle()

        // The restored dialog still has its one page after recreation.
        assertEquals(1, pages())
    }

    /** The poll composer, shown as a dialog in one of the top screen's fragment managers. */
    private fun AppHarness.pollComposer(): SocialCreatePollFragment {
        // Flattens every fragment together with its children, recursively and depth-first.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((top() as SocialActivity).supportFragmentManager).filterIsInstance<SocialCreatePollFragment>().single()
    }

    /** The full-screen picture dialogs shown in this manager or in its fragments' managers. */
    private fun FragmentManager.dialogs(): List<SocialPostImageFullScreenDialog> =
        fragments.filterIsInstance<SocialPostImageFullScreenDialog>() + fragments.flatMap { it.childFragmentManager.dialogs() }
}
