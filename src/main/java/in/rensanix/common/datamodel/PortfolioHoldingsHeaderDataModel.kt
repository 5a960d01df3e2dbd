/*
 * Carries nullable portfolio totals and two required flags as a Parcelable value passed between
 * Android components.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PortfolioHoldingsHeaderDataModel(
    val invested: Double? = null,
    val current: Double? = null,
    val totalPnL: Double? = null,
    val totalPnLPercent: Double? = null,
    val editableAbp: Boolean,
    val incompleteInvestments: Boolean
) : Parcelable
