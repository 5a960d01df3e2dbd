/*
 * Holds one stock's summary response, with Gson mapping each JSON key to the field below it:
 * holdings, financials, peers, events, news, brands, forecast, ratios and presentations.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave even a non-null list
 * null at runtime.
 */
data class SingleStockSummary(
    @SerializedName("shareHoldings")
    val shareHoldings: List<SingleStockShareholder>,
    @SerializedName("financialSummary")
    val financialSummary: SingleStockFinancialSummary,
    @SerializedName("aboutAndPeers")
    val aboutAndPeers: List<SingleStockPeer>,
    @SerializedName("events")
    val events: List<SingleStockRecentEventDatModel>,
    @SerializedName("news")
    val news: List<SingleStockNewsDataModel>?,
    @SerializedName("brands")
    val brands: List<BrandProduct>,

    @SerializedName("forecast")
    val forecast: SingleStockBreco?,

    @SerializedName("keyRatios")
    val keyRatios: List<KeyMetricRatioDataModel>,
    @SerializedName("investorPresentations")
    val investorPresentation: List<InvestorPresentationNetworkModel>?

    )
