/*
 * Shows StockWidgetBottomSheet in a small AppCompat host whose AndroidInjector wires the sheet by
 * hand. Retrofit services come from NetworkModule over an OkHttp client with JwtInterceptor, and
 * the StockWidgetPresenter is built from the sheet's own arguments. The navigation and basket
 * objects are bound to a MethodChannel on a FlutterEngine the host creates. Each test seeds or
 * leaves out data in CommonStore, opens the sheet with a SID argument, waits for the view state it
 * expects and then reads the binding. DartSide records the calls the app makes toward Dart, and
 * setUp clears it so a test sees only its own calls.
 */
package `in`.rensanix.stockwidget

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.example.tt_mob_rensanix_flutter.AmplitudeAnalyticsModuleWrapper
import com.example.tt_mob_rensanix_flutter.IAppNavigationImpl
import com.example.tt_mob_rensanix_flutter.basket.BasketRepositoryImpl
import com.squareup.moshi.Moshi
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import dagger.internal.DoubleCheck
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartSide
import io.flutter.plugin.common.MethodChannel
import `in`.rensanix.auth.JwtInterceptor
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.labelsrepo.LabelsRepository
import `in`.rensanix.common.labelsrepo.remote.CommonLabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.ILabelsApiInterface
import `in`.rensanix.common.labelsrepo.remote.RemoteDataSourceImpl
import `in`.rensanix.databinding.StockWidgetBottomSheetBinding
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.main.ScreenHost
import `in`.rensanix.network.NetworkModule
import `in`.rensanix.socket.LiveResponseRepository
import `in`.rensanix.stockwidget.api.StockWidgetApi
import `in`.rensanix.ttsocket.SocketApiInterface
import `in`.rensanix.ttsocket.SocketRemoteImpl
import `in`.rensanix.watchlist.data.WatchlistRepository
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import standin.backend.Backend
import standin.backend.CommonStore
import start.AppTestRunner

/**
 * The older stock widget sheet with its presenter and service built by hand (it has no injector in the
 * graph) against the stand-in backend; its overview link goes to Dart through the app's IAppNavigationImpl.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class StockWidgetBottomSheetTest {

    /**
     * Implements HasAndroidInjector so a dagger.android lookup from a fragment in this activity is
     * answered by androidInjector below.
     */
    class SheetHost : AppCompatActivity(), HasAndroidInjector {
        lateinit var social: MethodChannel

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate so that the Material views in the sheet
            // inflate against a MaterialComponents theme.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The navigation test asserts this channel name on the recorded etfOverview call, so
            // the two must stay equal.
            social = MethodChannel(FlutterEngine(this).dartExecutor.binaryMessenger, "rensanix/social")
        }

        /**
         * Only StockWidgetBottomSheet targets are injected; any other object passed in is left as
         * it is.
         */
        override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { sheet ->
            if (sheet is StockWidgetBottomSheet) inject(sheet)
        }

        /**
         * Builds everything anew for each injected sheet, so every shown sheet gets its own
         * network stack and its own presenter.
         */
        private fun inject(sheet: StockWidgetBottomSheet) {
            val network = NetworkModule()
            val client = OkHttpClient.Builder().addInterceptor(JwtInterceptor()).build()
            val converter = network.provideMoshiConverterFactory(Moshi.Builder().build())
            val api = network.provideRensanixApiRetrofit({ client }, converter)
            val analyze = network.provideAnalyzeApiRetrofit({ client }, converter)
            val socket = network.provideQuotesSocketApiRetrofit({ client }, converter)
            val labels = LabelsRepository(
                RemoteDataSourceImpl(api.create(ILabelsApiInterface::class.java), analyze.create(CommonLabelsApiInterface::class.java)),
                getSharedPreferences("tokens", MODE_PRIVATE)
            )
            // requireArguments throws for a sheet that has no bundle, which is why open() assigns
            // the arguments before calling show().
            val args = sheet.requireArguments()
            // SID and mfId come from the bundle; getString returns null for a missing key, so mfId
            // is null in both tests. The presenter also gets the sheet itself, Dispatchers.IO and
            // a LiveResponseRepository over the socket API.
            val presenter = StockWidgetPresenter(
                args.getString("SID"), args.getString("mfId"), AccessedFromPage.PAGE_STOCK_WIDGET, SectionTags.STOCK_WIDGET,
                sheet, StockWidgetService(api.create(StockWidgetApi::class.java)), Dispatchers.IO,
                ResourceHelper(applicationContext), labels,
                LiveResponseRepository(SocketRemoteImpl(socket.create(SocketApiInterface::class.java))),
                AmplitudeAnalyticsModuleWrapper()
            )
            // DoubleCheck.lazy turns the provider into a dagger Lazy, and every get() returns this
            // same, already built presenter.
            sheet.presenter = DoubleCheck.lazy(Provider<StockWidgetViewModel> { presenter })
            sheet.resourceHelper = ResourceHelper(applicationContext)
            sheet.appNavigator = IAppNavigationImpl(social)
            sheet.watchlistRepository = WatchlistRepository()
            // init must run before instance is read; the !! below throws if init left no instance.
            BasketRepositoryImpl.init(social)
            sheet.basketRepository = BasketRepositoryImpl.instance!!
            sheet.basketAnalytics = AmplitudeAnalyticsModuleWrapper()
        }
    }

    private lateinit var host: SheetHost

    @Before
    fun setUp() {
        // Creates the manifest's androidx.startup provider, which Robolectric does not create on
        // its own.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "in.rensanix.androidx-startup")
        DartSide.reset()
        // setup() takes the host through create, start and resume, so the sheet is shown on a
        // resumed activity.
        host = Robolectric.buildActivity(SheetHost::class.java).setup().get()
    }

    /**
     * Shows a fresh sheet with args, then polls until its view exists and shown accepts the
     * binding. The assertions therefore run only after the loaded data has been rendered into the
     * state the test expects.
     */
    private fun open(args: Bundle, shown: (StockWidgetBottomSheetBinding) -> Boolean): StockWidgetBottomSheetBinding {
        val sheet = StockWidgetBottomSheet().apply { arguments = args }
        sheet.show(host.supportFragmentManager, "StockWidgetBottomSheet")
        var binding: StockWidgetBottomSheetBinding? = null
        // The binding is retried on every poll because sheet.view is null until the fragment
        // creates its view; the first binding that passes shown is kept.
        ScreenHost.waitFor { sheet.view?.let { StockWidgetBottomSheetBinding.bind(it) }?.takeIf(shown)?.also { binding = it } != null }
        // Not null here, because only the condition that ends the wait sets the binding.
        return binding!!
    }

    @Test
    fun etfSheetShowsItsWidgetAndOpensTheEtfOverviewInDart() {
        // Seeds the widget for SID GOLDETF with the type etf. 61.25 is both the current price and
        // the largest value in the list, which matches the current-price and 52-week-high
        // assertions below.
        CommonStore.stockWidgets(Backend)["GOLDETF"] = CommonStore.stockWidget(
            "GOLDBEES", "Gold BeES", "etf", "Materials", true, 61.25, listOf(58.0, 60.5, 61.25)
        )

        // Waits until ratioLayout is visible, since that is the state the ETF rows below depend
        // on.
        val b = open(Bundle().apply { putString("SID", "GOLDETF") }) { it.ratioLayout.visibility == View.VISIBLE }

        assertEquals("Gold BeES", b.titleText.text.toString())
        assertEquals("GOLDBEES", b.tickerText.text.toString())
        assertEquals("Materials", b.sectorTypeText.text.toString())
        assertEquals("61.25", b.tvCurrentPriceValue.text.toString())
        assertEquals("61.25", b.fiftyTwoWeekHighValue.text.toString())
        assertEquals("14.20%", b.pastOneYearReturnValue.text.toString())
        // an ETF shows AUM, expense ratio and tracking error in the P/E, beta and dividend rows
        assertEquals(host.getString(`in`.rensanix.R.string.aum), b.peRatio.text.toString())
        assertEquals("1250.00", b.peRatioValue.text.toString())
        assertEquals("0.02%", b.divYieldValue.text.toString())
        // tradable: the order bar with the small watchlist button
        assertEquals(View.VISIBLE, b.btnBuyStock.visibility)
        assertEquals(View.GONE, b.addToWatchlistButton.visibility)

        // single() fails if the tap produced no navigate/etfOverview call or more than one.
        b.externalLinkButton.performClick()
        val nav = DartSide.calls().single { it.method == "navigate/etfOverview" }
        assertEquals("rensanix/social", nav.channel)
        assertEquals("GOLDETF", (nav.arguments as Map<*, *>)["sid"])
    }

    @Test
    fun aStockTheServerDoesNotKnowShowsAsSuspended() {
        // GONE is not seeded in this test, so title and ticker can only come from the arguments,
        // and those values are what the assertions expect.
        val b = open(Bundle().apply { putString("SID", "GONE"); putString("title", "Gone Ltd"); putString("TICKER", "GONE") }) {
            it.viewStockSuspended.visibility == View.VISIBLE
        }

        assertEquals("Gone Ltd", b.titleText.text.toString())
        assertEquals("GONE", b.tickerText.text.toString())
        // A suspended stock hides both the action bar and the overview link, so neither an order
        // nor a navigation can start from the sheet.
        assertEquals(View.GONE, b.actionButtonLayout.visibility)
        assertEquals(View.GONE, b.externalLinkButton.visibility)
    }
}
