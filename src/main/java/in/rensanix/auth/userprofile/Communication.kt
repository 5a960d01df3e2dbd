/*
 * Contact email and phone, each optional and editable in place.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Communication(
    var email: String?,
    var phone: String?
)
