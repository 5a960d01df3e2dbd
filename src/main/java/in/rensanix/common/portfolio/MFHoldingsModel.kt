/*
 * Holds a user's fund details and last-updated text; fundDetails defaults empty.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MFHoldingsModel(
    val userId: String,
    val fundDetails: List<FundDetails> = emptyList(),
    val lastUpdated: String
)
