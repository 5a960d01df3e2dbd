/*
 * Moshi model for a mobile login request, holding a token and a WhatsApp opt-in flag.
 */
package `in`.rensanix.common.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MobileLoginRequest(val token: String, val allowWhatsapp: Boolean)
