/*
 * Gson model for an ETF's descriptive fields: name, ticker, exchange, sector, the amc and amcDesc
 * values, and the trIndex, trIndexName and trIndexSlug values. Every field is nullable, so any key
 * may be absent.
 */
package `in`.rensanix.index.etf.repo

import com.google.gson.annotations.SerializedName

data class EtfInfoResponseModel(
    @SerializedName("sector")
    val sector: String?,
    @SerializedName("name")
    val etfName: String?,
    @SerializedName("ticker")
    val etfTicker: String?,
    @SerializedName("exchange")
    val exchange: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("amc")
    val amc: String?,
    @SerializedName("amcDesc")
    val amcDesc: String?,
    @SerializedName("trIndex")
    val trIndex: String?,
    @SerializedName("trIndexName")
    val trIndexName: String?,
    @SerializedName("trIndexSlug")
    val trIndexSlug: String?,

)
