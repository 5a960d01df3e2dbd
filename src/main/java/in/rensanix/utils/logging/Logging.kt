package `in`.rensanix.utils.logging

import timber.log.Timber

/** Reports a handled exception to the log. */
fun logException(e: Throwable) = Timber.e(e)

/** Reports a notable event to the log. */
fun logMessage(message: String) = Timber.w(message)
