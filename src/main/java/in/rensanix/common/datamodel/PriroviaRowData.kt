/*
 * Parcelable row of portfolio figures; portfolioWeight is kept as a String while the other amounts
 * are Doubles.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriroviaRowData(
    val title: String,
    val current: Double,
    val invested: Double,
    val pAndL: Double,
    val pAndLPercent: Double,
    val portfolioWeight: String,
    val iconUrl: String,
    val priroviaId: String,
    val url: String
): Parcelable
