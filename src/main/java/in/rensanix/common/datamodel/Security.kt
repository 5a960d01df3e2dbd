/*
 * One security with its id, ticker, name, weight and current value, plus forecast returns and
 * value stored as strings, readable from JSON and passable as a Parcelable.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@JsonClass(generateAdapter = true)
@Parcelize
data class Security(
    val assetId: String,
    val assetWeight: Double,
    val currentValue: Double,
    val forecastedReturns: String,
    val forecastedValue: String,
    val name: String,
    val ticker: String
) : Parcelable
