/*
 * Holds an annId and a broadcast time read by Gson. Either may be null, so isValid checks both.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName

data class InvestorPresentationNetworkModel(
    @SerializedName("annId")
    val annualReportId: String?,
    @SerializedName("broadcastTime")
    val time: String?
) {
    /**
     * Returns true only when both fields are non-null; an empty string still counts as present.
     */
    fun isValid(): Boolean {
        return annualReportId != null && time != null
    }
}
