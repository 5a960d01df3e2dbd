/*
 * Holds a callout's mood and text, which are read from JSON and can be passed between Android
 * components as a Parcelable.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class StockScorecardCalloutModel(
    val mood: String,
    val text: String
) : Parcelable
