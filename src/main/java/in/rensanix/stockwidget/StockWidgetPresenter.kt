/*
 * Loads widget data for either a mutual fund or a stock, turns it into a StockWidgetUiModel with a
 * price line chart, shows it through the view and sends an analytics event. When mfId is set it
 * takes precedence over stockId. A stockId also starts, at construction, a live quote stream that
 * feeds priceLiveData until onCleared disposes it and unsubscribes. Callers are expected to call
 * fetchInternalStockData, observe getPriceData and finally call onCleared, which undoes what init
 * set up.
 */
package `in`.rensanix.stockwidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import `in`.rensanix.R
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.navigator.IAssetPageAnalytics
import `in`.rensanix.common.labelsrepo.LabelsRepository
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet.AssetType
import `in`.rensanix.design.ResourceHelper
import `in`.rensanix.design.helpers.ImageHelper
import `in`.rensanix.network.NetworkProvider
import `in`.rensanix.singlestock.datamodel.SingleStockQuote
import `in`.rensanix.socket.LiveResponseRepository
import `in`.rensanix.ttsocket.models.LiveStreamStatus
import `in`.rensanix.ttsocket.models.SubscriptionPage
import `in`.rensanix.stockwidget.StockWidgetBottomSheet.StockWidgetSectorDetailsUiModel
import `in`.rensanix.stockwidget.StockWidgetBottomSheet.StockRatios
import `in`.rensanix.stockwidget.StockWidgetBottomSheet.StockType
import `in`.rensanix.stockwidget.StockWidgetBottomSheet.StockWidgetUiModel
import `in`.rensanix.stockwidget.models.MFStockWidgetResponseModel
import `in`.rensanix.stockwidget.models.StockWidgetChartDataPointNetworkModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityResponseDataModel
import `in`.rensanix.stockwidget.models.StockWidgetEquityReturnsDataModel
import `in`.rensanix.utils.Result

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * If both mfId and stockId are null, no live stream is opened and fetchInternalStockData does
 * nothing.
 */
class StockWidgetPresenter(
        private val stockId: String?,
        private val mfId: String?,
        private val accessedFromPage: AccessedFromPage?,
        private val sectionTags: SectionTags?,
        private val view: StockWidgetView,
        private val service: StockWidgetRepository,
        private val coroutineContext: CoroutineContext,
        private val resourceHelper: ResourceHelper,
        private val labelsRepository: LabelsRepository,
        private val liveResponseRepository: LiveResponseRepository,
        private val assetPageAnalytics: IAssetPageAnalytics
) : StockWidgetViewModel {

    /**
     * Holds only the latest streamed price; it stays empty for a mutual fund, since the stream is
     * only opened for a stockId.
     */
    private val priceLiveData = MutableLiveData<Double>()

    /**
     * Set only when stockId is non-null; onCleared disposes it.
     */
    private var subscription: Disposable? = null

    init {
        // Pushes live prices of the stock while the stream is open
        stockId?.let { id ->
            liveResponseRepository.subscribeStock(SubscriptionPage.StockWidgetBottomSheet, id)
            // The id is registered with subscribeStock before listening. Each emission is a map of
            // quotes keyed by id, so this consumer picks out its own id. Updates are dropped
            // unless the stream status is OPEN at that moment.
            subscription = liveResponseRepository.listen()
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer<ConcurrentHashMap<String, SingleStockQuote>> { data ->
                        if (data.containsKey(id) && liveResponseRepository.liveStreamStatus == LiveStreamStatus.OPEN) {
                            val quote = data[id]
                            if (quote != null) {
                                // postValue can be called from any thread, which matters because
                                // this consumer runs off the main thread.
                                priceLiveData.postValue(quote.price)
                            }
                        }
                    }, FailureLogger)
        }
    }

    /**
     * In RxJava an error ends the subscription, so after this logs, no more prices arrive until a
     * new presenter subscribes.
     */
    private object FailureLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.d("Failed observing $e")
        }
    }

    /**
     * Builds one unlabeled line data set where x is the point's position, not its time, so gaps in
     * the history are not shown. For example, prices 100, 102, 101 become entries (0,100),
     * (1,102), (2,101). An empty list yields a data set with no entries.
     */
    private fun buildChartData(historical: List<StockWidgetChartDataPointNetworkModel>): LineData {
        val lineDataSets = mutableListOf<ILineDataSet>()
        val values = mutableListOf<Entry>()
        historical.forEachIndexed { index, point -> values.add(Entry(index.toFloat(), point.lastPrice.toFloat())) }
        val lineDataSet = com.github.mikephil.charting.data.LineDataSet(values, "")
        lineDataSet.apply {
            // Only the line is drawn: no value labels or point circles, and the highlight shows
            // only its vertical line.
            setDrawValues(false)
            setDrawCircleHole(false)
            setDrawCircles(false)
            lineWidth = 2f
            highlightLineWidth = 1f
            color = resourceHelper.getColor(R.color.brandPrimary)
            setDrawHorizontalHighlightIndicator(false)
        }
        lineDataSets.add(lineDataSet)
        return LineData(lineDataSets)
    }

    /**
     * Requires mfId to be non-null, or the !! throws; the only caller checks it first. Missing
     * text fields become empty strings. A fund is never tradable and has no ticker.
     */
    private fun buildMutualFundState(model: MFStockWidgetResponseModel, labelsResult: Result<List<LabelDataModel>?>): StockWidgetUiModel {
        return StockWidgetUiModel(
                id = mfId!!,
                name = model.info.name ?: "",
                ticker = "",
                type = StockType.MUTUAL_FUND,
                isTradable = false,
                showPageAction = true,
                sectorDetails = StockWidgetSectorDetailsUiModel(model.info.sector ?: "", model.info.subSector
                        ?: ""),
                description = model.info.subSectorDescription ?: "",
                priceChartData = buildChartData(model.historical),
                ratios = StockRatios.MFModel(
                        model.ratios.nav1YMax,
                        model.ratios.nav1YMin,
                        StockWidgetEquityReturnsDataModel(model.ratios.return1Y, model.ratios.return1M),
                        model.ratios.aum,
                        model.ratios.expRatio,
                        model.ratios.cagr,
                        model.ratios.navClose
                ),
                labelsMap = (labelsResult as? Result.Success)?.data?.map { it.backL to it }?.toMap() ?: mapOf()
        )
    }

    /**
     * Requires stockId to be non-null. isTradable is false when the flag is null, and the sector
     * icon is looked up from the GIC sector. Unlike funds, equities get no labels.
     */
    private fun buildEquityState(model: StockWidgetEquityResponseDataModel): StockWidgetUiModel {
        return StockWidgetUiModel(
                id = stockId!!,
                name = model.info.name ?: "",
                ticker = model.info.ticker ?: "",
                type = StockType.fromString(model.info.type),
                isTradable = model.info?.isTradable == true,
                showPageAction = true,
                sectorDetails = StockWidgetSectorDetailsUiModel(model?.info?.gic?.sector ?: "", model?.info?.sector
                        ?: "", ImageHelper.getDrawableRes(model?.info?.gic?.sector)),
                description = model.info.description ?: "",
                priceChartData = buildChartData(model.historical),
                ratios = StockRatios.EquityModel(model.ratios),
                labelsMap = mapOf()
        )
    }

    /**
     * Work runs in coroutineContext, and only view updates and analytics switch to Main. For a
     * fund, the fund request and then the labels request run one after the other; the labels are
     * fetched even if the fund request fails.
     */
    override fun fetchInternalStockData() {
        CoroutineScope(coroutineContext).launch {
            if (mfId != null) {
                val mf = service.getMFStockWidgetResponse(mfId)
                val labelsData = labelsRepository.getLabelByTag("mfWidget")
                withContext(Dispatchers.Main) {
                    if (mf is Result.Success) {
                        view.showStockData(buildMutualFundState(mf.data, labelsData))
                        // Funds report a section view, while stocks below report a page view.
                        assetPageAnalytics.trackAssetSectionView(mf.data.info.name, mf.data.info.sector, mf.data.info.subSector, AssetType.MUTUAL_FUND, getAccessedFromPage(), getSectionTags())
                    } else if (mf is Result.Error) {
                        // A failed fund request is only logged; the view is not told.
                        Timber.e(mf.error)
                    }
                }
            } else if (stockId != null) {
                // The request starts in the outer context and is only awaited on Main, so the main
                // thread suspends rather than blocks.
                val deferredStock = async { service.getInternalStockWidget(stockId) }
                withContext(Dispatchers.Main) {
                    val stock = deferredStock.await()
                    if (stock is Result.Success) {
                        view.showStockData(buildEquityState(stock.data))
                        val stockType = StockType.fromString(stock.data.info.type)
                        // AssetType.valueOf throws IllegalArgumentException unless AssetType has a
                        // constant named like the parsed StockType.
                        assetPageAnalytics.trackAssetPageView(stock.data.info.name, stock.data.info.ticker, stock.data.info.gic?.sector, stock.data.info.sector, AssetType.valueOf(stockType.name), getAccessedFromPage(), getSectionTags())
                    } else if (stock is Result.Error) {
                        // A NoPageFoundException from the network layer is treated as a
                        // suspended stock and shown to the user; every other failure is only
                        // logged.
                        if (stock.error is NetworkProvider.NoPageFoundException) {
                            view.onStockSuspended()
                        } else {
                            Timber.e(stock.error)
                        }
                    }
                }
            }
        }
    }

    override fun getPriceData(): LiveData<Double> {
        return priceLiveData
    }

    /**
     * These getters hand the constructor's analytics context to the tracking calls.
     */
    fun getAccessedFromPage(): AccessedFromPage? {
        return accessedFromPage
    }

    fun getSectionTags(): SectionTags? {
        return sectionTags
    }

    override fun onCleared() {
        // Disposing first stops price posts; the unsubscribe then uses the same page and id pair
        // that init registered.
        subscription?.dispose()
        stockId?.let { liveResponseRepository.unSubscribeStock(SubscriptionPage.StockWidgetBottomSheet, it) }
    }
}
