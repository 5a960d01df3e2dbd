/*
 * Holds one stock's listing details for JSON; when sector or tradable is absent, sector is null
 * and isTradable is false.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockInfo(
    val ticker: String?,
    val name: String?,
    val description: String?,
    val exchange: String?,
    val sector: String? = null,
    @Json(name = "tradable")
    val isTradable: Boolean = false
)
