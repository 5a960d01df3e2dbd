package `in`.rensanix.common.datamodel

/**
 * Ticker and sid are both required, and the price change is optional with a default of null when
 * not supplied.
 */
data class StockComparisonDataModel (
        val stockTicker:String,
        val stockSid:String,
        val stockPriceChange: Double? = null
        )

//stockPriceChange will have the price change value of the stock
//and is null when no value is given
