/*
 * Shows one asset's summary (name, ticker, description, sector, price chart, current price and a
 * grid of ratios) in a bottom sheet, with actions to add it to the basket, buy it, bookmark it or
 * open its full page. Dagger injects the fields in onAttach, onCreate reads the title and ticker
 * arguments, and onViewCreated binds views, wires listeners, configures the chart, asks the lazily
 * built view model to fetch data and observes its price LiveData. showStockData stores the model
 * that every click handler reads, while onStockSuspended hides the trading controls instead.
 * Coroutines run on the main dispatcher under a job cancelled in onDestroy, and the view binding
 * exists only between onViewCreated and onDestroyView.
 */
package `in`.rensanix.stockwidget

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.LineData
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import dagger.Lazy
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import `in`.rensanix.R
import com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet
import com.example.tt_mob_rensanix_flutter.watchlist.AddStockToWatchlistBottomSheet
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.navigator.IBasketAnalytics
import `in`.rensanix.common.navigator.IBasketRepository
import `in`.rensanix.common.navigator.IBasketRepository.IBasketOrderType
import `in`.rensanix.common.navigator.IBasketRepository.IBasketStockData
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType
import `in`.rensanix.common.stockwidget.WatchlistBookmarkState
import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.basket.BasketStockHandler
import `in`.rensanix.databinding.StockWidgetBottomSheetBinding
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.design.BaseBottomSheetFragment
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.login.LoginActivity
import `in`.rensanix.login.VerifyEmailBottomSheet
import `in`.rensanix.singlestock.overview.StockTypeLabels
import `in`.rensanix.stockwidget.models.StockWidgetEquityRatiosDataModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityReturnsDataModel
import `in`.rensanix.utils.extensions.formatTwoDecimals
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.showBottomSheet
import `in`.rensanix.utils.extensions.formatPercent
import `in`.rensanix.watchlist.data.WatchlistRepository
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * As a HasAndroidInjector it hands its androidInjector to child fragments injected through
 * dagger.android, and as a CoroutineScope it lets click handlers call launch directly.
 */
class StockWidgetBottomSheet() :
    BaseBottomSheetFragment(),
    StockWidgetView,
    CoroutineScope,
    HasAndroidInjector {

    /**
     * Filled only from the "title" argument and used both as the first title and as the fallback
     * title when the stock is suspended.
     */
    private var title: String? = null
    /**
     * Filled only from the "TICKER" argument; it feeds basket analytics and the suspended-state
     * ticker text, not the data model's own ticker.
     */
    private var ticker: String? = null
    /**
     * Stays null until showStockData runs, so every action checks it or reads it through safe
     * calls.
     */
    private var stockDataModel: StockWidgetUiModel? = null
    private var binding: StockWidgetBottomSheetBinding? = null
    private var dismissCallback: (() -> Unit)? = null

    /**
     * Throws a NullPointerException if touched before onViewCreated or after onDestroyView nulls
     * the binding.
     */
    private val getBinding get() = binding!!

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var presenter: Lazy<StockWidgetViewModel>

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var appNavigator: IAppNavigator

    @Inject
    lateinit var watchlistRepository: WatchlistRepository

    @Inject
    lateinit var basketRepository: IBasketRepository

    @Inject
    lateinit var basketStockHandler: BasketStockHandler

    @Inject
    lateinit var basketAnalytics: IBasketAnalytics

    /**
     * Assigned in setupWatchlistButton; updateWatchlistButton must not run before that or the
     * lateinit access throws.
     */
    private lateinit var watchlistButton: MaterialButton

    /**
     * Cancelled in onDestroy, which also cancels any basket coroutine started from the
     * add-to-basket button.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun androidInjector() = androidInjector

    /**
     * A plain field, so the callback is lost if the fragment is recreated and must be set again by
     * whoever shows the sheet.
     */
    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are ready for every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a key present, getString falls back to "" only when the stored value is null; an
        // absent key leaves the field null.
        arguments?.apply {
            if (containsKey("title")) {
                title = getString("title", "")
            }

            if (containsKey("TICKER")) {
                ticker = getString("TICKER", "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; the typed binding is created from this view in
        // onViewCreated.
        return inflater.inflate(R.layout.stock_widget_bottom_sheet, container, false)
    }


    override fun onDestroy() {
        // The job is cancelled before the view model is cleared, so no pending coroutine resumes
        // against a cleared view model.
        job.cancel()
        presenter.get().onCleared()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = StockWidgetBottomSheetBinding.bind(view)

        // Temporary text: bindStockDetails replaces it with the model's name once data arrives.
        getBinding.titleText.text = title

        setupClickListeners()
        setupChart()

        // The fetch is started before observing. LiveData still delivers the latest price to the new
        // observer, and null prices are ignored.
        presenter.get().fetchInternalStockData()
        // Both this observer and bindRatios write tvCurrentPriceValue, so whichever runs last sets
        // the shown price.
        presenter.get().getPriceData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                getBinding.tvCurrentPriceValue.text = it.formatIndian(true)
            }
        })
    }

    private fun onStockAddedToBasket(isSuccess: Boolean) {
        // The basket callback can arrive after the sheet is paused or gone; then analytics, the
        // snackbar and dismiss are all skipped.
        if (this.isResumed) {
            // Tracked for both success and failure, before the message is chosen.
            basketAnalytics.trackBasketOrder(
                ticker.orEmpty(),
                StockTypeLabels.getLabel(stockDataModel?.type),
                stockDataModel?.name.orEmpty(),
                stockDataModel?.sectorDetails?.sector1.orEmpty(),
                stockDataModel?.sectorDetails?.sector2.orEmpty(),
                1,
                parentFragment,
                SectionTags.STOCK_WIDGET
            )
            val message =
                if (isSuccess) getString(R.string.basket_added) else getString(R.string.something_went_wrong)
            // Attached to the activity's content view so the message stays visible after this
            // sheet dismisses itself; 0 is passed on success and 1 on failure.
            RensanixSnackBar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                message,
                if (isSuccess) 0 else 1
            ).show()
            dismiss()
        }
    }

    private fun setupClickListeners() {
        // With no model the sheet just closes; a logged-out user is sent to LoginActivity with the
        // sheet left open; an unverified user gets VerifyEmailBottomSheet on the child manager;
        // only a verified user reaches the basket check.
        getBinding.btnAddToBasket.setOnClickListener {
            if (stockDataModel != null) {
                if (!UserState.isUserLoggedIn()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else if (UserState.isUserVerified()) {
                    launch {
                    // A null map counts as not containing the id: null != true is true, so the
                    // stock is added.
                    if (basketRepository.getBasketStockMap()
                            ?.containsKey(stockDataModel?.id) != true
                    ) {
                        // The repository reports the outcome through the trailing lambda, which
                        // routes it to onStockAddedToBasket.
                        basketRepository.updateBasketStock(
                            IBasketStockData(
                                stockDataModel!!.id,
                                1,
                                IBasketOrderType.BUY
                            )
                        ) {
                            onStockAddedToBasket(it)
                        }
                    } else {
                        // Duplicate adds are not sent to the repository; the user sees the info
                        // snackbar and the sheet closes.
                        RensanixSnackBar.make(
                            requireActivity().findViewById<View>(android.R.id.content)!!,
                            getString(R.string.stock_already_in_basket_bottomsheet_message),
                            0
                        ).show()
                        dismiss()
                    }
                    }

                } else {
                    childFragmentManager.showBottomSheet(
                        VerifyEmailBottomSheet::class.java,
                        "VerifyEmailBottomSheet"
                    )
                }
            } else {
                dismiss()
            }
        }

        // Unlike the basket button, this handler dismisses in every branch, including when no
        // model has loaded yet.
        getBinding.btnBuyStock.setOnClickListener {
            if (stockDataModel != null) {
                if (UserState.isUserLoggedIn()) {
                    if (UserState.isUserVerified()) {
                        // Shown on the parent manager so the order sheet outlives this sheet's
                        // dismissal; it receives the asset id under "SID".
                        val bottomSheet = PlaceOrderBottomSheet()
                        val bundle = Bundle()
                        bundle.putString("SID", stockDataModel!!.id)
                        bottomSheet.arguments = bundle
                        bottomSheet.show(
                            parentFragmentManager,
                            "PlaceOrderBottomSheet"
                        )
                    } else {
                        // The parent manager is used here too, since this sheet dismisses right
                        // after.
                        VerifyEmailBottomSheet().show(
                            parentFragmentManager,
                            "VerifyEmailBottomSheet"
                        )
                    }
                } else {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }
            dismiss()
        }

        getBinding.externalLinkButton.setOnClickListener {
            // Does nothing until a model exists; each of the four types opens its own overview and
            // then dismisses.
            stockDataModel?.apply {
                when (type) {
                    StockType.STOCK -> {
                        // Only the stock route takes a page tag and a trailing null; the other
                        // routes take the parent fragment instead.
                        appNavigator.openStockOverview(
                                AccessedFromPage.PAGE_STOCK_WIDGET, SectionTags.INT_ASSET_WIDGET,
                                this.id, this.ticker, null
                        )
                        dismiss()
                    }
                    StockType.ETF -> {
                        appNavigator.openEtfOverview(
                                parentFragment,
                                SectionTags.INT_ASSET_WIDGET,
                                this.id, this.ticker
                        )
                        dismiss()
                    }
                    StockType.INDEX -> {
                        appNavigator.openIndexOverview(
                                parentFragment,
                                SectionTags.INT_ASSET_WIDGET,
                                this.id, this.ticker
                        )
                        dismiss()
                    }
                    StockType.MUTUAL_FUND -> {
                        appNavigator.openMfOverview(
                                this.id,
                                parentFragment,
                                SectionTags.INT_ASSET_WIDGET
                        )
                        dismiss()
                    }
                }
            }
        }
    }

    private fun setupChart() {
        // Hides every axis, label, grid, legend, description and marker and disables touch, so the
        // chart draws only the bare price line.
        getBinding.graphPriceTrend.apply {
            xAxis.setDrawLabels(false)
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            axisRight.setDrawLabels(false)
            axisLeft.setDrawLabels(false)
            xAxis.setDrawAxisLine(false)
            legend.isEnabled = false
            setDrawMarkers(false)
            isDoubleTapToZoomEnabled = false
            setTouchEnabled(false)
            setPinchZoom(false)
            setScaleEnabled(true)
            xAxis.setDrawGridLines(false)
            setZoomPerform(false)
        }
    }

    override fun showStockData(dataModel: StockWidgetUiModel) {
        // Data arriving after the fragment is detached is dropped, so the binding is never touched
        // then.
        if (isAdded) {
            // Stored first because the click handlers set up earlier read it on every tap.
            this.stockDataModel = dataModel
            getBinding.tickerText.show()
            getBinding.ratioLayout.show()
            // The loading animation is hidden only once real data or the suspended state arrives.
            getBinding.lottieView.hideAnimated()
            setupWatchlistButton(dataModel)
            bindStockDetails(dataModel)
            getBinding.graphPriceTrend.apply {
                // The chart keeps the LineData instance from the model; invalidate forces a redraw
                // with it.
                setData(dataModel.priceChartData)
                invalidate()
            }
            bindRatios(dataModel.type, dataModel.ratios, dataModel.labelsMap)
        }
    }

    /**
     * Restores the argument title and ticker and hides the page link, sector, order bar and action
     * buttons; stockDataModel is left as it was.
     */
    override fun onStockSuspended() {
        Timber.d("Stock is Suspended or De-listed")
        if (isAdded) {
            getBinding.lottieView.hideAnimated()
            getBinding.titleText.text = title
            getBinding.tickerText.text = ticker
            getBinding.externalLinkButton.hide()
            getBinding.groupSectorDetailsStockwidget.hide()
            getBinding.sectorImage.hide()
            getBinding.groupPlaceOrderBottomBar.hide()
            getBinding.actionButtonLayout.hide()
            getBinding.viewStockSuspended.show()
        }
    }

    private fun bindStockDetails(dataModel: StockWidgetUiModel) {
        getBinding.titleText.text = dataModel.name
        getBinding.tickerText.text = dataModel.ticker
        getBinding.descriptionText.text = dataModel.description
        // Two lines show, and the text starts collapsed.
        getBinding.descriptionText.applyReadMore(
            "Read less",
            "Read more",
            requireContext().getColorCompat(R.color.textButtonLink),
            maxLines = 2
        )
        // The page-link button depends only on showPageAction, whatever the asset type.
        getBinding.externalLinkButton.visibility =
            if (dataModel.showPageAction) View.VISIBLE else View.GONE
        // Without sector details both the text group and the image are hidden; with details the
        // image shows only when a resource id is given.
        dataModel.sectorDetails?.let { sectorDetails ->
            getBinding.groupSectorDetailsStockwidget.show()
            getBinding.sectorTypeText.text = sectorDetails.sector1
            getBinding.sectorNameText.text = sectorDetails.sector2
            if (sectorDetails.sectorImageRes != null) {
                getBinding.sectorImage.show()
                getBinding.sectorImage.setImageResource(sectorDetails.sectorImageRes)
            } else {
                getBinding.sectorImage.hide()
            }
        } ?: run {
            getBinding.groupSectorDetailsStockwidget.hide()
            getBinding.sectorImage.hide()
        }
    }

    /**
     * Missing values show an em dash. Equity ratios fill the shared cells first, then the three
     * type-specific cells are relabelled and filled per StockType; mutual funds use their own
     * labels and units.
     */
    private fun bindRatios(
        type: StockType,
        ratios: StockRatios,
        labels: Map<String, LabelDataModel>
    ) {
        when (ratios) {
            is StockRatios.EquityModel -> {
                val ratioModel = ratios.ratios

                // Shown with two decimals and no unit, unlike the return cells below that get a
                // percent sign.
                getBinding.fiftyTwoWeekHighValue.text = ratioModel.`52wHigh`?.formatTwoDecimals() ?: "\u2014"
                getBinding.fiftyTwoWeekLowValue.text = ratioModel.`52wLow`?.formatTwoDecimals() ?: "\u2014"

                val oneMonth = ratioModel.returns?.`1m`?.formatTwoDecimals()
                val oneYear = ratioModel.returns?.`1y`?.formatTwoDecimals()

                // The percent sign is appended only when a value exists; if formatTwoDecimals
                // gives "3.46" the cell reads "3.46%", and a null return reads as a dash.
                getBinding.pastOneMonthReturnValue.text = oneMonth?.let { "$it%" } ?: "\u2014"
                getBinding.pastOneYearReturnValue.text = oneYear?.let { "$it%" } ?: "\u2014"
                getBinding.tvCurrentPriceValue.text = ratios.ratios.closePrice?.formatIndian(true) ?: "\u2014"

                when (type) {
                    // Stocks keep the layout's default labels and fill dividend yield, P/E and
                    // beta.
                    StockType.STOCK -> {
                        getBinding.divYieldValue.text =
                            ratioModel.divdendYield?.formatTwoDecimals()?.let { "$it%" }
                                ?: "\u2014"
                        getBinding.peRatioValue.text = ratioModel.pe?.formatTwoDecimals() ?: "\u2014"
                        getBinding.betaValue.text =
                            ratioModel.beta?.formatTwoDecimals() ?: "\u2014"
                    }
                    // ETFs reuse the same three cells for AUM, expense ratio and tracking error,
                    // so the labels are rewritten before the values.
                    StockType.ETF -> {
                        getBinding.peRatio.text = resourceHelper.getString(R.string.aum)
                        getBinding.peRatioValue.text =
                            ratioModel.aum?.formatTwoDecimals() ?: "\u2014"
                        getBinding.beta.text =
                            resourceHelper.getString(R.string.expense_ratio)
                        getBinding.betaValue.text =
                            ratioModel.expenseRatio?.formatTwoDecimals()?.formatPercent()
                                ?: "\u2014"
                        getBinding.divYield.text =
                            resourceHelper.getString(R.string.tracking_error)
                        getBinding.divYieldValue.text =
                            ratioModel.trackingError?.formatTwoDecimals()?.formatPercent()
                                ?: "\u2014"
                    }
                    StockType.INDEX -> {
                        getBinding.peRatio.text =
                            resourceHelper.getString(R.string.constituents)
                        // Counts are truncated to whole numbers, so 50.0 shows as "50".
                        getBinding.peRatioValue.text =
                            ratioModel.constituentsCount?.toInt()?.toString() ?: "\u2014"
                        getBinding.beta.text = resourceHelper.getString(R.string.etfs)
                        getBinding.betaValue.text =
                            ratioModel.etfsCount?.toInt()?.toString() ?: "\u2014"
                        getBinding.divYield.text =
                            resourceHelper.getString(R.string.mcap_share)
                        getBinding.divYieldValue.text =
                            ratioModel.marketCapShare?.formatTwoDecimals()?.formatPercent()
                                ?: "\u2014"
                    }
                    else -> {
                    }
                }
            }
            is StockRatios.MFModel -> {
                // The price header becomes NAV and the price cell shows navClose, again
                // overwriting any value set by the price observer.
                getBinding.tvCurrentPriceHeader.text = getString(R.string.nav_caps)
                getBinding.tvCurrentPriceValue.text = ratios.navClose?.formatIndian(true) ?: "\u2014"
                getBinding.fiftyTwoWeekHighValue.text = ratios.nav1yMax?.formatTwoDecimals() ?: "\u2014"
                getBinding.fiftyTwoWeekLowValue.text = ratios.nav1yMin?.formatTwoDecimals() ?: "\u2014"
                getBinding.pastOneMonthReturnValue.text =
                    "${ratios.returns?.`1m`?.formatTwoDecimals()?.formatPercent() ?: "\u2014"}"
                getBinding.pastOneYearReturnValue.text =
                    "${ratios.returns?.`1y`?.formatTwoDecimals()?.formatPercent() ?: "\u2014"}"
                // Label text comes from the labels map by key, with a string resource fallback
                // when the key is absent.
                getBinding.peRatio.text =
                    labels["retCagr"]?.shortL ?: resourceHelper.getString(R.string.cagr_caps)
                // The unit also comes from the map: a present key with a null unit and a missing
                // key both fall back to "%"; a cagr of 12.5 with unit "%" reads "12.50%" if
                // formatTwoDecimals gives "12.50".
                getBinding.peRatioValue.text = ratios.cagr?.formatTwoDecimals()
                    ?.plus(if (labels.containsKey("retCagr")) labels["retCagr"]?.unit ?: "%" else "%")
                    ?: "\u2014"
                getBinding.beta.text =
                    labels["expRatio"]?.shortL ?: resourceHelper.getString(R.string.expense_ratio)
                getBinding.betaValue.text = ratios.expenseRatio?.formatTwoDecimals()
                    ?.plus(if (labels.containsKey("expRatio")) labels["expRatio"]?.unit ?: "%" else "%")
                    ?: "\u2014"
                getBinding.divYield.text =
                    labels["aum"]?.shortL ?: resourceHelper.getString(R.string.aum)
                // AUM ignores any unit from the labels map and uses the Indian number format.
                getBinding.divYieldValue.text = ratios.aum?.formatIndian(true) ?: "\u2014"
            }
        }
    }

    private fun setupWatchlistButton(dataModel: StockWidgetUiModel) {
        // Tradable assets show the order bar with its small watchlist button; others hide the bar
        // and show the standalone button, and watchlistButton points at whichever is visible.
        if (dataModel.isTradable) {
            getBinding.groupPlaceOrderBottomBar.show()
            getBinding.addToWatchlistButton.hide()
            watchlistButton = getBinding.btnAddToWatchlistSmall
        } else {
            getBinding.groupPlaceOrderBottomBar.hide()
            getBinding.addToWatchlistButton.show()
            watchlistButton = getBinding.addToWatchlistButton
        }

        // The initial bookmark state is read synchronously from the repository; !isTradable
        // decides whether the button text is also set.
        if (watchlistRepository.isInWatchlist(dataModel.id))
            updateWatchlistButton(!dataModel.isTradable, WatchlistBookmarkState.ADDED)
        else
            updateWatchlistButton(!dataModel.isTradable, WatchlistBookmarkState.REMOVED)

        watchlistButton.setOnClickListener {
            // The watchlist sheet picks the watchlist type from the asset type: mutual funds use
            // their own, every other StockType is treated as a security.
            parentFragmentManager.showDialogIfAbsent(
                AddStockToWatchlistBottomSheet.newInstance(
                    arrayListOf(dataModel.id),
                    AssetType.valueOf(dataModel.type.name),
                    AccessedFromPage.PAGE_STOCK_WIDGET
                ),
                "AddStockToWatchlistBottomSheet"
            )
            // The sheet closes right after, so it never refreshes the bookmark icon itself.
            dismiss()
        }
    }

    /**
     * The icon always follows the state; text changes only for the standalone button, which is the
     * one used when isSuspended is true. Any other state shows an error snackbar on the sheet's
     * root view.
     */
    private fun updateWatchlistButton(
        isSuspended: Boolean,
        bookmarkState: WatchlistBookmarkState
    ) {
        when (bookmarkState) {
            WatchlistBookmarkState.ADDED -> {
                watchlistButton.setIconResource(R.drawable.ic_added_to_watchlist)
                if (isSuspended)
                    watchlistButton.text = resourceHelper.getString(R.string.added_to_watchlist)
            }
            WatchlistBookmarkState.REMOVED -> {
                watchlistButton.setIconResource(R.drawable.ic_add_to_watchlist)
                if (isSuspended)
                    watchlistButton.text = resourceHelper.getString(R.string.add_to_watchlist)
            }
            else -> {
                RensanixSnackBar.make(
                    getBinding.root,
                    getString(R.string.something_went_wrong),
                    1,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // Nulled before super so no later binding access can reach a destroyed view; getBinding
        // throws from here on.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the superclass handles the dismissal, and on every dismissal path.
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Built elsewhere and passed to showStockData; ratios and labelsMap drive the ratio grid and
     * priceChartData the chart.
     */
    data class StockWidgetUiModel(
        val id: String,
        val name: String,
        val ticker: String,
        val type: StockType,
        val isTradable: Boolean,
        val showPageAction: Boolean,
        val sectorDetails: StockWidgetSectorDetailsUiModel?,
        val description: String,
        val priceChartData: LineData,
        val ratios: StockRatios,
        val labelsMap: Map<String, LabelDataModel>
    )

    /**
     * sector1 and sector2 fill the sector type and name texts; a null image resource hides the
     * sector icon.
     */
    data class StockWidgetSectorDetailsUiModel(
        val sector1: String,
        val sector2: String,
        val sectorImageRes: Int? = null
    )

    /**
     * Both subclasses are handled in bindRatios, so its when needs no else branch.
     */
    sealed class StockRatios {
        data class EquityModel(val ratios: StockWidgetEquityRatiosDataModel) : StockRatios()
        data class MFModel(
            val nav1yMax: Double?,
            val nav1yMin: Double?,
            val returns: StockWidgetEquityReturnsDataModel?,
            val aum: Double?,
            val expenseRatio: Double?,
            val cagr: Double?,
            val navClose: Double?
        ) : StockRatios()
    }

    enum class StockType {
        STOCK, ETF, INDEX, MUTUAL_FUND;

        companion object {
            /**
             * Matches only exactly lowercased text: "index" gives INDEX and "etf" gives ETF, but
             * "Index", null or any other value gives STOCK, and MUTUAL_FUND is never returned.
             */
            fun fromString(value: String?): StockType {
                return when (value) {
                    "Index".lowercase(Locale.getDefault()) -> INDEX
                    "ETF".lowercase(Locale.getDefault()) -> ETF
                    else -> STOCK
                }
            }
        }
    }
}
