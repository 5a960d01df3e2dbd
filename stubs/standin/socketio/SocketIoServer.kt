// Stand-in for the app's live-quote socket.io server (no Java socket.io server is served): a small
// socket.io v5 / engine.io v4 server over the WebSocket transport only, on okhttp's WebSocket
// (MockWebServer upgrades the request). It speaks what the socket.io client needs: the engine.io
// open packet and pings, namespace connect, events with JSON arguments, and events with one binary
// attachment.
package standin.socketio

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Accepts WebSocket connections through listener, answers the engine.io handshake, and adds a
 * client to clients only once it joins a namespace that accept allows; event packets are parsed
 * and passed to onEvent.
 */
class SocketIoServer(
    /** Decides on a new connection from its handshake query (e.g. token and sign); false refuses it. */
    private val accept: (query: Map<String, String>) -> Boolean = { true },
    /** Called for each event a client emits: (client, event name, arguments). */
    private val onEvent: (SocketIoClient, String, JSONArray) -> Unit = { _, _, _ -> },
    /** Called when a client has joined a namespace. */
    private val onConnect: (SocketIoClient) -> Unit = {},
) {
    val clients = CopyOnWriteArrayList<SocketIoClient>()

    /** A listener for one upgraded WebSocket request whose query is [query]. */
    fun listener(query: Map<String, String>): WebSocketListener = object : WebSocketListener() {
        private var client: SocketIoClient? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            val sid = UUID.randomUUID().toString()
            webSocket.send(
                "0" + JSONObject()
                    .put("sid", sid)
                    .put("upgrades", JSONArray())
                    .put("pingInterval", 25000)
                    .put("pingTimeout", 20000)
                    .put("maxPayload", 1000000)
            )
            client = SocketIoClient(webSocket, query)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val c = client ?: return
            // This stub only answers pings the client sends and never sends its own, whereas an
            // engine.io v4 server sends a ping every pingInterval and drops a client that misses
            // the pong.
            when (text.firstOrNull()) {
                '2' -> webSocket.send("3" + text.substring(1)) // client ping
                '3' -> Unit // pong
                '1' -> close(c)
                '4' -> packet(c, text.substring(1))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            client?.let(::close)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            client?.let(::close)
        }
    }

    private fun close(c: SocketIoClient) {
        clients.remove(c)
    }

    /** A socket.io packet: type digit, optional "/nsp,", optional ack id, JSON data. */
    private fun packet(c: SocketIoClient, p: String) {
        val type = p.firstOrNull() ?: return
        var rest = p.substring(1)
        var nsp = "/"
        if (rest.startsWith("/")) {
            val comma = rest.indexOf(',')
            nsp = if (comma < 0) rest else rest.substring(0, comma)
            rest = if (comma < 0) "" else rest.substring(comma + 1)
        }
        while (rest.isNotEmpty() && rest[0].isDigit()) rest = rest.substring(1) // ack id: none answered
        when (type) {
            '0' -> { // connect
                if (!accept(c.query)) {
                    c.ws.send("44" + prefix(nsp) + JSONObject().put("message", "Not authorized"))
                    return
                }
                c.nsp = nsp
                clients.add(c)
                c.ws.send("40" + prefix(nsp) + JSONObject().put("sid", UUID.randomUUID().toString()))
                onConnect(c)
            }
            '1' -> close(c)
            '2' -> { // event
                val data = JSONArray(rest)
                val args = JSONArray()
                for (i in 1 until data.length()) args.put(data.get(i))
                onEvent(c, data.getString(0), args)
            }
        }
    }

    companion object {
        internal fun prefix(nsp: String) = if (nsp == "/") "" else "$nsp,"
    }
}

/** One connected socket.io client. */
class SocketIoClient(internal val ws: WebSocket, val query: Map<String, String>) {
    var nsp: String = "/"
        internal set

    /** Emits [event] with JSON (or plain) arguments. */
    fun emit(event: String, vararg args: Any) {
        val data = JSONArray().put(event)
        args.forEach { data.put(it) }
        ws.send("42" + SocketIoServer.prefix(nsp) + data)
    }

    /** Emits [event] with one binary argument. */
    fun emitBinary(event: String, bytes: ByteArray) {
        val data = JSONArray().put(event).put(JSONObject().put("_placeholder", true).put("num", 0))
        ws.send("451-" + SocketIoServer.prefix(nsp) + data)
        ws.send(bytes.toByteString())
    }

    @Suppress("unused")
    private fun ByteString.ignore() = Unit
}
