/*
 * Holds a required availability flag and two nullable scores, and can be converted to JSON and
 * written to an Android Parcel.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortfolioDiversificationScoreDataModel(
        val available: Boolean,
        val userDivScore: Float?,
        val genDivScore: Float?
) : Parcelable
