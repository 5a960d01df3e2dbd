/*
 * Holds an up and a down submission, both non-null.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MySubmissionData(val up: IndividualSubmissionDataModel,
    val down: IndividualSubmissionDataModel)
