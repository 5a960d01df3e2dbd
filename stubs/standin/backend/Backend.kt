// Stand-in for the app's own servers and the SDKs' servers (they can't be had here): one HTTP server
// on this machine's loopback that keeps in memory what the app sends and serves it back. Each part
// registers its endpoints in a file of its own (see Routes.kt); the app finds the server through the
// "rensanix.backend.url" setting that start() sets. What other users made comes from the JSON file named
// by the "rensanix.standin.data" setting: each key names a list of Backend.data (e.g. "communityA.spaces"),
// whose array is added to that list, in the shape the store keeps, at start and at each reset.
package standin.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/** One request as a route sees it: path without its leading slash and query, {name} parts in params. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: String,
    val recorded: RecordedRequest,
) {
    fun json(): JSONObject = if (body.isBlank()) JSONObject() else JSONObject(body)

    fun header(name: String): String? = recorded.getHeader(name)
}

private class Route(val method: String, pattern: String, val handler: (Call) -> MockResponse) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex(
        pattern.trim('/').split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) }
    )
}

object Backend {
    const val SETTING = "rensanix.backend.url"
    const val DATA_SETTING = "rensanix.standin.data"

    private val routes = CopyOnWriteArrayList<Route>()
    private var server: MockWebServer? = null

    /** What each part keeps, by a name of its choosing. */
    val data = ConcurrentHashMap<String, Any>()

    /** Every request the app made, oldest first. */
    val received = CopyOnWriteArrayList<Call>()

    /** Starts the server once and points the app at it; returns its base URL (ends with "/"). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return url() }
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        s.start(java.net.InetAddress.getLoopbackAddress(), 0)
        server = s
        Routes.registerAll(this)
        System.setProperty(SETTING, url())
        load()
        return url()
    }

    @JvmStatic
    fun url(): String = server!!.url("/").toString()

    /** Forgets what the app sent, what the parts stored, the session and the quote socket's clients (the routes stay); the data file's lists are given again. */
    @JvmStatic
    fun reset() {
        data.clear()
        received.clear()
        BaseSession.end()
        QuoteSocket.reset()
        load()
    }

    /** Adds each array of the file named by the data setting to the list of its key. */
    private fun load() {
        val given = JSONObject(java.io.File(System.getProperty(DATA_SETTING) ?: return).readText())
        for (name in given.keys()) {
            val items = given.getJSONArray(name)
            for (i in 0 until items.length()) list(name).add(items.getJSONObject(i))
        }
    }

    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
        routes.clear()
        reset()
    }

    /** Adds an endpoint; pattern is a path such as "v2/posts/{postId}"; a later route wins. */
    fun route(method: String, pattern: String, handler: (Call) -> MockResponse) {
        routes.add(0, Route(method.uppercase(), pattern, handler))
    }

    fun get(pattern: String, handler: (Call) -> MockResponse) = route("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> MockResponse) = route("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> MockResponse) = route("PUT", pattern, handler)
    fun patch(pattern: String, handler: (Call) -> MockResponse) = route("PATCH", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> MockResponse) = route("DELETE", pattern, handler)

    /** The list stored under name, made empty the first time. */
    @Suppress("UNCHECKED_CAST")
    fun list(name: String): MutableList<JSONObject> =
        data.getOrPut(name) { CopyOnWriteArrayList<JSONObject>() } as MutableList<JSONObject>

    fun json(body: Any?, code: Int = 200): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json")
        .setBody(
            when (body) {
                null -> "null"
                is JSONObject, is JSONArray -> body.toString()
                is String -> body
                else -> JSONObject.wrap(body).toString()
            }
        )

    fun error(code: Int, message: String): MockResponse = json(JSONObject().put("message", message), code)

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val method = request.method ?: "GET"
        for (route in routes) {
            if (route.method != method) continue
            val match = route.regex.matchEntire(path) ?: continue
            val params = route.names.zip(match.groupValues.drop(1)).toMap()
            val call = Call(method, path, params, query, request.body.clone().readUtf8(), request)
            received.add(call)
            return try {
                route.handler(call)
            } catch (e: Exception) {
                error(500, e.toString())
            }
        }
        received.add(Call(method, path, emptyMap(), query, request.body.readUtf8(), request))
        return error(404, "no stand-in route for $method /$path")
    }
}
