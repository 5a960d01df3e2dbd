/*
 * One watchlist asset. watchlistType has no SerializedName, so Gson reads it under its own
 * property name.
 */
package `in`.rensanix.watchlist.datamodel

import com.google.gson.annotations.SerializedName

data class WatchlistConstituentDataModel(
    @SerializedName("assetId") val assetId: String,
    @SerializedName("date") val date: String,
    @SerializedName("sector") val sector: String? = null,
    val watchlistType: String
)
