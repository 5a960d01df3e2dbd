/*
 * Gson model for an ETF's liquidity, expense ratio and tracking error; only etfLiquidity is
 * non-null, defaulting to 0.0.
 */
package `in`.rensanix.index.etf.repo

import com.google.gson.annotations.SerializedName

data class EtfAdvancedRatioResponseModel(
    @SerializedName("etfLiq")
    val etfLiquidity: Double = 0.0,
    @SerializedName("etfLiqLabel")
    val etfLiquidityLabel: String?,
    @SerializedName("expenseRatio")
    val etfExpenseRatio: Double?,
    @SerializedName("trackErr")
    val etfTrackingError: Double?
)
