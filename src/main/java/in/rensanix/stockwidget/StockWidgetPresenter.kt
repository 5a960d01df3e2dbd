package `in`.rensanix.stockwidget

import androidx.lifecycle.LiveData
import androidx.lifecycle.y

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import `in`.rensanix.R
import `in`.rensanix.analytics.AccessedFromPage
import `in`.rensanix.analytics.SectionTags
import `in`.rensanix.analytics.SegmentAnalyticHandler
import `in`.rensanix.data.LabelsRepository
import `in`.rensanix.datamodel.LabelDataModel
import `in`.rensanix.helpers.ResourceHelper
import `in`.rensanix.helpers.SectorCodeMapper
import `in`.rensanix.network.NetworkProvider
import `in`.rensanix.singlestock.datamodel.SingleStockQuote
import `in`.rensanix.socket.LiveResponseRepository
import `in`.rensanix.socket.LiveStreamStatus
import `in`.rensanix.socket.SubscriptionPage
import `in`.rensanix.stockwidget.StockWidgetBottomSheet.SectorDetails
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
        private val segmentAnalyticHandler: SegmentAnalyticHandler
) : StockWidgetViewModel {

    private val priceLiveData = y<Double>()

    private var subscription: Disposable? = null

    init {
        // Pushes live prices of the stock while the stream is open
        stockId?.let { id ->
            liveResponseRepository.subscribeStock(SubscriptionPage.StockWidgetBottomSheet, id)
            // The disposable is kept so onCleared can stop listening; the stock subscription made
            // just above is undone there as well.
            subscription = liveResponseRepository.listen()
                    .s(Schedulers.io())
                    .doOnError(FailureLogger)
                    .u(Consumer<ConcurrentHashMap<String, SingleStockQuote>> { data ->
                        if (data.containsKey(id) && liveResponseRepository.liveStreamStatus == LiveStreamStatus.OPEN) {
                            val quote = data[id]
                            if (quote != null) {
                                priceLiveData.m(quote.price)
                            }
                        }
                    })
        }
    }

    /**
     * Shared handler so stream errors are logged rather than left unhandled by the subscriber.
     */
    private object FailureLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            r.a.a.a("Failed observing $e")
        }
    }

    private fun buildChartData(historical: List<StockWidgetChartDataPointNetworkModel>): LineData {
        val lineDataSets = mutableListOf<ILineDataSet>()
        val values = mutableListOf<Entry>()
        // The x value is the point's position in the list, not its time, so points are evenly
        // spaced whatever gaps the history has. An empty list gives a data set with no entries.
        historical.forEachIndexed { index, point -> values.add(Entry(index.toFloat(), point.lastPrice.toFloat())) }
        // The label is empty and values are not drawn, so the chart shows only the line in the
        // brand colour.
        val lineDataSet = com.github.mikephil.charting.data.LineDataSet(values, "")
        lineDataSet.apply {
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

    private fun buildMutualFundState(model: MFStockWidgetResponseModel, labelsResult: Result<List<LabelDataModel>>): StockWidgetUiModel {
        return StockWidgetUiModel(
                id = mfId!!,
                stockName = model.info.name ?: "",
                ticker = "",
                stockType = StockType.MUTUAL_FUND,
                isDeliveryAllowed = false,
                isProfitPermitted = true,
                sectorDetails = SectorDetails(model.info.sector ?: "", model.info.subSector
                        ?: ""),
                sectorName = model.info.subSectorDescription ?: "",
                historicalData = buildChartData(model.historical),
                ratios = StockRatios.MutualFundRatios(
                        model.ratios.nav1YMax,
                        model.ratios.nav1YMin,
                        StockWidgetEquityReturnsDataModel(model.ratios.return1Y, model.ratios.return1M),
                        model.ratios.aum,
                        model.ratios.expRatio,
                        model.ratios.cagr,
                        model.ratios.navClose
                ),
                labelsData = (labelsResult as? Result.Success)?.value?.map { it.backL to it }?.toMap() ?: mapOf()
        )
    }

    private fun buildEquityState(model: StockWidgetEquityResponseDataModel): StockWidgetUiModel {
        return StockWidgetUiModel(
                id = stockId!!,
                stockName = model.info.name ?: "",
                ticker = model.info.ticker ?: "",
                stockType = StockType.from(model.info.type),
                isDeliveryAllowed = model.info?.isTradable == true,
                isProfitPermitted = true,
                sectorDetails = SectorDetails(model?.info?.gic?.sector ?: "", model?.info?.sector
                        ?: "", SectorCodeMapper.imageResFor(model?.info?.gic?.sector)),
                sectorName = model.info.description ?: "",
                historicalData = buildChartData(model.historical),
                ratios = StockRatios.EquityRatios(model.ratios),
                labelsData = mapOf()
        )
    }

    override fun fetchInternalStockData() {
        CoroutineScope(coroutineContext).launch {
            // mfId takes precedence: when both ids are set, only the mutual fund widget is
            // fetched, yet the init block still subscribes live prices for stockId.
            if (mfId != null) {
                val mf = service.getMutualFundWidget(mfId)
                // Labels are fetched after the fund data, one after the other, and the fund widget
                // shows even when this lookup fails.
                val labelsData = labelsRepository.getLabelByTag("mfWidget")
                withContext(Dispatchers.Main) {
                    if (mf is Result.Success) {
                        view.showStockData(buildMutualFundState(mf.value, labelsData))
                        segmentAnalyticHandler.stockWidgetTracker().trackMutualFund(mf.value.info, StockType.MUTUAL_FUND, getAccessedFromPage(), getSectionTags())
                    } else if (mf is Result.Failure) {
                        r.a.a.d(mf.exception)
                    }
                }
            } else if (stockId != null) {
                val deferredStock = async { service.getEquityWidget(stockId) }
                withContext(Dispatchers.Main) {
                    // The fetch starts on the coroutine context and its result is awaited on the
                    // main dispatcher, so the view and tracker calls below run on the main thread.
                    val stock = deferredStock.await()
                    if (stock is Result.Success) {
                        view.showStockData(buildEquityState(stock.value))
                        val stockType = StockType.from(stock.value.info.type)
                        segmentAnalyticHandler.stockWidgetTracker().trackEquity(stock.value, stockType, getAccessedFromPage(), getSectionTags())
                    } else if (stock is Result.Failure) {
                        // A NoSuchElementException from the network layer is treated as a
                        // suspended stock and shown to the user; every other failure is only
                        // logged.
                        if (stock.exception is NetworkProvider.NoSuchElementException) {
                            view.onStockSuspended()
                        } else {
                            r.a.a.d(stock.exception)
                        }
                    }
                }
            }
        }
    }

    override fun getPriceData(): LiveData<Double> {
        return priceLiveData
    }

    fun getAccessedFromPage(): AccessedFromPage? {
        return accessedFromPage
    }

    fun getSectionTags(): SectionTags? {
        return sectionTags
    }

    /**
     * Disposes the price listener before unsubscribing the stock, so no further quotes are pushed
     * into priceLiveData.
     */
    override fun onCleared() {
        subscription?.dispose()
        stockId?.let { liveResponseRepository.unSubscribeStock(SubscriptionPage.StockWidgetBottomSheet, it) }
    }
}
