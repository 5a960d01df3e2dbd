/*
 * Holds one dated value with an optional percentage change, which is read from the JSON key
 * change.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataPoint(val date: String,
                     val value: Double,
                     @Json(name = "change") val changePercent: Double?)
