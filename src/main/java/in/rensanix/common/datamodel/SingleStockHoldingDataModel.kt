/*
 * Pairs a required date string with optional StockShareHoldingData, using a generated Moshi
 * adapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockHoldingDataModel(
                                   val date: String,
                                   val data: StockShareHoldingData?)
