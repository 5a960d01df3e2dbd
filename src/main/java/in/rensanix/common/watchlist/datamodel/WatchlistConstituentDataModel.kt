/*
 * Holds one watchlist entry as an asset id plus an optional sector, read and written through
 * Moshi.
 */
package `in`.rensanix.common.watchlist.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistConstituentDataModel(
    val assetId: String,
    val sector: String? = null
)
