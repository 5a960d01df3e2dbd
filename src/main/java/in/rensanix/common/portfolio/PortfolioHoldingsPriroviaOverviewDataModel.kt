/*
 * Holds portfolio summary figures and their rows as one Parcelable value that can travel between
 * Android components.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor fields, and the last two flags have no
 * default, so every caller must pass them.
 */
@Parcelize
data class PortfolioHoldingsPriroviaOverviewDataModel(
    val pAndL : Double? = null,
    val pAndLPercent : Double? = null,
    val investedAmount : Double? = null,
    val currentValue : Double? = null,
    val portfolioWeight : Double? = null,
    val priroviaList : List<PortfolioHoldingsPriroviaRowData>? = null,
    val stocksCount : Int = 0,
    val isSuspended : Boolean,
    val isABPNull : Boolean
) : Parcelable
