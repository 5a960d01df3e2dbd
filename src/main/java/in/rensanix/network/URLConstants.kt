package `in`.rensanix.network

object URLConstants {
    const val COOKIE = "Cookie"

    /**
     * Used as the cookie name, as in "jwt=<token>".
     */
    const val JWT = "jwt"
    const val X_CSRF_TOKEN = "x-csrf-token"
}
