/*
 * Immutable record holding a nested Meta and numeric rank and weighting fields, marked for a Moshi
 * JSON adapter.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFTrendsDataModel(
    val meta: Meta,
    val marketCapPct: Double,
    val weight: Double,
    val change3m: Double,
    val currentRank: Int,
    val prevRank: Int,
    val securities: Int
)
