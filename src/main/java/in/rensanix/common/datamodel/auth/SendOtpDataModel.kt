/*
 * Request body carrying only the mobile number; Moshi generates its JSON adapter.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpDataModel(
    val mobile: String
)
