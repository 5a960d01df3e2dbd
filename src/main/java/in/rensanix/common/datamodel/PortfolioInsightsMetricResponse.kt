/*
 * Holds a user id, a required index and replaceable nullable metrics, readable from JSON and
 * parcelable.
 */
package `in`.rensanix.common.datamodel

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PortfolioInsightsMetricResponse(
    val userId: String,
    val index: InsightsIndex,
    var metrics: InsightsMetrics?
) : Parcelable
