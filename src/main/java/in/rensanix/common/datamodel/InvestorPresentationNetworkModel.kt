/*
 * Carries a nullable annId and a nullable broadcastTime read from JSON.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorPresentationNetworkModel(
    @Json(name = "annId") val annualReportId: String?,
    @Json(name = "broadcastTime") val time: String?
) {
    /**
     * True only when both fields arrived non-null.
     */
    fun isValid(): Boolean {
        return annualReportId != null && time != null
    }
}
