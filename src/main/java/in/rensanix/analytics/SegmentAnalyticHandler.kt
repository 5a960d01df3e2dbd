/*
 * Holds one Analytics object for the whole app because the handler is a singleton, so every caller
 * reads the same anonymous id. That id is a random UUID made when the handler is built, and only
 * reset replaces it; reset also logs the new id.
 */
package `in`.rensanix.analytics

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The app's analytics handle: who the events are told about (an anonymous id until a user signs
 * in). The analytics service itself is not part of this build, so events go to the log.
 */
@Singleton
class SegmentAnalyticHandler @Inject constructor() {

    private val analytics = Analytics()

    fun getAnalytics(): Analytics = analytics

    class Analytics {
        /** Anonymous id the events of this session are told under. */
        var anonymousId: String = UUID.randomUUID().toString()
            private set

        /** Forgets the signed-out user: later events go under a new anonymous id. */
        fun reset() {
            anonymousId = UUID.randomUUID().toString()
            Timber.d("analytics reset, anonymous id %s", anonymousId)
        }
    }
}
