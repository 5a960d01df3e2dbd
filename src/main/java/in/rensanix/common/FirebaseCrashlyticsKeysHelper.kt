/*
 * Owns a coroutine scope with its own Job on the Default dispatcher. In that scope, initObserver
 * collects the shared user profile stream and ignores each emitted value.
 */
package `in`.rensanix.common

import `in`.rensanix.auth.userprofile.UserState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FirebaseCrashlyticsKeysHelper @Inject constructor() {
    private val scope = CoroutineScope(Job() + Dispatchers.Default)

    private fun initObserver() {
        scope.launch {
            UserState.userProfileStream.collect { }
        }
    }


    object FirebaseCrashlyticsConstants {

    }
}
