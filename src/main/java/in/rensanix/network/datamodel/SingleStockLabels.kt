/*
 * Holds three optional stock labels, filled from the JSON keys "sector", "marketCap" and "risk".
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockLabels(
    @Json(name = "sector") val sector: Label?,
    @Json(name = "marketCap") val marketCap: Label?,
    @Json(name = "risk") val risk: Label?
)
