/*
 * Holds a Gson-parsed news feed response: a total count and an item list, either of which may be
 * absent.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class SingleStockFeedNewsListDataModel(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("items")
    val items: List<SingleStockFeedNewsDataModel>? = null,
)
