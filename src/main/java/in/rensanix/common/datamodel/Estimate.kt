/*
 * Holds four numeric estimate statistics, each defaulting to zero when its key is absent from
 * JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Estimate(
        val high: Double = 0.0,
        val low: Double = 0.0,
        val median: Double = 0.0,
        val mean: Double = 0.0)
