/*
 * Moshi JSON model for one year's revenue and profit, keyed by year text.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults, while revenue and profit keep an explicit JSON null.
 */
@JsonClass(generateAdapter = true)
data class SingleStockFinancialYearToData(
    @Json(name = "year")
    val year: String="",
    @Json(name = "revenue")
    val revenue: Double? =0.0,
    @Json(name = "profit")
    val profit: Double? =0.0
)
