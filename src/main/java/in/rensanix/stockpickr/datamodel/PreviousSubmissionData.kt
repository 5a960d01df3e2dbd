/*
 * Records one past contest entry; up and down may be null, while the other fields are required
 * strings.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviousSubmissionData(
    val up: IndividualSubmissionDataModel?,
    val down: IndividualSubmissionDataModel?,
    val contestId: String,
    val contestDate: String,
    @Json(name = "createdAt") val contestCreatedDate: String,
    val userId: String
)
