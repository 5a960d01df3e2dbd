/*
 * Wraps the list of Index entries that the JSON response carries.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioInsightsMetricsIndexResponse(
    val indices: List<Index>
)
