/*
 * Immutable, parcelable snapshot of portfolio holdings: a header, per-stock rows, an optional
 * grouped overview, market-cap and sector breakdowns sharing one element type, and a last-updated
 * string.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import `in`.rensanix.common.portfolio.PortfolioHoldingsMarketCapDataModel
import `in`.rensanix.common.portfolio.PortfolioHoldingsPriroviaOverviewDataModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property type must itself be parcelable.
 */
@Parcelize
data class PortfolioHoldingDataModel(val header: PortfolioHoldingsHeaderDataModel,
                                     val stocks: List<PortfolioRowDataModel>,
                                     val smallcases: PortfolioHoldingsPriroviaOverviewDataModel?,
                                     val marketCap: List<PortfolioHoldingsMarketCapDataModel>,
                                     val sector: List<PortfolioHoldingsMarketCapDataModel>,
                                     val lastUpdated: String) : Parcelable
