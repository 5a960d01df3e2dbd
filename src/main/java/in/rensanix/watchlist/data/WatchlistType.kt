/*
 * Moshi model of a watchlist in which the JSON keys _id and title differ from the property names
 * and every field is required and non-null.
 */
package `in`.rensanix.watchlist.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import `in`.rensanix.watchlist.datamodel.WatchlistConstituentDataModel

@JsonClass(generateAdapter = true)
data class WatchlistType(
    @Json(name = "_id") val id: String,
    @Json(name = "title") val watchlistName: String,
    @Json(name = "emoji") val emoji: String,
    val assetClass: String,
    @Json(name = "constituents") val constituents: List<WatchlistConstituentDataModel>
)
