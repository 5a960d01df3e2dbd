/*
 * Collects the sections of a single-stock summary for JSON decoding; news, brands, forecast and
 * investorPresentations may be null, and brands is the only field with a default.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockSummary(
    val shareHoldings: List<SingleStockShareholder>,
    val financialSummary: SingleStockFinancialSummary,
    val aboutAndPeers: List<SingleStockPeer>,
    val events: List<SingleStockRecentEventDatModel>,
    val news: List<SingleStockNewsDataModel>?,
    val brands: List<BrandProduct>? = null,
    val forecast: SingleStockBreco?,
    val keyRatios: List<KeyMetricRatioDataModel>,
    val investorPresentations: List<InvestorPresentationNetworkModel>?,
)
