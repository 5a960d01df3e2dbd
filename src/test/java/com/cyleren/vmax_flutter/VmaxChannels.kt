/*
 * Builds a FlutterEngine with VmaxFlutterPlugin added and sends method calls into it as Dart
 * would, collecting each answer in a Reply. Construction starts Backend and resets VmaxAds before
 * the plugin is attached. Replies and refresh timers run on Robolectric's paused main looper, so
 * call, settle and advance drive it: settle idles it until a reply arrives or the wait ends, and
 * advance moves its clock forward one second at a time.
 */
package com.cyleren.vmax_flutter

import android.os.Looper
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend
import standin.backend.VmaxAds

/** Plays Dart for the plugin's channels: an engine with the plugin, and calls that wait for their reply. */
class VmaxChannels {
    class Reply : MethodChannel.Result {
        /**
         * done is volatile so that a reply set on any thread is seen by the polling loop in
         * settle.
         */
        @Volatile var done = false
        var value: Any? = null
        /**
         * errorCode is set only by error or notImplemented, and notImplemented stores the text
         * notImplemented.
         */
        var errorCode: String? = null

        override fun success(result: Any?) { value = result; done = true }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { this.errorCode = errorCode; done = true }
        override fun notImplemented() { errorCode = "notImplemented"; done = true }

        /**
         * This is an unchecked cast; reading map on a reply without a value, such as an error,
         * throws.
         */
        @Suppress("UNCHECKED_CAST")
        val map: Map<String, Any?> get() = value as Map<String, Any?>
    }

    val engine = FlutterEngine(RuntimeEnvironment.getApplication())

    init {
        org.robolectric.shadows.ShadowLog.stream = System.out
        Backend.start()
        VmaxAds.reset()
        // The plugin is added last, so it attaches after Backend has started and VmaxAds has been
        // reset.
        engine.plugins.add(VmaxFlutterPlugin())
    }

    /** Sends the call as Dart would; returns its reply once given (or not done after the wait). */
    fun call(channel: String, method: String, args: Map<String, Any?>? = null, waitMillis: Long = 5000): Reply {
        val reply = Reply()
        // The reply comes back through the main looper, so settle runs it. A call still unanswered
        // after waitMillis returns with done false.
        engine.dartExecutor.callFromDart(channel, method, args, reply)
        settle(reply, waitMillis)
        return reply
    }

    /** Runs the main looper until the reply is given or the wait is over. */
    fun settle(reply: Reply? = null, waitMillis: Long = 5000) {
        val end = System.currentTimeMillis() + waitMillis
        do {
            // idle runs every task due now on the paused main looper without moving its clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (reply?.done == true) return
            // The sleep lets work on other threads post its results back before the next idle.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // One last idle after the wait runs tasks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main clock run (refresh timers), settling network replies on the way. */
    fun advance(seconds: Long, reply: Reply? = null) {
        // Stepping one second at a time fires each refresh timer at its due second; for example,
        // advance(31) fires a 30-second refresh once.
        for (i in 0 until seconds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Then up to 1.5 s of wall time is allowed for the replies to the requests those timers
        // sent.
        settle(reply, 1500)
    }

    /**
     * The private key comes from the VmaxAds.KEY_SETTING system property and is null if that
     * property is unset.
     */
    fun init(): Reply = call("VmaxManager", "VmaxManager", mapOf(
        "accountKey" to "acct1", "appId" to "app1", "keyId" to "key1",
        "privateKey" to System.getProperty(VmaxAds.KEY_SETTING)))

    /**
     * The rate defaults to "0"; the refresh tests pass their own rate through renderWithRefresh.
     */
    fun request(tagId: String, refreshRate: String = "0"): Reply =
        call("VmaxAdSpace", "AdRequest", mapOf("tagId" to tagId, "refreshRate" to refreshRate))
}
