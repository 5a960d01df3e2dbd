// Stand-in for the broker gateway SDK's outside servers (com.prirovia.gateway), under "gateway/" on
// the stand-in backend:
// - the configuration server (gateway/config/{buildType}/{gateway}): brokers, screen copy, for the
//   gateways set up with it (GatewayServer.publishConfig); any other gateway is absent (404);
// - the gateway API (gateway/{gateway}/...): sessions (init answers a gateway token and csrf, and
//   the connected broker of a user the gateway knows), transactions as a partner's backend creates
//   them (GatewayServer.createTransaction) with their status, broker, consent and errors, the market
//   status, the partner data calls (answered only for a live session's token) and crash logs;
// - the web pages the SDK opens: the broker chooser, the broker platform (login/logout), SmallPlug,
//   lead generation and mutual fund transactions. What a broker platform does when the user logs in
//   is played by GatewayServer.completeTransaction.
// Registering sets the setting "prirovia.gateway.url" (this server + "gateway/") that points the SDK here.
package standin.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

/** What the gateway servers keep: configuration, sessions, users, transactions and uploads. */
object GatewayServer {
    const val SERVER_SETTING = "prirovia.gateway.url"

    /** Where a broker platform sends the user back to (the SDK's transaction screen). */
    const val RETURN_URL = "prirovia-gateway://txn"

    /** The configuration a gateway is set up with unless another is given. */
    @JvmStatic
    fun defaultConfig(): JSONObject = JSONObject()
        .put("brokers", JSONArray()
            .put(JSONObject().put("broker", "alphabroker").put("brokerDisplayName", "Alpha Broker")
                .put("brokerShortName", "Alpha").put("baseLoginURL", "https://login.alphabroker.example/")
                .put("gatewayLoginConsent", "Log in to <BROKER> for <DISTRIBUTOR>"))
            .put(JSONObject().put("broker", "betabroker").put("brokerDisplayName", "Beta Broker")
                .put("brokerShortName", "Beta").put("baseLoginURL", "https://login.betabroker.example/")))
        .put("uiConfig", JSONObject())
        .put("upcomingBrokers", JSONArray())

    /** Sets gateway up on the configuration server (as the provider does for a partner) with config. */
    @JvmStatic
    @JvmOverloads
    fun publishConfig(gateway: String, config: JSONObject = defaultConfig()) {
        configs()[gateway] = config
    }

    /** A user the gateway knows as connected through broker, recognised by the partner's sdkToken. */
    @JvmStatic
    fun connectUser(sdkToken: String, broker: String) {
        users()[sdkToken] = broker
    }

    /** Sets what the market status check answers. */
    @JvmStatic
    fun setMarket(open: Boolean, amoActive: Boolean = false) {
        Backend.data["gateway.market"] = JSONObject().put("marketOpen", open).put("amoActive", amoActive)
    }

    /** Makes a transaction for gateway, as a partner's backend does; returns its id. */
    @JvmStatic
    @JvmOverloads
    fun createTransaction(gateway: String, intent: String, orderConfig: JSONObject? = null): String {
        val id = "TXN" + UUID.randomUUID().toString().replace("-", "").take(12).uppercase()
        transactions()[id] = JSONObject().put("transactionId", id).put("gateway", gateway).put("intent", intent)
            .put("status", "INITIALIZED").put("expired", false).putOpt("orderConfig", orderConfig).put("success", JSONObject())
            .put("platform", JSONObject().put("origins", JSONArray()))
        return id
    }

    /**
     * Plays the broker platform finishing the transaction: status (e.g. COMPLETED) and the payload
     * the partner gets. A CONNECT that completes makes the user known as connected through broker.
     */
    @JvmStatic
    @JvmOverloads
    fun completeTransaction(transactionId: String, status: String, success: JSONObject = JSONObject()) {
        val txn = transactions()[transactionId] ?: error("no transaction $transactionId")
        txn.put("status", status).put("success", success)
        if (txn.optString("intent") == "CONNECT") success.optString("priroviaAuthToken").takeIf { it.isNotEmpty() }
            ?.let { users()[it] = success.optString("broker", txn.optString("broker")) }
    }

    @JvmStatic
    fun expireTransaction(transactionId: String) {
        transactions()[transactionId]?.put("expired", true)
    }

    /** The transaction as the gateway keeps it. */
    @JvmStatic
    fun transaction(transactionId: String): JSONObject? = transactions()[transactionId]

    /** The crash logs uploaded so far. */
    @JvmStatic
    fun crashLogs(): List<JSONObject> = Backend.list("gateway.crashLogs").toList()

    @Suppress("UNCHECKED_CAST")
    internal fun configs(): ConcurrentHashMap<String, JSONObject> =
        Backend.data.getOrPut("gateway.configs") { ConcurrentHashMap<String, JSONObject>() }
            as ConcurrentHashMap<String, JSONObject>

    @Suppress("UNCHECKED_CAST")
    internal fun transactions(): ConcurrentHashMap<String, JSONObject> =
        Backend.data.getOrPut("gateway.transactions") { ConcurrentHashMap<String, JSONObject>() }
            as ConcurrentHashMap<String, JSONObject>

    @Suppress("UNCHECKED_CAST")
    internal fun users(): ConcurrentHashMap<String, String> =
        Backend.data.getOrPut("gateway.users") { ConcurrentHashMap<String, String>() }
            as ConcurrentHashMap<String, String>

    /** Live sessions: gateway token -> the session (gateway, sdkToken, csrf). */
    @Suppress("UNCHECKED_CAST")
    internal fun sessions(): ConcurrentHashMap<String, JSONObject> =
        Backend.data.getOrPut("gateway.sessions") { ConcurrentHashMap<String, JSONObject>() }
            as ConcurrentHashMap<String, JSONObject>
}

internal fun gatewayRoutes(b: Backend) {
    System.setProperty(GatewayServer.SERVER_SETTING, b.url() + "gateway/")

    fun ok(data: Any?): MockResponse = b.json(JSONObject().put("success", true).put("data", data ?: JSONObject.NULL))

    fun page(title: String, body: String = ""): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "text/html").setBody("<html><head><title>$title</title></head><body>$body</body></html>")

    /** The session of the call's gateway token, or null. */
    fun session(c: Call): JSONObject? = c.header("x-gateway-token")?.let { GatewayServer.sessions()[it] }
        ?.takeIf { it.optString("gateway") == c.params["gateway"] }

    fun withSession(c: Call, answer: (JSONObject) -> MockResponse): MockResponse =
        session(c)?.let(answer) ?: b.error(401, "no gateway session")

    fun withTransaction(c: Call, id: String?, answer: (JSONObject) -> MockResponse): MockResponse {
        val txn = id?.let { GatewayServer.transactions()[it] }
        return if (txn == null || txn.optString("gateway") != c.params["gateway"]) b.error(400, "invalid transactionId")
        else answer(txn)
    }

    b.get("gateway/config/{buildType}/{gateway}") { c ->
        GatewayServer.configs()[c.params["gateway"]]?.let { b.json(it) } ?: b.error(404, "no gateway ${c.params["gateway"]}")
    }

    b.post("gateway/{gateway}/session/init") { c ->
        val sdkToken = c.json().optString("sdkToken")
        val token = UUID.randomUUID().toString()
        val csrf = UUID.randomUUID().toString()
        GatewayServer.sessions()[token] = JSONObject().put("gateway", c.params["gateway"]).put("sdkToken", sdkToken).put("csrf", csrf)
        val broker = GatewayServer.users()[sdkToken]
        val data = JSONObject().put("gatewayToken", token).put("csrf", csrf)
            .put("status", if (broker != null) "CONNECTED" else "GUEST")
            .put("displayName", c.params["gateway"])
            .putOpt("user", broker?.let { JSONObject().put("broker", JSONObject().put("name", it)) })
            .put("allowedBrokers", JSONObject())
        ok(data).setHeader("Set-Cookie", "gateway_session=$token; Path=/; HttpOnly")
    }

    b.get("gateway/{gateway}/transaction/{transactionId}") { c ->
        withTransaction(c, c.params["transactionId"]) { txn -> ok(JSONObject().put("transaction", txn)) }
    }

    b.post("gateway/{gateway}/transaction/broker") { c ->
        val body = c.json()
        withTransaction(c, body.optString("transactionId")) { txn ->
            txn.put("broker", body.optJSONObject("update")?.optString("broker"))
            ok(true)
        }
    }

    b.post("gateway/{gateway}/transaction/consent") { c ->
        val body = c.json()
        withTransaction(c, body.optString("transactionId")) { txn ->
            txn.put("browserConsentGranted", body.optJSONObject("update")?.optBoolean("browserConsentGranted") ?: false)
            ok(true)
        }
    }

    b.post("gateway/{gateway}/transaction/deviceType") { c ->
        val body = c.json()
        withTransaction(c, body.optString("transactionId")) { txn ->
            txn.put("deviceType", body.optJSONObject("update")?.optString("deviceType"))
            ok(true)
        }
    }

    b.post("gateway/{gateway}/transaction/error") { c ->
        val body = c.json()
        withTransaction(c, body.optString("transactionId")) { txn ->
            txn.put("status", body.optString("status", "ERRORED")).put(
                "error", JSONObject().put("value", true).put("message", body.optString("errorMessage"))
                    .put("code", body.optInt("errorCode"))
            )
            ok(true)
        }
    }

    b.get("gateway/{gateway}/market/status") {
        ok(Backend.data["gateway.market"] ?: JSONObject().put("marketOpen", true).put("amoActive", false))
    }

    b.get("gateway/{gateway}/broker/redirectParams") { c ->
        ok(JSONObject().put("redirectParams", "broker=${c.query["broker"]}&${c.query["urlParams"]}"))
    }

    // Partner data: what the gateway holds for the session's user.
    b.get("gateway/{gateway}/smallcases") { c ->
        withSession(c) {
            val items = Backend.list("gateway.smallcases").toMutableList()
            if (c.query["sortOrder"] == "-1") items.reverse()
            ok(JSONArray(items))
        }
    }
    b.get("gateway/{gateway}/smallcases/exited") { c -> withSession(c) { ok(JSONArray(Backend.list("gateway.exited"))) } }
    b.get("gateway/{gateway}/smallcases/profile") { c ->
        withSession(c) {
            Backend.list("gateway.smallcases").firstOrNull { it.optString("scid") == c.query["scid"] }
                ?.let { ok(it) } ?: b.error(404, "no smallcase ${c.query["scid"]}")
        }
    }
    b.get("gateway/{gateway}/smallcases/chart") { c ->
        withSession(c) {
            val points = Backend.list("gateway.chartPoints").filter { it.optString("scid") == c.query["scid"] }
            ok(JSONObject().put("scid", c.query["scid"]).put("benchmarkId", c.query["benchmarkId"])
                .put("duration", c.query["duration"]).put("points", JSONArray(points)))
        }
    }
    b.get("gateway/{gateway}/news") { c ->
        withSession(c) {
            val id = c.query["scid"] ?: c.query["iscid"]
            val news = Backend.list("gateway.news").filter { it.optString("scid") == id || it.optString("iscid") == id }
            val offset = c.query["offset"]?.toIntOrNull() ?: 0
            val count = c.query["count"]?.toIntOrNull() ?: news.size
            ok(JSONArray(news.drop(offset).take(count)))
        }
    }
    b.get("gateway/{gateway}/investments") { c ->
        withSession(c) { ok(JSONArray(Backend.list("gateway.investments").filter { !it.optBoolean("archived") })) }
    }
    b.get("gateway/{gateway}/investments/details") { c ->
        withSession(c) {
            val id = c.query["iscids"]
            Backend.list("gateway.investments").firstOrNull { it.optString("iscid") == id }
                ?.let { ok(it) } ?: ok(null)
        }
    }
    b.post("gateway/{gateway}/investments/archive") { c ->
        withSession(c) {
            val id = c.json().optString("iscid")
            Backend.list("gateway.investments").firstOrNull { it.optString("iscid") == id }
                ?.let { ok(it.put("archived", true)) } ?: ok(null)
        }
    }
    b.get("gateway/{gateway}/orders") { c ->
        withSession(c) {
            val orders = Backend.list("gateway.orders").filter { it.optString("batchId") == c.query["batchId"] }
            ok(JSONObject().put("batchId", c.query["batchId"]).put("orders", JSONArray(orders)))
        }
    }

    b.post("gateway/{gateway}/crashLogs") { c ->
        val logs = JSONArray(c.body)
        for (i in 0 until logs.length()) Backend.list("gateway.crashLogs").add(logs.getJSONObject(i).put("gateway", c.params["gateway"]))
        b.json(JSONObject().put("success", true))
    }

    // The web pages.
    b.get("gateway/broker-chooser") { page("Choose your broker") }
    b.get("gateway/platform/{action}") { c ->
        page("Broker ${c.params["action"]}", "<a href=\"${GatewayServer.RETURN_URL}?status=COMPLETED\">Done</a>")
    }
    b.get("gateway/smallplug/{endpoint}") { c -> page("SmallPlug ${c.params["endpoint"]}") }
    b.get("gateway/leadgen") { page("Open a broker account") }
    b.get("gateway/mf/transaction/{transactionId}") { c -> page("Mutual fund transaction ${c.params["transactionId"]}") }
}
