/*
 * Holds the list of stock ids, sids, picked in one direction.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmissionStockList(
    val sids: List<String>
)
