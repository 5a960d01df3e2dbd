/*
 * Holds the status value that marks a refresh token as invalid.
 */
package `in`.rensanix.network

class ResponseConstants {

    companion object {
        const val invalidRefToken = "INVALID_REFRESH_TOKEN"
    }
}
