/*
 * Holds an integer rank and a double returns, both required in JSON.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentRank(
        val rank: Int,
        val returns: Double
)
