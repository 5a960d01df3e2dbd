/*
 * Parcelable holding of summary figures with an optional list of PortfolioRowDataModel rows;
 * @Parcelize generates the parcel write and read code.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import `in`.rensanix.common.datamodel.PortfolioRowDataModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PortfolioHoldingsMarketCapDataModel(
    val iconUrl: Int,
    val stocksCount: Int? = null,
    val pAndL: Double? = null,
    val pAndLPercent: Double? = null,
    val investedAmount: Double? = null,
    val currentValue: Double? = null,
    val portfolioWeight: Double? = null,
    val marketCap: String? = null,
    val stocks: List<PortfolioRowDataModel>? = null,
    val portfolioInvestedWeight: Double? = null
) : Parcelable
