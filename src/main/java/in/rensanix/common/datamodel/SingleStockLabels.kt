/*
 * Groups the sector, market-cap and risk labels, each nullable, that SingleStockLabelsJsonAdapter
 * serializes.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockLabels(
  @Json(name = "sector") val sector: Label?,
  @Json(name = "marketCap") val marketCap: Label?,
  @Json(name = "risk") val risk: Label?
)
