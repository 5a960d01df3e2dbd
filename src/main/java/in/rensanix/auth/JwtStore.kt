package `in`.rensanix.auth

/**
 * This is a single process-wide holder that every request reads through JwtInterceptor.
 */
object JwtStore {

    /**
     * JWT and CSRF tokens
     */
    var jwt: String? = null
        private set
    var csrf: String? = null
        private set

    var fingerprint: String? = null
        private set

    fun clear() {
        jwt = null
        csrf = null
        fingerprint = null
    }

    // Setter; a null fingerprint keeps the stored one
    fun setCredentials(jwt: String, csrf: String, fingerprint: String? = null) {
        // Only the setters here can write the values, because the property setters are private.
        this.jwt = jwt
        this.csrf = csrf

        // A null argument leaves the earlier fingerprint in place instead of erasing it.
        fingerprint?.let {
            this.fingerprint = it
        }
    }
}
