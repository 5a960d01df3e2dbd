/*
 * Pairs a required sid string with a required SingleStock, mapped from JSON by Moshi.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockDataModel(
	@Json(name = "sid") val sid: String,
	@Json(name = "stock") val stock: SingleStock
)
