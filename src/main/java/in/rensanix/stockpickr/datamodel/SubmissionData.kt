/*
 * Holds one submission's contest result; only contestId, contestDate and userId are required, and
 * every other field may be null.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmissionData(
    val disqualified: Boolean?,
    val rank: Int?,
    val returns: Double?,
    val up: SubmissionStockList?,
    val down: SubmissionStockList?,
    val submittedAt: String?,
    val contestId: String,
    val contestDate: String,
    val userId: String
)
