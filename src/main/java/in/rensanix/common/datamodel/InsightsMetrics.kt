/*
 * Holds pe and vlty numbers and a sectors list, mapped from JSON keys of those names, and is
 * Parcelable for Android.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InsightsMetrics(
    @Json(name = "pe") val metricsPe: Double,
    @Json(name = "vlty") val metricsVlty: Double,
    @Json(name = "sectors") val metricsSector: List<InsightsMetricsSector>
):Parcelable
