/*
 * Response pairing a user id with a required list of AssetStatus.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserHoldingsStatusResponse(
    val userId: String,
    val assetsStatus: List<AssetStatus>
)
