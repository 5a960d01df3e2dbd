/*
 * Holds seven required double values, readable as JSON through Moshi's adapter annotation and
 * passable between Android components as a Parcelable.
 */
package `in`.rensanix.common.portfolio

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Metrics(
    val currentValue : Double,
    val investedValue : Double,
    val xirr : Double,
    val units : Double,
    val nav : Double,
    val prevNav : Double,
    val weight : Double,
) : Parcelable
