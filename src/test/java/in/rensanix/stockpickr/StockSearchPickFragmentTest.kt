/*
 * Opens the stock search pick fragment on the up page inside StockPickerFragmentTest.Host and
 * checks its list of chosen stocks and the texts computed from them. open() builds by hand what
 * the app's graph would supply: one OkHttpClient and Moshi converter feed NetworkModule's Retrofit
 * builders, and those make the search, contest, single-stock, auth and socket APIs. The host's
 * injector hands these, the shared repository and a presenter to the fragment when it attaches.
 * The first test seeds a submission in Backend and waits for the rows to appear; the second feeds
 * stocks straight into onStockAdded.
 */
package `in`.rensanix.stockpickr

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.squareup.moshi.Moshi
import dagger.android.DispatchingAndroidInjector_Factory
import `in`.rensanix.common.analytics.AmplitudeAnalytic
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.search.SearchApiInterface
import `in`.rensanix.common.singlestock.SingleStockApiInterface
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.stockpickr.datamodel.SubmittedStockItemDataModel
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.SocketApiInterface
import `in`.rensanix.ttsocket.SocketRemoteImpl
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.StockpickrStore

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockSearchPickFragmentTest {

    /**
     * Built on first use inside open(), after the test has reset Backend, and shared with the test
     * body, so the test's getContestStatus call goes to the repository the fragment holds.
     */
    private val repository by lazy { StockpickrTestKit.repository() }

    /** Opens the up page in the contest screen's host, with the app graph played by hand. */
    private fun open(): StockSearchPickFragment {
        // One client and one converter are shared by every Retrofit built below, so all their
        // requests are recorded in Backend.received.
        val client = OkHttpClient()
        val network = NetworkModule()
        val moshi = network.provideMoshiConverterFactory(Moshi.Builder().build())
        val api = network.provideRensanixApiRetrofit({ client }, moshi)
        // The live quote repository gets its own Retrofit from the quotes builder, still on the
        // shared client and converter.
        val live = LiveResponseRepository(SocketRemoteImpl(
            network.provideQuotesSocketApiRetrofit({ client }, moshi).create(SocketApiInterface::class.java)))
        // setup() takes the activity to resumed before the injector is set; that works because
        // injection happens only when the fragment attaches, after this line.
        val host = Robolectric.buildActivity(StockPickerFragmentTest.Host::class.java).setup().get()
        host.injector = { target ->
            if (target is StockSearchPickFragment) {
                target.stockPickerRepository = repository
                target.liveResponseRepository = live
                target.resourceHelper = ResourceHelper(host)
                // A DispatchingAndroidInjector with no factories, so nothing can be injected
                // through it into the fragment's children.
                target.androidInjector = DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
                // The presenter runs on Dispatchers.Main, so its updates reach the view only when
                // the main looper is settled by ScreenHost.
                target.stockSearchPickPresenter = StockSearchPickPresenter(target, StockSearchPickService(
                    api.create(SearchApiInterface::class.java),
                    api.create(StockPickerApi::class.java), api.create(SingleStockApiInterface::class.java),
                    network.provideAuthApiRetrofit({ client }, moshi).create(AuthAPIInterface::class.java)),
                    repository, BtsAnalytics(AmplitudeAnalytic(host.application)), Dispatchers.Main)
            }
        }
        // pageName is the up page's title, which selects the segment the fragment shows and
        // submits.
        val fragment = StockSearchPickFragment().apply { arguments = bundleOf("pageName" to StockPickerPages.UP_TICK.title) }
        // commitNow attaches the fragment synchronously, so its view exists and injection has
        // happened when open() returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theUpPageShowsTheUsersSubmittedPicks() {
        Backend.start()
        Backend.reset()
        // the user has submitted TCS as an up pick for the open contest (3 May 2024)
        StockpickrStore.status(Backend).put("active", StockpickrStore.day("C3", "2024-05-03T09:15:00+05:30", "OPEN")).put("user", JSONObject().put("activeSubmission", JSONObject()
            .put("contestId", "C3").put("contestDate", "2024-05-03T09:15:00").put("userId", "me")
            .put("up", JSONObject().put("sids", JSONArray(listOf("TCS"))))))
        val fragment = open()
        // Waits for a status answer on the shared repository; the row count is still polled below,
        // because the fragment's own load may finish later.
        StockpickrTestKit.await<Any?> { done -> repository.getContestStatus { done(it) } }

        val rows = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.selected_stocks_container)!!
        ScreenHost.waitFor { rows.childCount == 1 }
        val row = rows.children.single()
        // the submitted pick shows as a fixed row (no remove icon) and the button says it is submitted
        assertEquals("Tata Consultancy Services", row.findViewById<TextView>(R.id.stock_name_textView)!!.text.toString())
        assertEquals("TCS", row.findViewById<TextView>(R.id.stock_ticker_textView)!!.text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.remove_stock_imageView)!!.visibility)
        // The button text is built from the active contest's start time, shown as weekday, day and
        // month.
        assertEquals("Submitted for Fri, 3 May", fragment.requireView().findViewById<TextView>(R.id.submit_picks_button)!!.text.toString())
        // The latest quotes request names only the submitted sid.
        assertEquals("TCS", Backend.received.last { it.path == "api/stocks/quotes" }.query["sids"])
    }

    @Test
    fun theAverageDayChangeOfTwoAddedStocksIsTheirAverage() {
        Backend.start()
        Backend.reset()
        val fragment = open()

        // two stocks picked from the search, as the presenter hands them over with their day change
        fragment.onStockAdded(SubmittedStockItemDataModel("AAA", "AAA", "Alpha Ltd", 2.0))
        // Each added stock adds a row and recomputes the average: (2.0 + 4.0) / 2 = 3.0, shown
        // with a sign and two decimals as "+3.00%".
        fragment.onStockAdded(SubmittedStockItemDataModel("BBB", "BBB", "Beta Ltd", 4.0))

        val average = fragment.requireView().findViewById<TextView>(R.id.average_change_text_view)!!.text.toString()
        // Only the label at the start and the value at the end are checked, so the text between
        // them may change freely.
        assertTrue(average, average.startsWith("Average day change") && average.endsWith("+3.00%"))
    }
}
