package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

//StockForecastExistence objects, used to know
//whether a given forecast value even exists

@JsonClass(generateAdapter = true)
data class StockForecastExistence(val eps:StockForecastExistenceItem, val price:StockForecastExistenceItem,
                                  val revenue:StockForecastExistenceItem)
