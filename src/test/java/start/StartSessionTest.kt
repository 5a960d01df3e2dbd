package start

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommunityAStore

/**
 * The start console as a whole: a session that taps a link in a post, goes back, types a comment and sends it by its
 * icon, then answers the picture picker of the crop screen.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartSessionTest {
    /**
     * A copy-on-write list, so play can scan it while the app adds lines.
     */
    private val printed = CopyOnWriteArrayList<String>()
    /**
     * Holds the console's replies, such as "no view shows", which the last assertion requires to
     * be empty.
     */
    private val messages = ByteArrayOutputStream()
    private lateinit var app: AppHarness

    /** Plays a console line, then lets the app settle until it printed a line holding expected; returns that line. */
    private fun play(line: String, expected: String): String {
        // Only lines printed after this point count, so a match from an earlier step cannot
        // satisfy this one.
        val from = printed.size
        StartSession.run(app, line, PrintStream(messages, true))
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The check runs before settle, so a line already printed by run returns without
            // settling.
            printed.drop(from).firstOrNull { expected in it }?.let { return it }
            // The limit is wall-clock time, and the failure message shows everything printed plus
            // the console's messages.
            check(System.currentTimeMillis() < end) { "\"$line\" printed no \"$expected\": ${printed.drop(from)} $messages" }
            app.settle()
        }
    }

    @Test
    fun aSessionTapsALinkGoesBackAndTypesAComment() {
        // Seeded before AppHarness.start so that the app's first loads find the space and the
        // post. The post's placeholder names asset-1, whose viewText ₹TCS is what the spaceDetail
        // step waits for.
        CommunityAStore.addSpace(Backend, "space-1", "Markets")
        CommunityAStore.addPost(Backend, "space-1", "Watching [[[#rcTypeasset-1]]] today").getJSONObject("data").put(
            "richContent", JSONObject().put("asset-1", JSONObject().put("id", "asset-1").put("type", "assetTag").put("info",
                JSONObject().put("sid", "TCS").put("type", "stock").put("slug", "TCS").put("viewText", "₹TCS").put("editText", "₹{TCS}")))
        )
        app = AppHarness.start { printed.add(it) }

        // The tokens go first, and their success reply is awaited before any navigation.
        play("rensanix/social update/tokens {\"jwt\":\"a\",\"csrf\":\"b\"}", "reply rensanix/social update/tokens: success true")
        play("rensanix/social navigate/spaceDetail {\"spaceId\":\"space-1\"}", "Watching ₹TCS today")
        val sheet = play("tap ₹TCS", "screen in.rensanix.common.stockwidget.StockWidgetBottomSheet: Quick view | Tata Consultancy Services")
        assertTrue(sheet, sheet.contains("Price | 3,850.50"))
        play("back", "screen in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment")
        play("tap Rensanix User", "screen in.rensanix.community.posts.detail.ui.SocialPostDetailFragment")
        play("tap Add a comment", "screen in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment")
        play("type Banks led the rally", "SocialPostCreateCommentOverlayFragment: Banks led the rally")
        // The expected line is the post detail listing the new comment by You, which shows that
        // the send icon returned there.
        play("tap #fifth_image_button", "| Banks led the rally | You")
            .let { assertTrue(it, it.startsWith("screen in.rensanix.community.posts.detail.ui.SocialPostDetailFragment")) }
        play("back", "screen in.rensanix.community.spaceDetail.ui.SocialSpaceDetailFragment")

        // a new space's picture: the picker that the crop screen opens gets the user's file
        val picture = File.createTempFile("picture", ".png").apply {
            // A real 40×30 PNG, because pick rejects names that are not files.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        play("rensanix/social navigate/spaceCreate {}", "screen in.rensanix.community.spaceCreate.ui.SocialSpaceCreateFragment")
        play("tap #T2", "screen in.rensanix.community.common.sheets.SocialDisplayImageChangeSheet")
        // The chooser intent leaves the app, and the harness reports it as "outside".
        play("tap #A0", "outside Intent { act=android.intent.action.CHOOSER")
        // a file address: the crop screen asks to read storage before it loads the picture
        play("pick $picture", "screen permission prompt: Allow Rensanix to use android.permission.READ_EXTERNAL_STORAGE?")
        assertEquals("", messages.toString())
    }
}
