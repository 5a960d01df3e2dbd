/*
 * Groups one sector's constituents as detail UI rows, together with the sector's market cap,
 * return attribution, one-day return and index weight.
 */
package `in`.rensanix.index.constituent.repo

import `in`.rensanix.index.constituent.ui.viewholders.IndexConstituentsDetailUiModel

data class ConstituentSectorPresentationModel(
    val sectorName: String,
    val freeFloatMarketCap: Double,
    val returnAttributionValue: Double,
    val listOfConstituents: List<IndexConstituentsDetailUiModel>,
    val oneDayReturnPercentValue: Double,
    val indexWeightPercentValue: Double
)
