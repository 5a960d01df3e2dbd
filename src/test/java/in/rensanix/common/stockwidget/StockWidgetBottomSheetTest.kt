/*
 * Drives the asset quick-view bottom sheet inside a Robolectric activity and wires its presenter
 * by hand. When the sheet asks for injection, SheetHost, as HasAndroidInjector, builds the
 * Retrofit services, a labels repository and a live-quote repository in inject, then hands a
 * presenter to the sheet's members injector. setUp has to run first: it registers the startup
 * provider, resets DartSide, builds the host and initialises WatchlistMethodChannel on a
 * FlutterEngine. Each test scripts channel replies or backend data, opens the sheet, and polls the
 * main looper with waitFor until the views or the recorded channel calls match.
 */
package `in`.rensanix.common.stockwidget

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.example.tt_mob_rensanix_flutter.WatchlistMethodChannel
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.DoubleCheck
import javax.inject.Provider
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartSide
import `in`.rensanix.auth.JwtInterceptor
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.common.R
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.labelsrepo.LabelsRepository
import `in`.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.ILabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl
import `in`.rensanix.common.navigator.IAssetPageAnalytics
import `in`.rensanix.common.network.MoshiProvider
import `in`.rensanix.common.stockwidget.di.StockWidgetModule
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.SocketApiInterface
import `in`.rensanix.ttsocket.SocketRemoteImpl
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import standin.backend.Backend
import standin.backend.BaseSession
import standin.backend.CommonStore
import standin.backend.QuoteSocket
import start.AppTestRunner

/**
 * The asset quick-view sheet as a community post opens it (StockWidgetBottomSheet.initData), with
 * its presenter and service built by their own factories and modules against the stand-in backend,
 * and the watchlist going to Dart through the app's WatchlistMethodChannel.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StockWidgetBottomSheetTest {

    /**
     * Activity that hosts the sheet. It also keeps the live-quote repository it builds, so that a
     * test can send that repository to the background afterwards.
     */
    class SheetHost : AppCompatActivity(), HasAndroidInjector {
        /**
         * Assigned only inside inject, so it stays uninitialised until a sheet has been injected;
         * only the socket test's cleanup reads it.
         */
        lateinit var liveQuotes: LiveResponseRepository

        override fun onCreate(savedInstanceState: Bundle?) {
            // The Material theme must be set before super.onCreate, so that the sheet's Material
            // views can resolve their attributes when they are inflated.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Dagger-android asks the hosting activity for its injector. Only StockWidgetBottomSheet
         * requests are served; any other object passed in is ignored.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { sheet ->
            if (sheet is StockWidgetBottomSheet) inject(sheet)
        }

        /**
         * Builds by hand the graph that the modules would supply. One OkHttpClient with
         * JwtInterceptor is shared by all three Retrofit instances, so every service created here
         * goes through that interceptor.
         */
        private fun inject(sheet: StockWidgetBottomSheet) {
            val network = NetworkModule()
            val client = OkHttpClient.Builder().addInterceptor(JwtInterceptor()).build()
            val converter = network.provideMoshiConverterFactory(Moshi.Builder().build())
            val api = network.provideRensanixApiRetrofit({ client }, converter)
            val analyze = network.provideAnalyzeApiRetrofit({ client }, converter)
            val socket = network.provideQuotesSocketApiRetrofit({ client }, converter)
            // The repository reads labels from two interfaces, one on the main API and one on the
            // analyze API. It is backed by the activity's private shared-preferences file named
            // tokens.
            val labels = LabelsRepository(
                RemoteDataSourceImpl(
                    api.create(ILabelsApiInterface::class.java),
                    analyze.create(CommonLabelsApiInterface::class.java)
                ),
                getSharedPreferences("tokens", MODE_PRIVATE)
            )
            // The arguments follow the factory's constructor order. The ids, accessed-from page,
            // section tag and coroutine context come from the sheet itself through
            // StockWidgetModule. The live-quote repository is captured into liveQuotes as it is
            // passed in.
            val presenter = StockWidgetPresenter_Factory.newInstance(
                StockWidgetModule.provideSid(sheet),
                StockWidgetModule.provideMfId(sheet),
                StockWidgetModule.provideAccessedFrom(sheet),
                StockWidgetModule.provideSectionTag(sheet),
                sheet,
                StockWidgetService(StockWidgetModule.provideStockWidgetApiInterface(api)),
                StockWidgetModule.provideCoroutineContext(sheet),
                ResourceHelper(applicationContext),
                labels,
                LiveResponseRepository(SocketRemoteImpl(socket.create(SocketApiInterface::class.java))).also { liveQuotes = it },
                NoAnalytics,
                WatchlistMethodChannel.getInstance()
            )
            // DoubleCheck.lazy wraps a presenter that is already built, so every read of the
            // sheet's Lazy returns this same instance.
            StockWidgetBottomSheet_MembersInjector.injectPresenter(sheet, DoubleCheck.lazy(Provider<StockWidgetContract.Presenter> { presenter }))
        }
    }

    /**
     * Analytics whose two tracking calls return Unit and do nothing, so opening a sheet records no
     * page or section views.
     */
    private object NoAnalytics : IAssetPageAnalytics {
        override fun trackAssetPageView(
            name: String?, ticker: String?, sector: String?, subSector: String?,
            assetType: StockWidgetBottomSheet.AssetType, accessedFromPage: AccessedFromPage?, sectionTags: SectionTags?
        ) = Unit

        override fun trackAssetSectionView(
            name: String?, sector: String?, subSector: String?,
            assetType: StockWidgetBottomSheet.AssetType, accessedFromPage: AccessedFromPage?, sectionTags: SectionTags?
        ) = Unit
    }

    /**
     * Built again in setUp for every test.
     */
    private lateinit var host: SheetHost

    @Before
    fun setUp() {
        // The manifest's startup provider (it starts ProcessLifecycleOwner), which Robolectric does not create by itself
        Robolectric.setupContentProvider(InitializationProvider::class.java, "in.rensanix.androidx-startup")
        // Done before each test, because the tests below script replies on DartSide and search the
        // calls it records.
        DartSide.reset()
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show a dialog right away.
        host = Robolectric.buildActivity(SheetHost::class.java).setup().get()
        // Must come before any sheet is injected, because inject reads
        // WatchlistMethodChannel.getInstance() when it builds the presenter.
        WatchlistMethodChannel.init(FlutterEngine(host), MoshiProvider(Moshi.Builder().build()))
    }

    /**
     * Shows the sheet under its TAG, then waits until the stats layout is visible, which marks
     * that the asset data has been bound. If that takes longer than waitFor's ten seconds, an
     * AssertionError is thrown.
     */
    private fun open(sheet: StockWidgetBottomSheet): View {
        sheet.show(host.supportFragmentManager, StockWidgetBottomSheet.TAG)
        waitFor { sheet.view?.requireViewById<View>(R.id.statsLayout)?.visibility == View.VISIBLE }
        return sheet.requireView()
    }

    /**
     * Reads a TextView's current text as a String. requireViewById throws if the id is not in this
     * view's tree.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun stockSheetShowsTheWidgetAndAddsTheStockToTheDefaultWatchlist() {
        // The watchlist flow asks Dart for the current watchlist id and then for the watchlists.
        // wl-1 is scripted as an empty SECURITY list.
        DartSide.setReply("rensanix/watchlist", "fetch/watchlist/currentId", "wl-1")
        DartSide.setReply("rensanix/watchlist", "fetch/watchlist", hashMapOf(
            "wl-1" to """{"_id":"wl-1","title":"Main","assetClass":"SECURITY","icon":"*","constituents":[]}"""
        ))
        // Reply to the add call. The next test scripts MaxLimitReached here to take the other
        // branch.
        DartSide.setReply("rensanix/watchlist", "update/addWatchlist", "Success")

        // A ticker with a null fund id opens the stock form of the sheet.
        val view = open(StockWidgetBottomSheet.initData("TCS", null))

        assertEquals("Tata Consultancy Services", view.text(R.id.nameText))
        assertEquals("TCS", view.text(R.id.symbolText))
        // The close value is shown with a grouping separator and two decimals.
        assertEquals("3,850.50", view.text(R.id.closeValue))
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.actionsLayout).visibility)

        view.requireViewById<View>(R.id.watchlistButton).performClick()
        // The click is handled asynchronously, so the test polls until update/addWatchlist shows
        // up among the recorded calls.
        waitFor { DartSide.calls().any { it.method == "update/addWatchlist" } }

        val add = DartSide.calls().first { it.method == "update/addWatchlist" }
        assertEquals("rensanix/watchlist", add.channel)
        val args = add.arguments as Map<*, *>
        // The sid goes over as a one-element list, and the asset type matches the watchlist's
        // assetClass.
        assertEquals(listOf("TCS"), args["sid"])
        assertEquals("SECURITY", args["assetType"])
    }

    @Test
    fun aSignedOutUserWithAFullWatchlistGetsALoginPromptThatCanBeTapped() {
        DartSide.setReply("rensanix/watchlist", "fetch/watchlist/currentId", "wl-1")
        DartSide.setReply("rensanix/watchlist", "fetch/watchlist", hashMapOf(
            "wl-1" to """{"_id":"wl-1","title":"Main","assetClass":"SECURITY","icon":"*","constituents":[]}"""
        ))
        // With this reply the add takes its limit branch instead of succeeding.
        DartSide.setReply("rensanix/watchlist", "update/addWatchlist", "MaxLimitReached")

        val view = open(StockWidgetBottomSheet.initData("TCS", null))
        view.requireViewById<View>(R.id.watchlistButton).performClick()

        val message = host.getString(R.string.watchlist_full_error)
        // Depth-first search of the view tree for a TextView whose text equals the message. It
        // returns the first match, or null when none is found.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == message -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The search starts from view.rootView, not just the sheet's own layout, and repeats on
        // each poll until the prompt appears.
        waitFor { find(view.rootView) != null }
        // the prompt's message is the view that takes the tap: it closes the sheet and its screen
        find(view.rootView)!!.performClick()
        // isFinishing becomes true once finish has been called on the host, which shows that the
        // tap closed its screen.
        assertTrue(host.isFinishing)
    }

    @Test
    fun fundSheetShowsNavAndTheServerLabelsOfItsRatios() {
        // A null ticker with a fund id opens the mutual-fund form of the sheet.
        val view = open(StockWidgetBottomSheet.initData(null, "M_PARO"))

        assertEquals("Flexi Cap Fund Direct Growth", view.text(R.id.nameText))
        // The close label is the NAV resource string. The three ratio labels after it are compared
        // with literal server text, not with resources.
        assertEquals(host.getString(R.string.nav), view.text(R.id.closeLabel))
        assertEquals("72.35", view.text(R.id.closeValue))
        assertEquals("3Y CAGR", view.text(R.id.openLabel))
        assertEquals("Exp. ratio", view.text(R.id.prevCloseLabel))
        assertEquals("AUM", view.text(R.id.volumeLabel))
        // a direct-plan fund is not traded on the exchange: the big watchlist button, no order bar
        assertEquals(View.GONE, view.requireViewById<View>(R.id.actionsLayout).visibility)
        // Checking that infoIcon is not VISIBLE accepts both GONE and INVISIBLE.
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.viewMoreButton).visibility)
        assertTrue(view.requireViewById<View>(R.id.infoIcon).visibility != View.VISIBLE)
    }

    @Test
    fun aFundWhosePlanIsNotGivenStillOpens() {
        // Replaces the backend's M_IDX widget with one whose info.direct is JSON null. That is the
        // not-given plan this test opens.
        CommonStore.mfWidgets(Backend)["M_IDX"] = CommonStore.mfWidget("M_IDX", "Nifty Index Fund", true, 15.2, listOf(14.1, 15.2))
            .apply { getJSONObject("info").put("direct", JSONObject.NULL) }

        val view = open(StockWidgetBottomSheet.initData(null, "M_IDX"))

        assertEquals("Nifty Index Fund", view.text(R.id.nameText))
    }

    @Test
    fun theStockPriceFollowsTheQuoteSocketWhileTheMarketStreamIsOpen() {
        // Kept so the finally block can restore it. The next line sets the offset to ten minus the
        // current UTC hour, so local time always reads 10:xx. For example, at 14:20 UTC the offset
        // is −4 and local time is 10:20. The offset always falls between +10 and −13, inside
        // ZoneOffset's ±18 range.
        val zone = TimeZone.getDefault()
        // the phone's clock inside market hours, whatever the time of the run
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(10 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        // a signed-in user
        val (jwt, csrf) = BaseSession.start()
        // The session's token pair is stored in JwtStore. In finally, BaseSession.end and
        // JwtStore.clear undo this.
        JwtStore.setCredentials(jwt, csrf)
        try {
            // Set before the sheet opens, so the stream already reads as open when the sheet
            // loads.
            QuoteSocket.streamStatus = "open"
            val view = open(StockWidgetBottomSheet.initData("TCS", null))
            // on a subscribe the socket first sends the quote it holds: the pushed one must come after it
            waitFor { view.text(R.id.priceText) == "3,500.50" }

            // Pushes 3901.25 as the new price for TCS, with a current timestamp. It must replace
            // the 3,500.50 shown first.
            QuoteSocket.push("TCS", 3901.25f, 3850f, 3910f, 3840f, 3850.5f, 120000f, 50.75f, System.currentTimeMillis())

            waitFor { view.text(R.id.priceText) == "3,901.25" }
        } finally {
            // This cleanup runs even if an assertion above fails, so later tests get back the
            // quote repository, session, credentials and default zone in their previous state.
            host.liveQuotes.onAppBackground()
            BaseSession.end()
            JwtStore.clear()
            TimeZone.setDefault(zone)
        }
    }

    /**
     * Polls until condition holds or timeoutMs runs out. Each round idles the paused main looper
     * so posted work runs, checks the condition, then sleeps 20 ms so network and socket threads
     * can progress. With the default 10,000 ms that is at most about 500 rounds; after that it
     * throws AssertionError.
     */
    private fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in $timeoutMs ms")
    }
}
