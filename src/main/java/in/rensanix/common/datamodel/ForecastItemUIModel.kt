/*
 * Holds one forecast item's asset figures, its preformatted return and value strings, and a
 * mutable isExpanded flag.
 */
package `in`.rensanix.common.datamodel

data class ForecastItemUIModel(
    val assetId: String,
    val assetWeight: Double,
    val currentValue: Double,
    val forecastedReturns: String,
    val forecastedValue: String,
    val name: String,
    val ticker: String,
    var isExpanded: Boolean
)
