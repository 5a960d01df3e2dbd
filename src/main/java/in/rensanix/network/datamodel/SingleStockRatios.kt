/*
 * Holds optional numeric stock ratios parsed from JSON, with every field defaulting to null when
 * its key is absent. JSON keys that start with a digit, such as "52wHigh", are kept as the Kotlin
 * names inside backticks, because Kotlin identifiers cannot otherwise begin with a digit.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleStockRatios(
    @Json(name = "marketCap") val marketCap: Double? = null,
    @Json(name = "bps") val bps: Double? = null,
    @Json(name = "eps") val eps: Double? = null,
    @Json(name = "roe") val roe: Double? = null,
    @Json(name = "indpb") val indpb: Double? = null,
    @Json(name = "divYield") val divYield: Double? = null,
    @Json(name = "inddy") val inddy: Double? = null,
    @Json(name = "indpe") val indpe: Double? = null,
    @Json(name = "pb") val pb: Double? = null,
    @Json(name = "pe") val pe: Double? = null,
    @Json(name = "beta") val beta: Double? = null,
    @Json(name = "lastPrice") val lastPrice: Double? = null,
    @Json(name = "3mAvgVol") val `3mAvgVol`: Double? = null,
    @Json(name = "4wpct") val `4wpct`: Double? = null,
    @Json(name = "52wLow") val `52wLow`: Double? = null,
    @Json(name = "52wpct") val `52wpct`: Double? = null,
    @Json(name = "52wHigh") val `52wHigh`: Double? = null
)
