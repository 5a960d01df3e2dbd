/*
 * Moshi JSON model joining a list of yearly figures with free-text trend and comment.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON that lacks fiscalYearToData, which has no default; an absent
 * trend or comment becomes empty.
 */
@JsonClass(generateAdapter = true)
data class SingleStockFinancialSummary(
    @Json(name = "fiscalYearToData")
    val fiscalYearToData: List<SingleStockFinancialYearToData>,
    @Json(name = "trend")
    val trend: String="",
    @Json(name = "comment")
    val comment: String=""
)
