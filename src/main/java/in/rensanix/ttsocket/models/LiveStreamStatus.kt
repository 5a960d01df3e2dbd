/*
 * Two fixed states, open or closed, for a live stream.
 */
package `in`.rensanix.ttsocket.models

sealed class LiveStreamStatus {
    object CLOSE : LiveStreamStatus()
    object OPEN : LiveStreamStatus()
}
