/*
 * Holds one portfolio row: a stock named by ticker and sid, with its quantity, sector and
 * tradability flags, optional price, value, profit-and-loss and weight figures, and an optional
 * PriroviaHoldings list.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each field type,
 * including PriroviaHoldings, must be parcelable for a row to go into a Bundle.
 */
@Parcelize
data class PortfolioRowDataModel(
    val ticker: String,
    val ltp: Double? = null,
    val ltpPercent: Double? = null,
    val quantity: Int,
    val current: Double? = null,
    val pAndL: Double? = null,
    val pAndLPercent: Double? = null,
    val invested: Double? = null,
    val avgBuyPrice: Double? = null,
    val portfolioWeight: Double? = null,
    val sid: String,
    val editableAbp: Boolean,
    val abpExpiresAt: String?,
    val suspended: Boolean,
    val isTradable: Boolean,
    val sector: String,
    val subSector: String? = null,
    val marketCap: String?,
    val closing: Double? = null,
    val smallcases: List<PriroviaHoldings>? = null,
    val directHoldings: Int? = null,
    val portfolioInvestedWeight: Double? = null,
    val name: String? = null
) : Parcelable
