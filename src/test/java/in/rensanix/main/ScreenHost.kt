/*
 * Supplies an AppCompatActivity for screen tests together with looper helpers. start() builds and
 * fully sets up the activity, and settle() drains the main looper, optionally after moving its
 * clock forward. waitFor() repeats settle() until a condition holds or ten seconds pass.
 */
package `in`.rensanix.main

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A plain activity that hosts one screen of the "rest" modules in tests; [injector] plays the
 * app graph for the screens that ask for injection (AndroidSupportInjection asks the activity
 * when the fragment has no injecting parent... the application first, so tests that need it use
 * a HasAndroidInjector application, see RestTestApp).
 */
class ScreenHost : AppCompatActivity(), HasAndroidInjector {
    /**
     * The default does nothing, so injection requests are ignored until a test assigns a handler.
     */
    var injector: (Any) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Material theme is set before super.onCreate so that views inflated later can resolve
        // its attributes.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { injector(it) }

    companion object {
        fun start(): ScreenHost = Robolectric.buildActivity(ScreenHost::class.java).setup().get()

        /** Settles the main looper until [done] holds (background work may post to it), for up to 10 s. */
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                // Settling before each check means work already due counts, even on the first
                // pass.
                settle()
                if (done()) return
                // On timeout check throws an IllegalStateException rather than an AssertionError.
                check(System.currentTimeMillis() < end) { "timed out waiting" }
                Thread.sleep(20)
            }
        }

        /** Runs the main looper until nothing is due; [millis] lets delayed work (animations) run. */
        fun settle(millis: Long = 0) {
            // idleFor runs the tasks due within the period while moving the clock on; idle() then
            // runs whatever is due at the new time.
            if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
