/*
 * Holds named numeric ratios for a stock peer, each an optional Double that stays null when its
 * JSON key is absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockPeerRatio(
  @Json(name = "apef")
  val apef: Double? = null,
  @Json(name = "breco")
  val breco: Double? = null,
  @Json(name = "52wpct")
  val `52wpct`: Double? = null,
  @Json(name = "marketCap")
  val marketCap: Double? = null,
  @Json(name = "12mVol")
  val `12mVol`: Double? = null,
  @Json(name = "14dRsi")
  val `14dRsi`: Double? = null,
  @Json(name = "prmr")
  val prmr: Double? = null,
  @Json(name = "pbr")
  val pbr: Double? = null,
  @Json(name = "divDps")
  val divDps: Double? = null,
  @Json(name = "upside")
  val upside: Double? = null,
  @Json(name = "12mEpsg")
  val `12mEpsg`: Double? = null,
  @Json(name = "estrvng")
  val estrvng: Double? = null
)
