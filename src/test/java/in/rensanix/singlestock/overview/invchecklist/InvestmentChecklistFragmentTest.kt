/*
 * Checks that the investment checklist screen fetches its pro checklist only once the user holds a
 * pro subscription, and then lists its items. setUp starts Backend with the user signed out and
 * builds a StockApiInterface over a plain OkHttpClient and Moshi. open() installs an injector that
 * gives each InvestmentChecklistFragment a repository on that API. It then adds the fragment with
 * TCS as both SID and TICKER and the given position. tearDown signs out again because UserState is
 * shared across tests.
 */
package `in`.rensanix.singlestock.overview.invchecklist

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.squareup.moshi.Moshi
import `in`.rensanix.R
import `in`.rensanix.auth.userprofile.SubscriptionDataModel
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.singlestock.api.StockApiInterface
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend

/**
 * The tall screen lets every checklist row be laid out, since only attached rows count as
 * RecyclerView children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w400dp-h1600dp")
class InvestmentChecklistFragmentTest {

    private lateinit var api: StockApiInterface

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        UserState.signOutUser()
        val network = NetworkModule()
        val client = OkHttpClient()
        api = network.provideRensanixApiRetrofit({ client }, network.provideMoshiConverterFactory(Moshi.Builder().build()))
            .create(StockApiInterface::class.java)
    }

    @After
    fun tearDown() = UserState.signOutUser()

    private fun open(position: Int): InvestmentChecklistFragment {
        val host = ScreenHost.start()
        host.injector = { target ->
            if (target is InvestmentChecklistFragment) {
                // The injector runs when the fragment attaches, so it must be set before the
                // commit below.
                target.stockInvestmentChecklistRepo = StockInvestmentChecklistRepo(api, Dispatchers.IO)
            }
        }
        val screen = InvestmentChecklistFragment().apply {
            arguments = bundleOf("SID" to "TCS", "TICKER" to "TCS", "position" to position)
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    private fun InvestmentChecklistFragment.titles(): List<String> {
        val list = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // Each row's title is read from its time_text view.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.time_text)!!.text.toString() }
    }

    private fun proSubscription() = SubscriptionDataModel(
        date = null, product = "pro", method = null, paymentMode = null, renewal = "2030-01-01",
        subsDate = "2024-01-01", subsId = "P001", time = "", updated = null, currentTrial = false,
        cancelledDate = null, trialConsumed = emptyList(), wasProBefore = false
    )

    @Test
    fun theProChecklistIsFetchedAndShownOnceTheUserBecomesPro() {
        val screen = open(position = 1)
        ScreenHost.settle()
        // While the user is signed out, the list stays empty even after the screen settles.
        assertEquals(emptyList<String>(), screen.titles())

        // Setting the subscription is the only step taken, and it alone makes the screen fetch and
        // show the list.
        UserState.setSubscription(proSubscription())
        ScreenHost.waitFor { screen.titles().isNotEmpty() }

        assertEquals(listOf("Insider trading", "Promoter pledge", "Red flags"), screen.titles())
        // single requires exactly one checklist request, so nothing was fetched before the user
        // became pro.
        val asked = Backend.received.single { it.path == "api/stocks/checklist" }
        assertEquals(mapOf("sid" to "TCS", "type" to "pro"), asked.query)
    }
}
