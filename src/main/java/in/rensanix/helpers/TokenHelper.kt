/*
 * Collects the user profile stream and calls JwtStore.clear whenever the profile becomes null. It
 * also reports whether a JWT and a CSRF token are both stored.
 */
package `in`.rensanix.helpers

import dagger.Reusable
import `in`.rensanix.auth.JwtStore
import `in`.rensanix.auth.userprofile.UserState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Reusable
class TokenHelper @Inject constructor() {
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    init {
        scope.launch {
            // Only null profiles trigger clearJwt; non-null emissions are ignored.
            UserState.userProfileStream.collect { profile ->
                if (profile == null) {
                    clearJwt()
                }
            }
        }
    }

    fun clearJwt() {
        JwtStore.clear()
    }

    fun hasStoredTokens(): Boolean {
        val jwt = JwtStore.jwt
        // Returns true only when both values are non-null and non-empty, so a JWT without a CSRF
        // token counts as none.
        return jwt.isNullOrEmpty().not() && JwtStore.csrf.isNullOrEmpty().not()
    }
}
