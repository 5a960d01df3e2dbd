package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Ratios data model of the Equity(Stocks) widget. Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class StockWidgetEquityRatiosDataModel(
    val closePrice: Double?,

    @Json(name = "52wHigh")
    val `52wHigh`: Double?,

    @Json(name = "52wLow")
    val `52wLow`: Double?,

    val pe: Double?,

    val beta: Double?,

    @Json(name = "divYield")
    val divdendYield: Double?,

    val returns: StockWidgetEquityReturnsDataModel?,

    val constituentsCount: Double?,

    val etfsCount: Double?,

    val marketCapShare: Double?,

    @Json(name = "asstUnderMan")
    val aum: Double?,

    val expenseRatio: Double? = null,

    @Json(name = "trackErr")
    val trackingError: Double?
)
