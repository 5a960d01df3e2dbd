/*
 * Turns OkHttp WebSocket events into SocialPostSocketUpdate values on a shared flow and tracks
 * whether the socket is open. Binary frames are decoded with Channels.ResponseList.parseFrom on
 * the Default dispatcher, failures are emitted with their Throwable and HTTP response, and the
 * open flag is set by onOpen and cleared by onClosing.
 */
package `in`.rensanix.community.posts.common.service

import `in`.rensanix.common.ILogger
import `in`.rensanix.community.Channels
import `in`.rensanix.community.posts.common.models.SocialPostSocketUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class SocialPostWebSocketListener(
    private val socketChannel: MutableSharedFlow<SocialPostSocketUpdate>,
    private val logger: ILogger
) : WebSocketListener() {

    private var open = false

    fun isOpen(): Boolean {
        return open
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        // Replies to the peer's close with code 1000, normal closure, to finish the close
        // handshake.
        webSocket.close(1000, null)
        open = false
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // emit can suspend while subscribers catch up, so it runs in a coroutine instead of
        // blocking OkHttp's callback thread.
        GlobalScope.launch { socketChannel.emit(SocialPostSocketUpdate(exception = t, response = response)) }
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        GlobalScope.launch(Dispatchers.Default) {
            var feed: Channels.ResponseList? = null
            try {
                // Any Throwable from parsing is logged and swallowed, so one bad frame still
                // produces an update and does not end the coroutine.
                feed = Channels.ResponseList.parseFrom(bytes.toByteArray())
            } catch (ex: Throwable) {
                logger.logError(ex)
            }
            // An unparsable frame is reported with its raw text as the error
            socketChannel.emit(SocialPostSocketUpdate(model = feed, exception = if (feed == null) Throwable(bytes.utf8()) else null))
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.d("SocialPostWebSocketListener open $response")
        open = true
    }

}
