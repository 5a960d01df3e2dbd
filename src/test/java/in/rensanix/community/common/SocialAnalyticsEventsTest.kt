/*
 * Checks that post analytics leave the app as method calls on the Flutter channel. The first test
 * wires FlutterEventsCollector to a SocialEventsChannel on a fresh FlutterEngine, fires
 * trackPostViewed, drains the main looper and reads what DartSide recorded. The sender is static
 * state, so it is cleared after each test, and the second test sends with no sender at all.
 */
package `in`.rensanix.community.common

import android.app.Application
import android.os.Looper
import com.example.tt_mob_rensanix_flutter.SocialEventsChannel
import `in`.rensanix.community.common.analytics.FlutterEventsCollector
import `in`.rensanix.community.common.analytics.SocialPostAnalytics
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartSide
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTestRunner

/** The community's analytics events travel to Dart as "social/event" on rensanix/social. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialAnalyticsEventsTest {

    @After
    fun tearDown() {
        // Later tests then start with no sender, which withoutASenderEventsAreDropped relies on.
        FlutterEventsCollector.eventsSender = null
    }

    @Test
    fun aPostViewEventReachesTheChannel() {
        // reset clears calls recorded by earlier tests, so single() below sees only this test's
        // calls.
        DartSide.reset()
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        FlutterEventsCollector.eventsSender =
            SocialEventsChannel.getOrCreate(MethodChannel(engine.dartExecutor.binaryMessenger, "rensanix/social"))

        SocialPostAnalytics().trackPostViewed(
            "Post Detail", "space-1", "Markets", false, "@rensanix.user", "user-1", "member",
            "post-1", false, "poll", 3, false, 0, false, false
        )
        // Idling the main looper runs any posted work, so the channel call is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()

        val event = DartSide.calls().single { it.method == "social/event" }.arguments as Map<*, *>
        assertEquals("Viewed Post", event["eventName"])
        assertEquals("post-1", event["post_id"])
        // the handle is sent without its "@", and a poll makes a "special" post
        assertEquals("rensanix.user", event["creator_handle"])
        assertEquals("special", event["post_type"])
    }

    @Test
    fun withoutASenderEventsAreDropped() {
        // Without this reset, calls left by an earlier test would make the size check fail.
        DartSide.reset()
        FlutterEventsCollector.sendEvent("Viewed Post")
        assertEquals(0, DartSide.calls().size)
    }
}
