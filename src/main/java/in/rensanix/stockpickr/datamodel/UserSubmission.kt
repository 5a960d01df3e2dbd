/*
 * Pairs a user's active and previous submissions; either may be null.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubmission(
    val activeSubmission: SubmissionData?,
    val previousSubmission: SubmissionData?
)
