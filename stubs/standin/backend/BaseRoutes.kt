// Stand-in backend (see Backend.kt): the base modules' endpoints — the login session and its token
// refresh ("auth/refresh"), the poll widgets ("widgets/v2/polls", with the votes that CommunityARoutes
// counts), the live-quote socket's token ("socket/token") and socket.io server ("socket.io", see
// standin.socketio), and the GIF search
// that the GIPHY UI-kit stand-in calls ("giphy/v1/gifs/...") with the GIFs it finds ("giphy/media/...").
//
// The session: the Dart side signs in, and the tokens it hands over by update/tokens are taken as the
// session (BaseSession.signIn); BaseSession.start() issues a jwt and csrf token (as a login would).
// The poll and socket-token routes answer 401 unless the request carries them. BaseSession.expire()
// makes the current jwt stale: the protected routes then answer 401 until the app refreshes it.
// A client that subscribes to a stock on the quote socket gets the quote the backend stores for it.
package standin.backend

import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject
import standin.socketio.SocketIoClient
import standin.socketio.SocketIoServer

internal fun baseRoutes(b: Backend) {
    b.post("auth/auth/refresh") { c -> refresh(b, c) }

    // Poll widgets (the widgets Retrofit, "widgets/")
    b.post("widgets/v2/polls") { c ->
        authorized(b, c) {
            val body = c.json()
            val id = "poll-" + BaseSession.counter.incrementAndGet()
            val options = JSONArray()
            val given = body.optJSONArray("options") ?: JSONArray()
            for (i in 0 until given.length()) {
                options.put(JSONObject().put("id", "$id-o$i").put("value", given.getString(i)).put("votes", 0))
            }
            val poll = JSONObject()
                .put("id", id)
                .put("question", body.optString("question"))
                .put("options", options)
                .put("expiresAt", System.currentTimeMillis() + body.optLong("secondsToExpiry", 86_400L) * 1000L)
                .put("creatorId", BaseSession.jwt ?: "")
                .put("counts", JSONObject().put("votes", 0))
                .put("richContent", body.optJSONObject("richContent") ?: JSONObject())
            b.list("base.polls").add(poll)
            b.json(JSONObject().put("data", JSONObject().put("id", id)))
        }
    }
    b.get("widgets/v2/polls/{id}") { c ->
        authorized(b, c) {
            val poll = b.list("base.polls").firstOrNull { it.optString("id") == c.params["id"] }
            // contributed: the option that the signed-in user voted for (social-channel/polls/vote), if any
            val vote = CommunityAStore.myVote(b, c.params["id"])
            if (poll == null) b.error(404, "NOT_FOUND")
            else b.json(JSONObject().put("data", JSONObject(poll.toString()).put("contributed", vote?.optString("option") ?: JSONObject.NULL)))
        }
    }

    // Live quotes: the socket token (the quotes-socket Retrofit, "socket/") and the socket.io server
    b.get("socket/token") { c ->
        authorized(b, c) {
            val token = "quote-" + BaseSession.counter.incrementAndGet()
            QuoteSocket.tokens.add(token)
            b.json(JSONObject().put("jwt", token))
        }
    }
    b.get("socket.io") { c ->
        MockResponse().withWebSocketUpgrade(QuoteSocket.server.listener(c.query))
    }

    // GIPHY's API for the GIF picker: the GIFs the store holds, trending or matching the query
    b.get("giphy/v1/gifs/trending") { _ -> b.json(gifs(b, null)) }
    // Only q is read, matched as a case-insensitive substring of each stored GIF's title. A
    // missing q becomes the empty string, which matches every GIF. GIPHY's search endpoint
    // requires an api_key and pages by limit and offset, but this stub ignores those parameters.
    b.get("giphy/v1/gifs/search") { c -> b.json(gifs(b, c.query["q"].orEmpty())) }
    // each GIF itself: one plain placeholder picture
    b.get("giphy/media/{name}") { _ -> MockResponse().setHeader("Content-Type", "image/gif").setBody(okio.Buffer().write(placeholderGif)) }
}

/** The login session that the protected routes check. */
object BaseSession {
    internal val counter = AtomicInteger()

    @Volatile var jwt: String? = null
        private set
    @Volatile var csrf: String? = null
        private set
    @Volatile var expired = false
        private set

    /** Issues a new jwt and csrf token, as the app's login does; returns them. */
    @JvmStatic
    fun start(): Pair<String, String> {
        val n = counter.incrementAndGet()
        jwt = "jwt-$n"
        csrf = "csrf-$n"
        expired = false
        return jwt!! to csrf!!
    }

    /** Takes the tokens that the Dart side signed in with as the session. */
    @JvmStatic
    fun signIn(jwt: String, csrf: String) {
        this.jwt = jwt
        this.csrf = csrf
        expired = false
    }

    /** The jwt goes stale: protected routes refuse it until it is refreshed. */
    @JvmStatic
    fun expire() {
        expired = true
    }

    /** No session: requests and refreshes are refused. */
    @JvmStatic
    fun end() {
        jwt = null
        csrf = null
        expired = false
    }

    internal fun rotate(): Pair<String, String> = start()
}

private fun cookieJwt(c: Call): String? =
    c.header("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("jwt=") }?.removePrefix("jwt=")

private fun authorized(b: Backend, c: Call, answer: () -> MockResponse): MockResponse {
    val jwt = BaseSession.jwt
    return if (jwt == null || cookieJwt(c) != jwt || c.header("x-csrf-token") != BaseSession.csrf) {
        // No session for this jwt: it cannot be refreshed either
        b.json(JSONObject().put("status", "INVALID_REFRESH_TOKEN").put("message", "Unauthorized"), 401)
    } else if (BaseSession.expired) {
        b.json(JSONObject().put("status", "TOKEN_EXPIRED").put("message", "jwt expired"), 401)
    } else {
        answer()
    }
}

/** A refresh with the session's jwt (stale or not) gets new tokens; anything else is refused. */
private fun refresh(b: Backend, c: Call): MockResponse {
    val jwt = BaseSession.jwt
    if (jwt == null || cookieJwt(c) != jwt) {
        return b.json(JSONObject().put("status", "INVALID_REFRESH_TOKEN").put("message", "Refresh token invalid"), 401)
    }
    val (newJwt, newCsrf) = BaseSession.rotate()
    return b.json(JSONObject().put("status", "OK").put("jwt", newJwt).put("csrfToken", newCsrf))
}

/** A 200x200 GIF of one solid colour. */
private val placeholderGif: ByteArray by lazy {
    val image = java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = java.awt.Color(0x3F51B5); fillRect(0, 0, 200, 200); dispose() }
    java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "gif", it) }.toByteArray()
}

private fun gifs(b: Backend, query: String?): JSONObject {
    val stored = b.list("base.gifs")
    if (stored.isEmpty()) {
        listOf("cat", "dog", "market", "rocket").forEachIndexed { i, tag ->
            // by address: the app takes only web addresses for GIFs (Patterns.WEB_URL refuses "localhost")
            val url = b.url().replace("//localhost:", "//127.0.0.1:") + "giphy/media/$tag.gif"
            stored.add(
                JSONObject()
                    .put("type", "gif").put("id", "gif-$i").put("title", tag).put("url", url)
                    .put("images", JSONObject().put("original", JSONObject().put("url", url).put("width", "200").put("height", "200")))
            )
        }
    }
    val data = JSONArray()
    stored.filter { query == null || it.optString("title").contains(query, ignoreCase = true) }.forEach { data.put(it) }
    // Every match goes into one page, so total_count always equals count and offset is always 0.
    // With four seeded GIFs, a search for "a" matches "cat" and "market" and gives 2, 2 and 0. On
    // GIPHY, total_count counts all matches and can exceed the page's count.
    return JSONObject().put("data", data)
        .put("pagination", JSONObject().put("total_count", data.length()).put("count", data.length()).put("offset", 0))
        .put("meta", JSONObject().put("status", 200).put("msg", "OK"))
}

/**
 * The live-quote server: a client joins with a token from "socket/token" and its HMAC-SHA256 sign,
 * then "subscribe"s to stock ids; the stored quote of each, and every quote pushed for such an id,
 * goes out as a binary "tick" (a QuoteMessage protobuf).
 */
object QuoteSocket {
    /** The key the app signs its socket token with. */
    @JvmStatic var secret = "YOUR_WS_SIGN_SECRET"

    internal val tokens = java.util.concurrent.CopyOnWriteArraySet<String>()
    private val subscriptions = java.util.concurrent.ConcurrentHashMap<SocketIoClient, MutableSet<String>>()

    /** What the clients sent: (event, arguments), oldest first. */
    val received = java.util.concurrent.CopyOnWriteArrayList<Pair<String, JSONArray>>()

    /** "open" or "close", sent to each client that joins. */
    @JvmStatic var streamStatus = "open"

    internal val server = SocketIoServer(
        accept = { q -> q["token"] in tokens && q["sign"] == sign(q["token"].orEmpty()) },
        onConnect = { client -> client.emit("streamStatus", JSONObject().put("status", streamStatus)) },
        onEvent = { client, event, args ->
            received.add(event to args)
            val sids = (0 until args.length()).flatMap { i ->
                when (val a = args.get(i)) {
                    is JSONArray -> (0 until a.length()).map { a.getString(it) }
                    else -> listOf(a.toString())
                }
            }
            val mine = subscriptions.getOrPut(client) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
            when (event) {
                "subscribe" -> {
                    sids.forEach { sid -> storedQuote(sid)?.let { client.emitBinary("tick", it) } }
                    mine.addAll(sids)
                }
                "unsubscribe" -> mine.removeAll(sids.toSet())
            }
        },
    )

    /** Forgets the clients (closing their sockets), the tokens, the subscriptions and what was sent. */
    internal fun reset() {
        server.clients.forEach { it.ws.close(1000, null) }
        server.clients.clear()
        tokens.clear()
        subscriptions.clear()
        received.clear()
        streamStatus = "open"
    }

    /** Clients that have joined. */
    @JvmStatic
    fun connected(): Int = server.clients.size

    /** The stock ids some client follows. */
    @JvmStatic
    fun subscribed(): Set<String> = subscriptions.filterKeys { it in server.clients }.values.flatten().toSet()

    /** Sends one quote to every client subscribed to [sid]. */
    @JvmStatic
    fun push(sid: String, price: Float, open: Float, high: Float, low: Float, close: Float, volume: Float, change: Float, ts: Long) {
        val bytes = quoteMessage(sid, price, open, high, low, close, volume, change, ts)
        server.clients.filter { subscriptions[it]?.contains(sid) == true }.forEach { it.emitBinary("tick", bytes) }
    }

    /** The quote the backend stores for [sid] (the shell's stock quote, else the asset widget's close), as a tick. */
    private fun storedQuote(sid: String): ByteArray? {
        val price = stockQuote(Backend, sid)?.getDouble("price")
            ?: CommonStore.stockWidgets(Backend)[sid]?.optJSONObject("ratios")?.optDouble("closePrice")?.takeIf { !it.isNaN() }
            ?: return null
        val p = price.toFloat()
        return quoteMessage(sid, p, p, p, p, p, 0f, 0f, System.currentTimeMillis())
    }

    internal fun sign(token: String): String =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
            .doFinal(token.toByteArray()).joinToString("") { "%02x".format(it) }

    /** QuoteMessage in protobuf wire format: 1 sid, 2 price, 3 o, 4 h, 5 l, 6 c, 7 vol, 8 change (floats), 9 ts (int64). */
    internal fun quoteMessage(sid: String, price: Float, open: Float, high: Float, low: Float, close: Float, volume: Float, change: Float, ts: Long): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        fun varint(v: Long) {
            var x = v
            while (x and 0x7FL.inv() != 0L) {
                out.write(((x and 0x7F) or 0x80).toInt())
                x = x ushr 7
            }
            out.write(x.toInt())
        }
        fun float(field: Int, f: Float) {
            varint((field shl 3 or 5).toLong())
            val bits = java.lang.Float.floatToIntBits(f)
            for (i in 0 until 4) out.write((bits ushr (8 * i)) and 0xFF)
        }
        val sidBytes = sid.toByteArray()
        varint((1 shl 3 or 2).toLong()); varint(sidBytes.size.toLong()); out.write(sidBytes)
        float(2, price); float(3, open); float(4, high); float(5, low); float(6, close); float(7, volume); float(8, change)
        varint((9 shl 3).toLong()); varint(ts)
        return out.toByteArray()
    }
}
