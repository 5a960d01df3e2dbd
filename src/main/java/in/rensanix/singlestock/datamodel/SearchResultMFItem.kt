/*
 * Holds one mutual fund entry from a search response. Its keys are mapped by @SerializedName, and
 * its quote is typed as SearchResponseMFQuote.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.common.search.SearchResponseMFQuote

/**
 * Only quote lacks a default, so Kotlin callers must always pass it, even as null.
 */
data class SearchResultMFItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("match")
    val match: String = "",
    @SerializedName("score")
    val score: Double? = null,
    @SerializedName("quote")
    val quote: SearchResponseMFQuote?,
    @SerializedName("option")
    val option: String? = null
)
