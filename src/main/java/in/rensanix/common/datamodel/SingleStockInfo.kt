/*
 * Describes a stock with nullable text fields; sector defaults to null, and the JSON key
 * "tradable" maps to isTradable, which defaults to false when absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockInfo(val ticker: String?,
                           val name: String?,
                           val description: String?,
                           val exchange: String?,
                           val sector: String? = null,
                           @Json(name = "tradable") val isTradable: Boolean = false)
