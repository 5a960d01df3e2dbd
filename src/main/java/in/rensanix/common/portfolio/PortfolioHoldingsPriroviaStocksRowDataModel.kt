/*
 * Carries one stock row's holding figures as a Parcelable value.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field defaults to null, so a row can be built with any subset of its values.
 */
@Parcelize
data class PortfolioHoldingsPriroviaStocksRowDataModel(
    val name : String? = null,
    val ltp: Double? = null,
    val ltpPercent: Double? = null,
    val quantity: Int? = null,
    val current: Double? = null,
    val pAndL: Double?= null,
    val pAndLPercent: Double? = null,
    val invested: Double? = null,
    val weightInPrirovia: Double? = null
) : Parcelable
