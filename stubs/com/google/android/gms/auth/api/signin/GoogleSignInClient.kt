// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth is not served): the sign-in
// service is not part of this build, so there is never a signed-in Google account; signOut() only
// completes. Only the members the app calls.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class GoogleSignInClient {
    /** Signs the (absent) Google account out; the task is already complete. */
    open fun signOut(): Task<Void?> = Tasks.forResult(null)
}
