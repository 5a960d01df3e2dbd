/*
 * Holds one forecast value; valueType, unit and date default to empty, and scale defaults to 1.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockForecastItem(
        val estimate: Estimate,
        val valueType: String = "",
        val scale: Int = 1,
        val unit: String = "",
        val date: String = ""
)
