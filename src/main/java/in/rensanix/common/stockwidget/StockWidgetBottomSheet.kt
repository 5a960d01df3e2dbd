/*
 * Shows a bottom sheet that summarises one asset (price, chart, ratios and sector) and offers
 * watchlist, basket and navigation actions. Dagger injects the fields in onAttach. onViewCreated
 * binds the layout, wires the buttons, asks the presenter to fetch data and observes the live
 * price and the watchlist events. The presenter answers through onResponseReceived or
 * onStockSuspended. onResponseReceived stores the uiModel that the click handlers and observers
 * read later, so actions taken before a response do little or only dismiss. Many actions end by
 * dismissing the sheet and finishing the host activity.
 */
package `in`.rensanix.common.stockwidget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.github.mikephil.charting.data.LineData
import com.google.android.material.button.MaterialButton
import com.trendyol.medusalib.navigator.MultipleStackNavigator

import dagger.Lazy
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import `in`.rensanix.auth.userprofile.UserState
import `in`.rensanix.common.R
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.databinding.BottomStockwidgetLayoutBinding
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.common.navigator.IAppNavigator
import `in`.rensanix.common.navigator.IBasketAnalytics
import `in`.rensanix.common.navigator.IBasketRepository
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityRatiosDataModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityReturnsDataModel
import `in`.rensanix.common.watchlist.CreateWatchlistState
import `in`.rensanix.common.watchlist.buildWatchlistUpdatedMessage
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.design.hideAnimated
import `in`.rensanix.design.RensanixLoginSnackBar
import `in`.rensanix.design.UpwardExpandingBottomSheetDialogFragment
import `in`.rensanix.design.snackbars.RensanixSnackBar
import `in`.rensanix.design.snackbars.watchlist.WatchlistSnackBar
import `in`.rensanix.utils.extensions.formatIndian
import `in`.rensanix.utils.extensions.showDialogIfAbsent
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class StockWidgetBottomSheet : UpwardExpandingBottomSheetDialogFragment(),
    StockWidgetContract.View, CoroutineScope, HasAndroidInjector {

    /**
     * stringValue holds the lowercase or raw form, and the companion functions convert to and from
     * other string forms; getStockType never yields MUTUAL_FUND.
     */
    enum class AssetType(val stringValue: String) {
        STOCK("stock"),
        ETF("ETF"),
        INDEX("index"),
        MUTUAL_FUND("mutual_fund");

        companion object {
            /**
             * Returns the short label passed to navigation and analytics; null gives "".
             * setupBottomBar compares against "MF" to choose the mutual fund watchlist type.
             */
            fun getAssetTypeString(assetType: AssetType?): String {
                return when (assetType) {
                    STOCK -> "Stock"
                    ETF -> "ETF"
                    MUTUAL_FUND -> "MF"
                    INDEX -> "Index"
                    else -> ""
                }
            }

            /**
             * The input is compared exactly with the lowercased literals, so only an already
             * lowercase value such as "etf" or "index" matches. "ETF", null or any other text
             * falls through to STOCK.
             */
            fun getStockType(responseType: String?): AssetType {
                return when (responseType) {
                    "Index".lowercase(Locale.getDefault()) -> INDEX
                    "ETF".lowercase(Locale.getDefault()) -> ETF
                    else -> STOCK
                }
            }
        }
    }

    /**
     * setRatios receives this together with the asset type. Equity assets wrap a ratios model, and
     * mutual funds carry nullable figures that may be absent.
     */
    sealed class StockWidgetRatioUiModel {
        data class EquityModel(
            val ratios: StockWidgetEquityRatiosDataModel
        ) : StockWidgetRatioUiModel()

        data class MFModel(
            val nav1yMax: Double?,
            val nav1yMin: Double?,
            val returns: StockWidgetEquityReturnsDataModel?,
            val aum: Double?,
            val expenseRatio: Double?,
            val cagr: Double?,
            val navClose: Double?
        ) : StockWidgetRatioUiModel()
    }

    data class StockWidgetSectorDetailsUiModel(
        val sector1: String,
        val sector2: String,
        @DrawableRes val sectorImageRes: Int? = null
    )

    /**
     * direct and type together decide the info icon and whether the bottom bar is hidden for
     * mutual funds; isTradable decides which watchlist button is used.
     */
    data class StockWidgetUiModel(
        val id: String,
        val name: String,
        val ticker: String,
        val direct: Boolean,
        val type: AssetType,
        val isTradable: Boolean,
        val showPageAction: Boolean,
        val sectorDetails: StockWidgetSectorDetailsUiModel?,
        val description: String,
        val priceChartData: LineData,
        val ratios: StockWidgetRatioUiModel,
        val labelsMap: Map<String, LabelDataModel>
    )

    /**
     * Nullable, and every use goes through a safe call, so when it is null the navigation step is
     * skipped and any following dismiss or finish still runs.
     */
    @Inject
    @JvmField
    var appNavigator: IAppNavigator? = null

    /**
     * Nullable; when it is null the sell flow neither checks the basket nor updates it, and the
     * sheet stays open.
     */
    @Inject
    @JvmField
    var basketRepository: IBasketRepository? = null

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Dagger's Lazy creates the presenter on the first get() and returns that same instance
     * afterwards, so every get() in this class talks to one presenter.
     */
    @Inject
    lateinit var presenter: Lazy<StockWidgetContract.Presenter>

    @Inject
    lateinit var customTabsSession: Lazy<CustomTabsSession>

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    @Inject
    lateinit var basketAnalytics: IBasketAnalytics

    /**
     * Run from onDismiss, before the superclass handles the dismissal.
     */
    private var dismissCallback: (() -> Unit)? = null

    private var _binding: BottomStockwidgetLayoutBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Null until the first successful response; the click handlers and observers treat null as "no
     * data yet".
     */
    internal var uiModel: StockWidgetUiModel? = null
    /**
     * Assigned in setupBottomBar to either the small order-bar button or the view-more button.
     * updateWatchListButton must not run before that assignment, or it throws.
     */
    private lateinit var watchlistButton: MaterialButton

    /**
     * Cancelled in onDestroy. Coroutines launched on this scope run on Dispatchers.Default, not
     * the main thread, so view work belongs on lifecycleScope as used below.
     */
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private var title: String? = null
    private var ticker: String? = null

    companion object {

        const val TAG: String = "StockWidgetBottomSheet"

        /**
         * Stores the SID and mfId arguments; onCreate reads only the title and TICKER keys.
         */
        fun initData(sid: String?, mfId: String?): StockWidgetBottomSheet {
            return StockWidgetBottomSheet().apply {
                arguments = bundleOf(
                    "mfId" to mfId,
                    "SID" to sid
                )
            }
        }
    }

    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key that is absent leaves the field null; a key that is present but holds null becomes
        // "" through the default.
        if (arguments?.containsKey("title") == true)
            title = requireArguments().getString("title", "")
        if (arguments?.containsKey("TICKER") == true)
            ticker = requireArguments().getString("TICKER", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; the binding is attached to it later in onViewCreated.
        return inflater.inflate(R.layout.bottom_stockwidget_layout, container, false)
    }

    override fun onDestroy() {
        job.cancel()
        // get() here creates the presenter if it was never used, so onCleared runs in every case.
        presenter.get().onCleared()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped to avoid holding the
        // destroyed views.
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResponseReceived(dataModel: StockWidgetUiModel) {
        // Responses may arrive after the fragment is removed; in that case nothing is stored or
        // drawn.
        if (isAdded) {
            // Stored before any view work so the click handlers already see the data.
            uiModel = dataModel
            // The info icon is touched only for mutual funds; for other asset types it keeps its
            // layout visibility.
            if (dataModel.type == AssetType.MUTUAL_FUND)
                // For mutual funds the info icon shows only for regular plans and stays hidden for
                // direct plans.
                binding.infoIcon.visibility = if (dataModel.direct) View.GONE else View.VISIBLE

            binding.symbolText.show()
            binding.statsLayout.show()
            binding.loadingAnimation.hideAnimated()

            setupBottomBar(dataModel)
            binding.setHeaderAndDetail(dataModel)
            binding.lineChart.data = dataModel.priceChartData
            // Forces the chart to redraw with the newly assigned data.
            binding.lineChart.invalidate()

            binding.setRatios(dataModel.type, dataModel.ratios, dataModel.labelsMap)
        }
    }

    override fun onStockSuspended() {
        if (isAdded) {
            // No uiModel exists in this case, so the header comes from the title and ticker
            // arguments, with "" where they are missing.
            binding.setUiForStockSuspended(
                title.orEmpty(),
                ticker.orEmpty()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the listeners are wired and before the fetch starts,
        // because the response callbacks write to it.
        _binding = BottomStockwidgetLayoutBinding.bind(view)
        binding.nameText.text = title
        setupClickListeners()
        binding.setLineGraphParameters()
        presenter.get().fetchInternalStockData()
        // The observer is tied to the view lifecycle and ignores null prices, so the price text
        // keeps its last value until a non-null price arrives.
        presenter.get().stockPriceLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.priceText.text = it.formatIndian(true)
            }
        }
        setUpObservers()
    }

    /**
     * Runs on the main thread because it suspends on the watchlist lookup and then touches views.
     */
    private fun setupBottomBar(model: StockWidgetUiModel) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Tradable assets use the small watchlist button in the order bar
            watchlistButton = if (model.isTradable) {
                binding.actionsLayout.show()
                binding.viewMoreButton.hide()
                binding.watchlistButton
            } else {
                binding.actionsLayout.hide()
                binding.viewMoreButton.show()
                binding.viewMoreButton
            }

            // Example: a tradable stock already in a list gets the "added" icon and its text is
            // left as is; a non-tradable asset not in any list gets the "add" icon and the "add to
            // watchlist" text.
            val isInWatchlist = isStockInWatchList(model.id)
            updateWatchListButton(
                !model.isTradable,
                if (isInWatchlist) WatchlistBookmarkState.ADDED else WatchlistBookmarkState.REMOVED
            )

            // The click handler suspends on presenter calls, so it launches its own main-thread
            // coroutine.
            watchlistButton.setOnClickListener {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A mutual fund uses the mutual fund watchlist type; every other asset type
                    // uses the security type.
                    val defaultWatchlistType =
                        if (AssetType.getAssetTypeString(model.type) == "MF") WatchlistType.MUTUAL_FUND else WatchlistType.SECURITY
                    // With no default watchlist of that type, the selection sheet opens instead of
                    // adding directly.
                    if (presenter.get().getDefaultWatchlist(watchlistType = defaultWatchlistType) == null) {
                        showAddToWatchlistBottomSheetAndDismiss(model)
                        return@launch
                    }

                    // Membership is read again at click time, so changes made since setup are
                    // taken into account.
                    val isInWatchlist = isStockInWatchList(model.id)
                    if (!isInWatchlist) {
                        // The outcome arrives through updateWatchlistEvents, which updates the
                        // button and shows a snackbar.
                        presenter.get().addToDefaultWatchlist(listOf(model.id), defaultWatchlistType)
                    } else {
                        showAddToWatchlistBottomSheetAndDismiss(model)
                    }
                }
            }

            // Runs after the branch above so that a regular mutual fund plan ends up with both
            // bars hidden, whatever the branch showed.
            if (model.type == AssetType.MUTUAL_FUND && !model.direct) {
                binding.viewMoreButton.hide()
                binding.actionsLayout.hide()
            }
        }
    }

    private fun setupClickListeners() {
        binding.sellButton.setOnClickListener {
            // Without data the tap only dismisses the sheet.
            uiModel?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A signed-out user is sent to showAppUpdate, and the sheet and the activity
                    // both close.
                    if (!UserState.isUserLoggedIn()) {
                        appNavigator?.showAppUpdate(requireContext())
                        dismiss()
                        requireActivity().finish()
                        return@launch
                    }

                    basketRepository?.getBasketStockMap()
                        ?.let { basketStockMap ->
                            if (basketStockMap.containsKey(uiModel?.id)) {
                                val snackBar = RensanixSnackBar.make(
                                    requireActivity().findViewById<View>(android.R.id.content)!!,
                                    getString(R.string.stock_widget_already_in_basket),
                                    0
                                )
                                snackBar.show()
                                dismiss()
                                return@launch
                            }
                        }

                    // Adds quantity 1 with order type BUY; the repository reports the outcome
                    // through onStockAddedToBasket.
                    basketRepository?.updateBasketStock(
                        IBasketRepository.IBasketStockData(
                            uiModel!!.id,
                            1,
                            IBasketRepository.IBasketOrderType.BUY
                        ),
                        this@StockWidgetBottomSheet::onStockAddedToBasket
                    )
                }
            } ?: kotlin.run {
                dismiss()
            }
        }

        // The activity is finished and the sheet dismissed in every case, even when no data has
        // arrived yet.
        binding.buyButton.setOnClickListener {
            if (uiModel != null) {
                // Order of checks: signed out goes to showAppUpdate, no broker connection opens
                // home, otherwise the asset detail opens with its short type label.
                if (!UserState.isUserLoggedIn()) {
                    appNavigator?.showAppUpdate(requireContext())
                } else if (!UserState.isBrokerConnected()) {
                    appNavigator?.openHome()
                } else {
                    appNavigator?.openAssetDetail(uiModel!!.id, AssetType.getAssetTypeString(uiModel!!.type))
                }
            }
            requireActivity().finish()
            dismiss()
        }

        binding.expandIcon.setOnClickListener {
            // Does nothing until data has arrived. Each asset type opens its own overview screen,
            // then the sheet and the activity close.
            uiModel?.apply {
                when (type) {
                    AssetType.STOCK -> {
                        appNavigator?.openStockOverview(
                            AccessedFromPage.PAGE_STOCK_WIDGET,
                            SectionTags.INT_ASSET_WIDGET,
                            id,
                            this.ticker,
                            null
                        )
                        dismiss()
                        requireActivity().finish()
                    }
                    AssetType.MUTUAL_FUND -> {
                        appNavigator?.openMfOverview(
                            id,
                            parentFragment,
                            SectionTags.INT_ASSET_WIDGET
                        )
                        dismiss()
                        requireActivity().finish()
                    }
                    AssetType.ETF -> {
                        appNavigator?.openEtfOverview(
                            parentFragment,
                            SectionTags.INT_ASSET_WIDGET,
                            id,
                            this.ticker
                        )
                        dismiss()
                        requireActivity().finish()
                    }
                    AssetType.INDEX -> {
                        appNavigator?.openIndexOverview(
                            parentFragment,
                            SectionTags.INT_ASSET_WIDGET,
                            id,
                            ticker
                        );
                        dismiss()
                        requireActivity().finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The icon always reflects the state; the label changes only when shouldUpdateText is true,
     * which callers set for the non-tradable view-more button.
     */
    private fun updateWatchListButton(shouldUpdateText: Boolean, watchListState: WatchlistBookmarkState) {
        when (watchListState) {
            WatchlistBookmarkState.ADDED -> {
                watchlistButton.setIconResource(R.drawable.ic_stock_widget_watchlist_added)
                if (shouldUpdateText)
                    watchlistButton.text = requireContext().getString(R.string.stock_widget_added_to_watchlist)
            }
            WatchlistBookmarkState.REMOVED -> {
                watchlistButton.setIconResource(R.drawable.ic_stock_widget_watchlist_add)
                if (shouldUpdateText)
                    watchlistButton.text = requireContext().getString(R.string.stock_widget_add_to_watchlist)
            }
        }
    }

    /**
     * Scans the constituents of every watchlist the presenter returns and reports whether any of
     * them has this asset id. With no watchlists the result is false. The loop continues after a
     * match, but the result stays true.
     */
    private suspend fun isStockInWatchList(sid: String): Boolean {
        var isStockInWatchlist = false
        presenter.get().watchList().forEach {
            if (it.value.constituents.any { watchlistConstituentDataModel ->
                    watchlistConstituentDataModel.assetId == sid
                }) {
                isStockInWatchlist = true
            }
        }
        return isStockInWatchlist
    }

    /**
     * The sheet is shown through the parent's fragment manager so it remains after this sheet is
     * dismissed. This sheet is dismissed even when the navigator is null or returns nothing.
     */
    internal fun showAddToWatchlistBottomSheetAndDismiss(model: StockWidgetUiModel) {
        appNavigator?.createStockWidgetSheet(
            model.id,
            model.type,
            AccessedFromPage.PAGE_STOCK_WIDGET,
            model.name
        )?.let {
            parentFragmentManager.showDialogIfAbsent(it.first, it.second)
        }
        dismiss()
    }

    /**
     * Bound to viewLifecycleOwner, so events stop once the view is destroyed.
     */
    fun setUpObservers() {
        presenter.get().updateWatchlistEvents.observe(viewLifecycleOwner) {
            when (it) {
                is CreateWatchlistState.WatchlistUpdated -> {
                    WatchlistSnackBar.make(
                        binding.coordinatorLayout,
                        buildWatchlistUpdatedMessage(
                            updateWatchlist = it.updateWatchlist,
                            assets = it.assetIds,
                            assetType = uiModel?.type ?: AssetType.STOCK,
                            stockName = uiModel?.name
                        ),
                        0,
                        isSuccess = true,
                        bottomAnchor = binding.divider,
                        action = {
                            uiModel?.let { stockWidgetUiModel ->
                                showAddToWatchlistBottomSheetAndDismiss(stockWidgetUiModel)
                            }
                        }
                    ).show()
                    // For tradable assets, or when uiModel is null, only the icon changes and the
                    // label is left alone.
                    updateWatchListButton(
                        uiModel?.isTradable?.not() ?: false,
                        WatchlistBookmarkState.ADDED
                    )
                }
                is CreateWatchlistState.Error -> {
                    // A failed update shows a snackbar but leaves the button state unchanged.
                    WatchlistSnackBar.make(
                        binding.coordinatorLayout,
                        SpannedString(getString(R.string.add_to_watchlist_error)),
                        1,
                        isSuccess = false,
                        bottomAnchor = binding.divider,
                        action = {
                            uiModel?.let { stockWidgetUiModel ->
                                showAddToWatchlistBottomSheetAndDismiss(stockWidgetUiModel)
                            }
                        }
                    ).show()
                }
                is CreateWatchlistState.WatchlistFull -> {
                    // A signed-in user picks another list in the selection sheet; a signed-out
                    // user gets a login prompt that leads to showAppUpdate and closes everything.
                    if (UserState.isUserLoggedIn()) {
                        uiModel?.let { stockWidgetUiModel ->
                            showAddToWatchlistBottomSheetAndDismiss(stockWidgetUiModel)
                        }
                    } else
                        RensanixLoginSnackBar.make(
                            view = binding.divider,
                            message = it.message,
                            anchorView = binding.divider,
                            listener = {
                                appNavigator?.showAppUpdate(requireContext())
                                dismiss()
                                requireActivity().finish()
                            }
                        ).show()
                }
                is CreateWatchlistState.WatchlistSelectionSheet -> {
                    uiModel?.let { stockWidgetUiModel ->
                        showAddToWatchlistBottomSheetAndDismiss(stockWidgetUiModel)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs as the basket repository's callback. When the fragment is not resumed, nothing happens:
     * no analytics, no snackbar and no dismiss.
     */
    private fun onStockAddedToBasket(updated: Boolean) {
        if (isResumed) {
            // Records quantity 1 whether or not the update succeeded. The ticker comes from the
            // arguments, not from uiModel.
            basketAnalytics.trackBasketOrder(
                ticker ?: "",
                AssetType.getAssetTypeString(uiModel?.type),
                uiModel?.name ?: "",
                uiModel?.sectorDetails?.sector1.orEmpty(),
                uiModel?.sectorDetails?.sector2.orEmpty(),
                1,
                parentFragment,
                SectionTags.STOCK_WIDGET
            )
            val snackBarMessage =
                if (updated) getString(R.string.stock_widget_added_to_basket) else getString(R.string.stock_widget_basket_update_failed)
            val snackBar = RensanixSnackBar.make(
                requireActivity().findViewById<View>(android.R.id.content)!!,
                snackBarMessage,
                if (updated) 0 else 1
            )
            snackBar.show()
            dismiss()
        }
    }

    /**
     * Supplies the injector that child fragments use for their own injection.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector
}
