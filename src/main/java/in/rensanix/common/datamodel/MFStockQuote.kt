/*
 * Immutable quote record read from and written to JSON by Moshi, where returns is the only
 * nullable field.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFStockQuote (
    val mfId:String,
    val high:Double,
    val low:Double,
    val returns:Double?,
    val flp:Double,
    val llp:Double
)
