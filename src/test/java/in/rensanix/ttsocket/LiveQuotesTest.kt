/*
 * Runs LiveResponseRepository against QuoteSocket through a real Retrofit client. setUp opens a
 * Backend session, puts its tokens in JwtStore, brings an activity to the foreground and collects
 * every quote map the repository publishes. Joining, subscribing and ticks happen on other
 * threads, so the tests poll with waitFor and never assert right away. tearDown calls
 * onAppBackground before it ends the session and clears JwtStore.
 */
package `in`.rensanix.ttsocket

import android.app.Activity
import android.app.Application
import androidx.startup.InitializationProvider
import com.squareup.moshi.Moshi
import `in`.rensanix.auth.JwtInterceptor
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.ttsocket.models.SingleStockQuote
import `in`.rensanix.ttsocket.models.SubscriptionPage
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.BaseSession
import standin.backend.QuoteSocket
import start.AppTestRunner

/**
 * Live quotes: LiveResponseRepository gets a socket token, joins the socket.io stand-in with the
 * signed token once the app is in the foreground, subscribes per page and publishes decoded ticks.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LiveQuotesTest {

    private lateinit var repository: LiveResponseRepository
    /**
     * Copy-on-write because the subscriber adds from another thread while the test thread reads;
     * each emitted map is copied, so a recorded entry keeps the values it had when it was
     * published.
     */
    private val published = CopyOnWriteArrayList<Map<String, SingleStockQuote>>()

    @Before
    fun setUp() {
        // The manifest's startup provider (it starts ProcessLifecycleOwner), which Robolectric does not create by itself
        Robolectric.setupContentProvider(InitializationProvider::class.java, "in.rensanix.androidx-startup")
        val (jwt, csrf) = BaseSession.start()
        // The session's tokens are stored before the client and the repository are built, so the
        // first socket/token request can carry them.
        JwtStore.setCredentials(jwt, csrf)
        val network = NetworkModule()
        val client = OkHttpClient.Builder().addInterceptor(JwtInterceptor()).build()
        val retrofit = network.provideQuotesSocketApiRetrofit({ client }, network.provideMoshiConverterFactory(Moshi.Builder().build()))
        // The app comes to the foreground with its first activity
        Robolectric.buildActivity(Activity::class.java).setup()
        repository = LiveResponseRepository(SocketRemoteImpl(retrofit.create(SocketApiInterface::class.java)))
        repository.getQuoteSubject().subscribe { published.add(HashMap(it)) }
    }

    @After
    fun tearDown() {
        // The repository goes to background first, while the session and tokens still exist.
        repository.onAppBackground()
        BaseSession.end()
        JwtStore.clear()
    }

    /**
     * Checks condition every 20 ms for up to 15 seconds and fails with the label after the
     * deadline; a condition that becomes true on the third check returns after about 40 ms.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun subscribedStockTicksArePublishedAsQuotes() {
        waitFor("socket join") { QuoteSocket.connected() > 0 }
        // Joining must have been preceded by a socket/token request that reached the Backend.
        assertTrue(Backend.received.any { it.path == "socket/token" })

        repository.subscribePageStock(SubscriptionPage.StockWidgetBottomSheet, "RELI")
        waitFor("subscribe") { "RELI" in QuoteSocket.subscribed() }

        // A fixed epoch value, so the expected time string can be rebuilt with
        // DateTime(ts).toString().
        val ts = 1_700_000_000_000L
        QuoteSocket.push("RELI", 2500.5f, 2490f, 2510.25f, 2480f, 2495f, 12345f, 5.5f, ts)
        waitFor("a published quote") { published.any { "RELI" in it } }

        val quote = published.first { "RELI" in it }.getValue("RELI")
        // The pushed values arrive rearranged: 12345 becomes the first, integer field, 5.5 arrives
        // as the string "5.5", and 2490 does not appear in the expected quote.
        assertEquals(SingleStockQuote(12345, DateTime(ts).toString(), 2510.25, 2480.0, 2500.5, "5.5", 2495.0, "RELI"), quote)
    }

    @Test
    fun pagesShareASubscriptionUntilTheLastOneLeaves() {
        waitFor("socket join") { QuoteSocket.connected() > 0 }
        repository.subscribePageStock(SubscriptionPage.StockWidgetBottomSheet, "TCS")
        repository.subscribePageStock(SubscriptionPage.PlaceOrderBottomSheet, "TCS")
        waitFor("subscribe") { "TCS" in QuoteSocket.subscribed() }

        // Counts the unsubscribe messages naming TCS that the socket has received, recomputed on
        // every call.
        val unsubscribes = { QuoteSocket.received.count { it.first == "unsubscribe" && it.second.toString().contains("TCS") } }
        repository.unSubscribePage(SubscriptionPage.StockWidgetBottomSheet)
        // A fixed pause in place of waitFor, because this checks that nothing happens; an
        // unsubscribe would have had time to arrive.
        Thread.sleep(300)
        assertTrue("TCS" in QuoteSocket.subscribed())
        assertEquals(0, unsubscribes())

        // Only when the last page holding TCS leaves does exactly one unsubscribe go out.
        repository.unSubscribePageStock(SubscriptionPage.PlaceOrderBottomSheet, "TCS")
        waitFor("unsubscribe") { "TCS" !in QuoteSocket.subscribed() }
        assertEquals(1, unsubscribes())
    }
}
