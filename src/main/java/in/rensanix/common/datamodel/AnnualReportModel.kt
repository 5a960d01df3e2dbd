/*
 * Holds a nullable year and link pair read from JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnualReportModel(val year: String?, val link : String?)
