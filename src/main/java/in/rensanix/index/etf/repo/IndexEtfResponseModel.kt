/*
 * Top-level ETF entry: a required sid plus an optional stock payload.
 */
package `in`.rensanix.index.etf.repo

import com.google.gson.annotations.SerializedName

data class IndexEtfResponseModel(
    @SerializedName("sid")
    val sid: String,
    @SerializedName("stock")
    val stock: EtfStockResponseModel?,

)
