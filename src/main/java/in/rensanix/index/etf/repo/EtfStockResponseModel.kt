/*
 * Gson wrapper pairing an ETF's ratio block with its info block; either may be null.
 */
package `in`.rensanix.index.etf.repo

import com.google.gson.annotations.SerializedName

data class EtfStockResponseModel(
    @SerializedName("advancedRatios")
    val advancedRatios: EtfAdvancedRatioResponseModel?,
    @SerializedName("info")
    val etfInfo: EtfInfoResponseModel?,

)
