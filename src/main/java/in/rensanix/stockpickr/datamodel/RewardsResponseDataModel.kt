/*
 * Wraps the reward list under a single rewards key for JSON conversion.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsResponseDataModel(
    var rewards: List<RewardsDataModel>
)
