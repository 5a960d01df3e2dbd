/*
 * Models one peer or search result parsed by Gson. Ticker, type, slug, sid and match are non-null,
 * while marketCap, name, sector and quote may be absent.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.common.datamodel.Quotes

/**
 * Quote reuses the shared Quotes model from the common datamodel package.
 */
data class StockPeersSearchDataModel(
    @SerializedName("marketCap")
    val marketCap: Double?,

    @SerializedName("ticker")
    val ticker: String,

    @SerializedName("name")
    val name: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("sector")
    val sector: String?,

    @SerializedName("slug")
    val slug: String,

    @SerializedName("sid")
    val sid: String,

    @SerializedName("match")
    val match: String,

    @SerializedName("quote")
    val quote: Quotes?
)
