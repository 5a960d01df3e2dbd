/*
 * Holds a portfolio forecast response that is read from JSON and can be passed between Android
 * components as a Parcelable. It also maps a Security's fields onto a ForecastItemUIModel, with
 * the expansion state supplied by the caller.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PortfolioForecastResponse(
	val availableStockForecastsCount: Int,
	val availableStockForecastsWeight: Double,
	val constituents: Constituents,
	val currentValue: Double,
	val forecastAvailable: Boolean,
	val forecastedReturns: String,
	val forecastedValue: String,
	val totalStocksCount: Int
):Parcelable


fun Security.toForecastItemUIModel(isExpanded: Boolean): ForecastItemUIModel  = ForecastItemUIModel(
    assetId = assetId,
    assetWeight = assetWeight,
    currentValue = currentValue,
    forecastedReturns = forecastedReturns,
    forecastedValue = forecastedValue,
    name = name,
    ticker = ticker,
    isExpanded = isExpanded
)
