package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When the exists key is absent, exists defaults to false.
 */
@JsonClass(generateAdapter = true)
data class StockForecastExistenceItem(@Json(name="exists") val exists:Boolean=false,
                                      @Json(name="forecastDate") val forecastDate:String?)

//exists = true means the forecast for that variable
//exists for that stock
