/*
 * Gets the Application through javax.inject constructor injection; trackEvent takes an event name
 * and runs no statements.
 */
package `in`.rensanix.common.analytics

import android.app.Application

import javax.inject.Inject

class AmplitudeAnalytic @Inject constructor(val application: Application) {

    fun trackEvent(eventName: String) {
    }
}
