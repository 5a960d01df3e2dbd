/*
 * Holds the token string returned by the token request.
 */
package `in`.rensanix.socket

data class TokenResponseModel(val jwt: String)
