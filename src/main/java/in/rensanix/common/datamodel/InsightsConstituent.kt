/*
 * Holds one constituent of an insights result. It is read from and written to JSON under the short
 * keys in its @Json annotations, and can be passed between Android components as a Parcelable.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsightsConstituent(
    @Json(name = "benchmark")
    val constituentBenchmark: InsightsBenchmark,
    @Json(name = "count")
    val constituentCount: Int,
    @Json(name = "name")
    val constituentName: String,
    @Json(name = "pe")
    val constituentPe: Double,
    @Json(name = "sid")
    val constituentSid: String,
    @Json(name = "ticker")
    val constituentTicker: String,
    @Json(name = "vlty")
    val constituentVlty: Double,
    @Json(name = "weight")
    val constituentWeight: Double
) : Parcelable
