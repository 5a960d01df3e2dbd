/*
 * Three optional Double values and an Int size, made Parcelable by the parcelize plugin.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiversificationDataModel(
    val topThree: Double?,
    val topFive: Double?,
    val topTen: Double?,
    val size: Int
): Parcelable
