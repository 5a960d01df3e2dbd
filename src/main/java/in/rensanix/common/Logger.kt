/*
 * Implements ILogger by sending messages to Timber at debug level and throwables at error level.
 */
package `in`.rensanix.common

import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
class Logger @Inject constructor() : ILogger {

    override fun log(message: String) {
        Timber.d(message)
    }

    override fun logError(error: Throwable) {
        Timber.e(error)
    }

}
