package `in`.rensanix.common.datamodel

/**
 * isExpanded is UI state supplied by the caller.
 */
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
