/*
 * Declares the network layer's exception types; each falls back to a default message when none is
 * given.
 */
package `in`.rensanix.network

object NetworkProvider {
    class NoPageFoundException(message: String = "Element Not Found") :
        Exception(message)

    class UnAuthorizedAccessException(message: String = "UnAuthorized Access") :
        Exception(message)

    class NoNetworkException(message: String = "Network unavailable") : Exception(message)
}
