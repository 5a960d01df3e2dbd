package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

//Data model for the forecast estimates
//for eps, revenue and price of a stock

@JsonClass(generateAdapter = true)
data class StockForecastEstimates(val eps:StockForecastItem?,
                                  val price:StockForecastItem?,
                                  val revenue:StockForecastItem?)
