/*
 * Holds a Gson-parsed financial summary: per-year revenue and profit rows plus trend and comment
 * text.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockFinancialSummary(
    @SerializedName("fiscalYearToData")
    val fiscalYearToData: List<SingleStockFinancialYearToData>,
    @SerializedName("trend")
    val trend: String,
    @SerializedName("comment")
    val comment: String,
)
