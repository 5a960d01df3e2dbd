/*
 * Gson maps the JSON "total" count and "items" list of peer search results onto this class.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class StockPeersSearchResponse (
        @SerializedName("total")
        val total        : Int,
        @SerializedName("items")
        val searchResults: List<StockPeersSearchDataModel>
)
