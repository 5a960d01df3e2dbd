/*
 * Holds one portfolio holding row as a Parcelable value, so it can travel in a Bundle or Intent,
 * with optional figures and nested rows in stocks.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import `in`.rensanix.common.datamodel.PortfolioRowDataModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor; isSuspended, isABPNull and
 * priroviaType have no defaults, so every caller must pass them.
 */
@Parcelize
data class PortfolioHoldingsPriroviaRowData(
    val title: String? = null,
    val current: Double? = null,
    val invested: Double? = null,
    val pAndL: Double? = null,
    val pAndLPercent: Double? = null,
    val portfolioWeight: Double? = null,
    val iconUrl: String? = null,
    val priroviaId: String? = null,
    val url: String? = null,
    val realisedReturnsAndDividends: Double? = null,
    val stocks: List<PortfolioRowDataModel>? = null,
    val isSuspended: Boolean,
    val isABPNull: Boolean,
    val priroviaType: PriroviaType
    ) : Parcelable
