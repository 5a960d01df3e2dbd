/*
 * One reward entry of three required integers, low, high and value, converted to and from JSON by
 * a generated Moshi adapter.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsDataModel(
    var low: Int,

    var high: Int,

    var value: Int
)
