/*
 * Opens the stock-picking contest screen in its own Host activity against Backend. It checks the
 * screen's rewards, leaderboard, login prompt and next-game countdown. open() wires the screen by
 * hand: the injector gives it the shared StockpickrTestKit repository, a live-quotes repository
 * over the socket Retrofit, a presenter on the main dispatcher, a selector adapter, analytics,
 * empty remote config, Gson and Moshi. Tests seed StockpickrStore on Backend before opening, wait
 * until the expected text and the leaderboard show, then read every visible text in the view tree.
 */
package `in`.rensanix.stockpickr

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsSession
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.AmplitudeAnalytic
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.SocketApiInterface
import `in`.rensanix.ttsocket.SocketRemoteImpl
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.StockpickrStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockPickerFragmentTest {

    /** The contest screen's host: plays the app graph for the screen and records where it sends the user. */
    class Host : AppCompatActivity(), HasAndroidInjector, StockPickerFragment.StockPickerHost {
        var injector: (Any) -> Unit = {}
        val logins = mutableListOf<AccessedFromPage>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The Material theme is set before super.onCreate so Material widgets can inflate in
            // this activity.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Dagger's injection for the fragment is routed to the injector lambda, which open() sets
         * before adding the fragment.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { injector(it) }
        override fun showStockDetail(fragmentManager: FragmentManager, sid: String, name: String, ticker: String) {}
        /**
         * Stock detail navigation does nothing here. Login navigation is recorded so a test can
         * check where the user was sent.
         */
        override fun navigateToLogin(accessedFromPage: AccessedFromPage) { logins += accessedFromPage }
    }

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
    }

    /**
     * Recurses only through visible views, so a hidden group hides all its texts, and leaves that
     * are not text add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lazy and held per test instance, so the fragment and the countdown test's own status query
     * use the same repository.
     */
    private val repository by lazy { StockpickrTestKit.repository() }

    /** Opens the contest screen in a [Host], with the app graph played by hand. */
    private fun open(): StockPickerFragment {
        val client = OkHttpClient()
        val network = NetworkModule()
        val socket = network.provideQuotesSocketApiRetrofit({ client }, network.provideMoshiConverterFactory(Moshi.Builder().build()))
        val live = LiveResponseRepository(SocketRemoteImpl(socket.create(SocketApiInterface::class.java)))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.injector = { target ->
            if (target is StockPickerFragment) {
                target.stockPickerRepository = repository
                target.liveResponseRepository = live
                target.presenter = StockPickerPresenter(target, repository, live, Dispatchers.Main)
                target.stockPickerSelectorAdapter = StockPickerSelectorAdapter(target.childFragmentManager)
                // The lazy gives no custom tabs session.
                target.customTabsSession = dagger.Lazy<CustomTabsSession> { null }
                target.segmentBtsAnalytics = BtsAnalytics(AmplitudeAnalytic(host.application))
                target.firebaseRemoteConfigStore = object : IFirebaseRemoteConfigStore {
                    override suspend fun getConfigMap(): Map<String, String>? = emptyMap()
                    override suspend fun getOnboardingWalkThroughConfig() = null
                    override suspend fun getFeatureFlags() = null
                }
                target.gson = Gson()
                target.moshi = Moshi.Builder().build()
            }
        }
        val fragment = StockPickerFragment.createInstance(AccessedFromPage.PAGE_BTS, null)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** A daily leaderboard (with no players yet), so the screen's leaderboard loads. */
    private fun givenADailyLeaderboard() {
        // One daily leaderboard with empty up and down lists, so the leaderboard loads with no
        // players in it.
        StockpickrStore.leaderboards(Backend)["daily"] = listOf(JSONObject().put("_id", "L1")
            .put("startDate", "2024-05-02T09:15:00+05:30").put("period", "daily")
            .put("up", JSONArray()).put("down", JSONArray()))
    }

    @Test
    fun aVisitorSeesTheRewardsTheLeaderboardAndIsSentToLogin() {
        givenADailyLeaderboard()
        val fragment = open()
        val host = fragment.requireActivity() as Host
        // Waits both for the rewards text and for the leaderboard request before reading the view.
        ScreenHost.waitFor { texts(fragment.requireView()).contains("₹250") && Backend.received.any { it.path == "api/stockpickr/leaderboard" } }
        ScreenHost.waitFor { fragment.requireView().findViewById<View>(R.id.stock_picker_leaderboard)!!.visibility == View.VISIBLE }

        val shown = texts(fragment.requireView())
        // the five top rewards as cards, the rest as rank rows; a visitor is asked to know more and to log in
        assertTrue(shown.toString(), shown.containsAll(listOf("Rank 1", "₹3000", "Rank 5", "Rank 6 – 10", "₹250", "Know more", "Login to win")))
        assertEquals("daily", Backend.received.first { it.path == "api/stockpickr/leaderboard" }.query["period"])
        fragment.requireView().findViewById<View>(R.id.leaderboard_button)!!.performClick()
        // The visitor is signed out, so the leaderboard button sends them to login, recorded with
        // the page the screen was opened from.
        assertEquals(listOf(AccessedFromPage.PAGE_BTS), host.logins)
    }

    @Test
    fun fewerThanFiveRewardsAreShownAsCards() {
        givenADailyLeaderboard()
        // Two rewards replace the default list, fewer than the five shown as cards.
        StockpickrStore.rewards(Backend).apply { clear(); add(StockpickrStore.reward(1, 1, 3000)); add(StockpickrStore.reward(2, 3, 1000)) }
        var shown = emptyList<String>()
        // crashesDuring collects the throwables raised while the block runs. The test expects
        // none, so the screen must cope with fewer than five rewards.
        val crashes = StockpickrTestKit.crashesDuring {
            val fragment = open()
            ScreenHost.waitFor { fragment.requireView().findViewById<View>(R.id.stock_picker_leaderboard)!!.visibility == View.VISIBLE }
            ScreenHost.waitFor { texts(fragment.requireView()).contains("₹1000") }
            shown = texts(fragment.requireView())
        }

        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rank 1", "₹3000", "Rank 2", "₹1000")))
    }

    @Test
    fun theNextGameCountdownIsTakenAgainstIndiaTimeWhateverTheDeviceZone() {
        val deviceZone = TimeZone.getDefault()
        // The device zone is switched to New York and restored in finally, so later tests keep the
        // original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // the user has picked both sides; the next game starts two hours from now, given in India time
            val next = ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).plusHours(2).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // The status holds a submission with stocks on both sides and an upcoming next game
            // two hours ahead.
            StockpickrStore.status(Backend).put("next", StockpickrStore.day("C4", next, "UPCOMING"))
                .put("user", JSONObject().put("activeSubmission", JSONObject().put("contestId", "C3").put("contestDate", "2024-05-03T09:15:00").put("userId", "me")
                    .put("up", JSONObject().put("sids", JSONArray(listOf("TCS"))))
                    .put("down", JSONObject().put("sids", JSONArray(listOf("INFY"))))))
            givenADailyLeaderboard()
            val fragment = open()
            ScreenHost.waitFor { texts(fragment.requireView()).contains("₹250") }
            ScreenHost.waitFor { fragment.requireView().findViewById<View>(R.id.stock_picker_leaderboard)!!.visibility == View.VISIBLE }
            // Waits for a contest status reply through the same repository before the countdown is
            // read.
            StockpickrTestKit.await<Any?> { done -> repository.getContestStatus { done(it) } }

            val countdown = fragment.requireView().findViewById<TextView>(R.id.next_event_text)!!.text.toString()
            // Two hours ahead reads 1h 59m if a minute passed during setup, or 2h if not. A
            // countdown taken in the New York zone would be hours off.
            assertTrue(countdown, countdown in listOf("Next game starts in 1h 59m, get ready!", "Next game starts in 2h , get ready!"))
        } finally {
            // Restores the zone even when an assertion fails, since TimeZone.setDefault changes it
            // for the whole JVM.
            TimeZone.setDefault(deviceZone)
        }
    }
}
