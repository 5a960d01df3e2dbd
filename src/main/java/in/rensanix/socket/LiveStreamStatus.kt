/*
 * Two singleton states, OPEN and CLOSE, for a live stream.
 */
package `in`.rensanix.socket

sealed class LiveStreamStatus {
    object OPEN : LiveStreamStatus()
    object CLOSE : LiveStreamStatus()
}
