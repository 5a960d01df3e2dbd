/*
 * Carries one sector's metrics, constituent list, index and benchmark. Moshi maps the short JSON
 * keys, such as pe and vlty, onto the longer property names, and Parcelize lets instances travel
 * inside a Bundle or Intent.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsightsMetricsSector(
    @Json(name = "name") val sectorName: String,
    @Json(name = "pe") val sectorPe: Double,
    @Json(name = "vlty") val sectorVlty: Double,
    @Json(name = "index") val sectorIndex: InsightsIndex,
    @Json(name = "count") val sectorCount: Int,
    @Json(name = "weight") val sectorWeight: Double,
    @Json(name = "benchmark") val sectorBenchmark: InsightsBenchmark,
    @Json(name = "constituents") val sectorConstituents: List<InsightsConstituent>
) : Parcelable
