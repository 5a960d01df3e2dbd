/*
 * Holds one annual report's year and link, both nullable strings.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class AnnualReportModel(
    @SerializedName("year") val year: String?,
    @SerializedName("link") val link: String?
)
