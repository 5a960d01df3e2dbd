/*
 * Logging abstraction, with one call for messages and one for throwables.
 */
package `in`.rensanix.common

interface ILogger {
    fun log(message: String)
    fun logError(error: Throwable)
}
