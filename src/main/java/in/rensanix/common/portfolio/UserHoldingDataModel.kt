/*
 * User holdings parsed from JSON with nullable securities and smallcases lists; Moshi generates
 * its adapter.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserHoldingDataModel(
    val securities: List<SecurityDataModel>?,
    val userId: String,
    val lastUpdated: String,
    val smallcases: List<PortfolioPriroviaDataModel>?
)
