/*
 * Pairs a stock's ticker and sid with an optional price change that is null by default.
 */
package `in`.rensanix.singlestock.datamodel

data class StockComparisonDataModel(
    val stockTicker: String,
    val stockSid: String,
    val stockPriceChange: Double? = null
)
