/*
 * Presents a bottom-sheet widget for one asset, either a stock chosen by sid or a mutual fund
 * chosen by mfId. When sid is set, the constructor subscribes to the live quote stream and pushes
 * that stock's price into stockPriceLiveData. fetchInternalStockData loads the widget data, turns
 * the price history into chart data, maps the response into one UI model for the view and records
 * an analytics event. addToDefaultWatchlist turns the watchlist repository's outcome into a
 * one-shot CreateWatchlistState event. onCleared must be called at the end to dispose the quote
 * subscription and unsubscribe the page that init subscribed.
 */
package `in`.rensanix.common.stockwidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import `in`.rensanix.common.R
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.labelsrepo.LabelsRepository
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.common.navigator.IAssetPageAnalytics
import `in`.rensanix.common.navigator.IWatchlistRepository
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.StockWidgetRatioUiModel
import `in`.rensanix.common.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.common.stockwidget.models.StockWidgetChartDataPointNetworkModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.common.stockwidget.models.StockWidgetEquityReturnsDataModel
import `in`.rensanix.common.watchlist.CreateWatchlistState
import `in`.rensanix.common.watchlist.WatchlistLimit
import `in`.rensanix.common.watchlist.WatchlistType
import `in`.rensanix.common.watchlist.datamodel.WatchlistDataModel
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.helpers.ImageHelper
import `in`.rensanix.network.NetworkProvider
import `in`.rensanix.ttsocket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.LiveStreamStatus
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.utils.Result
import `in`.rensanix.utils.SingleLiveEvent

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Only a second name for Boolean; it adds no checks of its own.
 */
typealias isWatchListed = Boolean

/**
 * sid and mfId decide which asset the presenter serves, and both default to null.
 * watchlistRepository may be null, and the watchlist methods then report an error or return empty
 * results instead of calling it.
 */
class StockWidgetPresenter @Inject constructor(
    @Named("SID") private val sid: String? = null,
    @Named("mfId") private val mfId: String? = null,
    @Named("accessed_from") val accessedFromPage: AccessedFromPage? = null,
    @Named("section_tag") val sectionTags: SectionTags? = null,
    private val view: StockWidgetContract.View,
    private val service: StockWidgetContract.Service,
    private val coroutineContext: CoroutineContext,
    private val resourceHelper: ResourceHelper,
    private val labelsRepository: LabelsRepository,
    private val liveResponseRepository: LiveResponseRepository,
    private val assetPageAnalytics: IAssetPageAnalytics,
    private val watchlistRepository: IWatchlistRepository?,
) : StockWidgetContract.Presenter {

    /**
     * Each addToDefaultWatchlist call posts its outcome here. The posted value can be null when
     * the default watchlist id or its entry cannot be found.
     */
    override val updateWatchlistEvents = SingleLiveEvent<CreateWatchlistState>()
    /**
     * The mutable backing field stays private, so only this class writes prices and callers get
     * the read-only LiveData.
     */
    private val _stockPriceLiveData = MutableLiveData<Double>()
    override val stockPriceLiveData: LiveData<Double>
        get() = _stockPriceLiveData
    /**
     * Kept so that onCleared can end the quote subscription.
     */
    private var liveStockDisposable: Disposable? = null

    init {
        // Live price updates are only streamed for stocks, not for mutual funds
        sid?.let {
            // Registers this page's interest in the stock. onCleared later unsubscribes with the
            // same page key and sid.
            liveResponseRepository.subscribePageStock(SubscriptionPage.StockWidgetBottomSheet, it)

            // Each emission is a map of quotes keyed by stock id, and only the entry for this sid
            // is used. If the subject errors, doOnError logs it and the subscription ends, because
            // the error handler does nothing more.
            liveResponseRepository.getQuoteSubject()
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.d("Failed observing $it") }
                .subscribe({ quoteMap ->
                    if (quoteMap.containsKey(it)) {
                        // A quote is forwarded only while the stream status is OPEN; emissions
                        // that arrive at any other status are dropped.
                        if (liveResponseRepository.getStreamStatus() == LiveStreamStatus.OPEN) {
                            // Quotes arrive on the socket's thread, so the price is posted to the main thread.
                            quoteMap[it]?.let { quoteItem ->
                                _stockPriceLiveData.postValue(quoteItem.price)
                            }
                        }

                    }
                }, {}).also { liveStockDisposable = it }
        }
    }

    override fun fetchInternalStockData() {
        // Each call builds a new scope on the injected context. onCleared disposes only the quote
        // subscription, so it does not cancel this job.
        CoroutineScope(coroutineContext).launch {

            // The mutual-fund branch runs first and returns at its end, so when mfId is set the
            // stock branch is skipped even if sid is also set.
            mfId?.let {
                // The widget request and the label lookup run one after the other. A failed label
                // result is still passed on, and the mapper turns it into an empty map.
                val result = service.getMFStockWidgetResponse(it)
                val labels = labelsRepository.getLabelByTag("mfWidget")

                // The view and analytics are only touched on the main dispatcher.
                withContext(Dispatchers.Main) {
                    if (result is Result.Success) {
                        view.onResponseReceived(mapMFResponseModelToUi(result.data, labels))
                        assetPageAnalytics.trackAssetSectionView(
                            result.data.info.name,
                            result.data.info.sector,
                            result.data.info.subSector,
                            AssetType.MUTUAL_FUND,
                            accessedFromPage,
                            sectionTags
                        )
                    } else if (result is Result.Error) {
                        // On error the view receives nothing and keeps whatever it already shows.
                        Timber.e(result.error)
                    }

                }
                return@launch
            }

            sid?.let {
                // The request runs in the launched scope, and the await at 131 suspends the
                // main-dispatcher block until the result arrives.
                val result = async {
                    service.getInternalStockWidget(it)
                }

                withContext(Dispatchers.Main) {
                    val resultResponse = result.await()
                    if (resultResponse is Result.Success) {
                        view.onResponseReceived(mapStockResponseModelToUi(resultResponse.data))
                        // The same info.type mapping is used again inside
                        // mapStockResponseModelToUi, so the analytics event and the UI model get
                        // the same asset type.
                        val stockType = AssetType.getStockType(resultResponse.data.info.type)
                        assetPageAnalytics.trackAssetPageView(
                            resultResponse.data.info.name,
                            resultResponse.data.info.ticker,
                            resultResponse.data.info.gic?.sector,
                            resultResponse.data.info.sector,
                            stockType,
                            accessedFromPage,
                            sectionTags
                        )
                    } else if (resultResponse is Result.Error) {
                        // A missing page is shown to the user as a suspended stock; any other
                        // error is only logged.
                        if (resultResponse.error is NetworkProvider.NoPageFoundException) {
                            view.onStockSuspended()
                        } else {
                            Timber.e(resultResponse.error)
                        }
                    }
                }
            }
        }
    }

    /**
     * The x value is the list index and the y value is lastPrice, so points are evenly spaced and
     * any timing in the data is ignored. For example, prices 101.5, 102 and 99.8 give the entries
     * (0,101.5), (1,102) and (2,99.8). An empty history gives LineData holding one empty set.
     */
    private fun getGraphData(historical: List<StockWidgetChartDataPointNetworkModel>): LineData {
        val lineDataSetList = ArrayList<ILineDataSet>()

        val valueList = ArrayList<Entry>()

        historical.forEachIndexed { index, it ->
            valueList.add(
                Entry(
                    index.toFloat(),
                    it.lastPrice.toFloat()
                )
            )
        }

        valueList.let {
            // The empty label leaves the legend text blank. Value labels and point circles are
            // turned off so that only the line is drawn.
            LineDataSet(it, "").apply {
                setDrawValues(false)
                setDrawCircleHole(false)
                setDrawCircles(false)
                lineWidth = 2f
                highlightLineWidth = 1f
                color = resourceHelper.getColor(R.color.stock_widget_chart_line)
                // With the horizontal indicator off, a highlighted point shows only the vertical
                // line, drawn 1 wide.
                setDrawHorizontalHighlightIndicator(false)
            }.let {
                lineDataSetList.add(it)
            }
        }
        return lineDataSetList.let {
            LineData(it)
        }
    }

    /**
     * Builds the mutual-fund UI model. Labels are used only here; the stock mapper always passes
     * an empty label map.
     */
    private fun mapMFResponseModelToUi(
        responseModel: MFStockWidgetResponseModel,
        labels: Result<List<LabelDataModel>?>
    ): StockWidgetBottomSheet.StockWidgetUiModel {

        val graphData = getGraphData(responseModel.historical)


        return (
            StockWidgetBottomSheet.StockWidgetUiModel(
                id = mfId!!,
                name = responseModel.info.name.orEmpty(),
                ticker = "",
                direct = responseModel.info.direct ?: true,
                type = AssetType.MUTUAL_FUND,
                isTradable = false,
                showPageAction = true,
                sectorDetails = StockWidgetBottomSheet.StockWidgetSectorDetailsUiModel(
                    responseModel.info.sector.orEmpty(),
                    responseModel.info.subSector.orEmpty()
                ),
                description = responseModel.info.subSectorDescription.orEmpty(),
                priceChartData = graphData,
                ratios = StockWidgetRatioUiModel.MFModel(
                    nav1yMax = responseModel.ratios.nav1YMax,
                    nav1yMin = responseModel.ratios.nav1YMin,
                    returns = StockWidgetEquityReturnsDataModel(
                        `1y` = responseModel.ratios.return1Y,
                        `1m` = responseModel.ratios.return1M
                    ),
                    aum = responseModel.ratios.aum,
                    expenseRatio = responseModel.ratios.expRatio,
                    cagr = responseModel.ratios.cagr,
                    navClose = responseModel.ratios.navClose
                ),
                labelsMap = labels.let {
                    // Labels are optional: a failed or null label lookup gives an empty map, and
                    // entries are keyed by backL, so a later duplicate key replaces an
                    // earlier one.
                    if (it is Result.Success) {
                        it.data
                    } else {
                        null
                    }
                }?.associateBy { it.backL } ?: emptyMap()
            )

            )
    }

    private fun mapStockResponseModelToUi(
        responseModel: StockWidgetEquityResponseDataModel
    ): StockWidgetBottomSheet.StockWidgetUiModel {

        val graphData = getGraphData(responseModel.historical)

        return (
            StockWidgetBottomSheet.StockWidgetUiModel(
                id = sid!!,
                name = responseModel.info.name ?: "",
                ticker = responseModel.info.ticker ?: "",
                direct = true,
                type = AssetType.getStockType(responseModel.info.type),
                isTradable = responseModel.info.isTradable == true,
                showPageAction = true,
                priceChartData = graphData,
                description = responseModel.info.description.orEmpty(),
                sectorDetails = StockWidgetBottomSheet.StockWidgetSectorDetailsUiModel(
                    responseModel.info.gic?.sector ?: "",
                    responseModel.info.sector ?: "",
                    ImageHelper.getDrawableRes(responseModel.info.gic?.sector)
                ),
                ratios = StockWidgetRatioUiModel.EquityModel(
                    responseModel.ratios
                ),
                labelsMap = emptyMap()
            )
            )
    }

    /**
     * The outcome is always delivered through updateWatchlistEvents and never returned.
     */
    override fun addToDefaultWatchlist(assetIds: List<String>, assetType: WatchlistType) {
        // Without a repository, the error event is set at once on the calling thread and no
        // coroutine is started.
        if (watchlistRepository == null) {
            updateWatchlistEvents.value =
                CreateWatchlistState.Error(
                    resourceHelper.getString(R.string.add_to_watchlist_error),
                    assetIds,
                    assetType
                )
            return
        }
        // Runs on Main because the event is set through value, which LiveData accepts only on the
        // main thread.
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            // The outcome of oneClickAssign, called with a null third argument, decides which
            // state is posted; any result not listed below falls back to asking the user to pick a
            // watchlist.
            when (val watchlistLimit = watchlistRepository.oneClickAssign(assetIds, assetType, null)) {
                is WatchlistLimit.MaxLimitReached -> {
                    // A full watchlist is reported with the default watchlist's name, found by
                    // looking up its id in the map of all watchlists.
                    val watchlistsMap = watchlistRepository.getAllWatchlists()
                    val defaultWatchlistId = watchlistRepository.getDefaultWatchlist(assetType)
                    val defaultWatchlistName = watchlistsMap[defaultWatchlistId]
                    updateWatchlistEvents.value =
                        CreateWatchlistState.WatchlistFull(
                            resourceHelper.getString(R.string.watchlist_full_error),
                            defaultWatchlistName,
                            assetIds,
                            assetType
                        )
                }
                is WatchlistLimit.Success -> {
                    // The event holds the default watchlist's model. It is null if there is no
                    // default id for this asset type or the map has no entry for that id.
                    updateWatchlistEvents.value =
                        watchlistRepository.getDefaultWatchlist(assetType)?.let { defaultWatchlistId ->
                            watchList()[defaultWatchlistId]?.let {
                                CreateWatchlistState.WatchlistUpdated(listOf(it), assetIds, assetType)
                            }
                        }
                }
                is WatchlistLimit.PartialMaxLimitReached -> {
                    // Same lookup as the Success case, and the event also carries
                    // itemsToBeAddedCount from the limit result.
                    updateWatchlistEvents.value =
                        watchlistRepository.getDefaultWatchlist(assetType)?.let { defaultWatchlistId ->
                            watchList()[defaultWatchlistId]?.let {
                                CreateWatchlistState.WatchlistUpdatedPartially(
                                    listOf(it),
                                    watchlistLimit.itemsToBeAddedCount,
                                    assetIds,
                                    assetType
                                )
                            }
                        }
                }
                is WatchlistLimit.Failed -> {
                    // Reports the same error message as the case where there is no repository.
                    updateWatchlistEvents.value =
                        CreateWatchlistState.Error(
                            resourceHelper.getString(R.string.add_to_watchlist_error),
                            assetIds,
                            assetType
                        )
                }
                else -> {
                    updateWatchlistEvents.value =
                        CreateWatchlistState.WatchlistSelectionSheet
                }
            }
        }
    }

    /**
     * Returns null when there is no repository.
     */
    override suspend fun getDefaultWatchlist(watchlistType: WatchlistType): String? {
        return if (watchlistRepository != null) watchlistRepository.getDefaultWatchlist(watchlistType) else null
    }

    /**
     * Returns an empty map when there is no repository or when the repository returns null.
     */
    override suspend fun watchList(): Map<String, WatchlistDataModel> {
        return if (watchlistRepository != null) watchlistRepository.getAllWatchlists() ?: emptyMap() else emptyMap()
    }

    /**
     * For a mutual-fund-only presenter, sid is null and the disposable was never set, so this does
     * nothing.
     */
    override fun onCleared() {
        liveStockDisposable?.dispose()
        sid?.let {
            liveResponseRepository.unSubscribePageStock(SubscriptionPage.StockWidgetBottomSheet, it)
        }
    }
}
