/*
 * Wraps a single SingleStockInfo read from the JSON key info.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json

data class SingleStock(
    @Json(name = "info")
    val info: SingleStockInfo
)
