/*
 * Holds one stock entry from a search response. Each field is read from the JSON key named in its
 * @SerializedName annotation.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Most fields default to an empty string or null when built in Kotlin. sector, quote and stockName
 * have no default, so callers must pass them, possibly as null.
 */
data class SearchResultItem(
    @SerializedName("marketCap")
    val marketCap: String? = null,
    @SerializedName("ticker")
    val ticker: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("sector")
    val sector: String?,
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("sid")
    val sid: String = "",
    @SerializedName("match")
    val match: String = "",
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("quote")
    val quote: SingleStockQuote?,
    @SerializedName("brandId")
    val brandId: String? = null,
    @SerializedName("stockName")
    val stockName: String?
)
