// Stand-in for the two outside servers of the loans SDK (com.prirovia.loans), under "loans/" on the
// stand-in backend:
// - the CMS (loans/cms/): the lender configs and the android mobile config, as published to it
//   (LoansServer.publishLenders / publishMobileConfig; nothing published serves [] and {});
// - the gateway's interaction API (loans/gateway/client/{gateway}/v1/interaction...): init answers
//   what an interaction is, the status call records the platform's result and answers what the
//   partner receives, execute runs an interaction that needs no platform. Interactions are made as a
//   partner's backend makes them (LoansServer.createInteraction), each for one gateway;
// - the loans platform page (loans/platform/{token}), whose link returns to the app.
// Registering sets the setting "prirovia.loans.url" (this server + "loans/") that points the SDK's
// fixed addresses here.
package standin.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import org.json.JSONArray
import org.json.JSONObject

/** What the loans servers were given and what they keep of each interaction. */
object LoansServer {
    const val SERVER_SETTING = "prirovia.loans.url"
    const val RETURN_URL = "scloans://result"

    @JvmStatic
    fun publishLenders(lenders: JSONArray) {
        Backend.data["loans.lenders"] = lenders
    }

    @JvmStatic
    fun publishMobileConfig(config: JSONObject) {
        Backend.data["loans.mobileConfig"] = config
    }

    /** Makes an interaction for the gateway, as a partner's backend does; returns its token. */
    @JvmStatic
    @JvmOverloads
    fun createInteraction(
        gateway: String, intent: String, lender: String, openPlatform: Boolean, productType: String? = null,
    ): String {
        val token = UUID.randomUUID().toString()
        interactions()[token] = JSONObject().put("gateway", gateway).put("intent", intent).put("lender", lender)
            .put("openPlatform", openPlatform).putOpt("productType", productType).put("status", "CREATED")
        return token
    }

    /** The interaction as the gateway keeps it: its status and, once reported, the platform's result. */
    @JvmStatic
    fun interaction(token: String): JSONObject? = interactions()[token]

    @Suppress("UNCHECKED_CAST")
    internal fun interactions(): ConcurrentHashMap<String, JSONObject> =
        Backend.data.getOrPut("loans.interactions") { ConcurrentHashMap<String, JSONObject>() }
            as ConcurrentHashMap<String, JSONObject>
}

internal fun loansRoutes(b: Backend) {
    System.setProperty(LoansServer.SERVER_SETTING, b.url() + "loans/")

    b.get("loans/cms/lenders") { b.json(b.data["loans.lenders"] ?: JSONArray()) }
    b.get("loans/cms/mobile-config/android") { b.json(b.data["loans.mobileConfig"] ?: JSONObject()) }

    // The interaction named by the call's header, if it belongs to the gateway in its path.
    fun interactionOf(c: Call): JSONObject? {
        val token = c.header("x-gateway-interaction") ?: return null
        return LoansServer.interaction(token)?.takeIf { it.getString("gateway") == c.params["gateway"] }
    }
    fun answer(code: Int, message: String, data: Any?): MockResponse =
        b.json(JSONObject().put("code", code).put("message", message).put("data", data ?: JSONObject.NULL))
    val invalid = { answer(4001, "invalid_interaction", null) }

    b.post("loans/gateway/client/{gateway}/v1/interaction/init") { c ->
        val interaction = interactionOf(c) ?: return@post invalid()
        interaction.put("status", "INITIALISED")
        val url = if (interaction.getBoolean("openPlatform")) {
            b.url() + "loans/platform/" + c.header("x-gateway-interaction")
        } else {
            "/v1/interaction/execute"
        }
        answer(
            0, "success",
            JSONObject().put("lender", interaction.getString("lender")).put("url", url)
                .put("intent", interaction.getString("intent"))
                .put("openPlatform", interaction.getBoolean("openPlatform"))
                .putOpt("productType", interaction.opt("productType"))
        )
    }

    b.post("loans/gateway/client/{gateway}/v1/interaction/execute") { c ->
        val interaction = interactionOf(c) ?: return@post invalid()
        interaction.put("status", "EXECUTED")
        b.json(JSONObject.quote("executed"))
    }

    b.post("loans/gateway/client/{gateway}/v1/interaction") { c ->
        val interaction = interactionOf(c) ?: return@post invalid()
        val result = c.json()
        val code = result.optInt("code", 2000)
        interaction.put("result", result).put("status", if (code == 0) "COMPLETED" else "FAILED")
        answer(
            code, result.optString("message"),
            JSONObject().put("interactionToken", c.header("x-gateway-interaction"))
                .put("intent", interaction.getString("intent")).put("lender", interaction.getString("lender"))
                .put("status", interaction.getString("status"))
        )
    }

    b.get("loans/platform/{token}") { c ->
        val interaction = LoansServer.interaction(c.params.getValue("token"))
            ?: return@get b.error(404, "no such interaction")
        val done = "${LoansServer.RETURN_URL}?success=true&code=0&message=success"
        MockResponse().setHeader("Content-Type", "text/html").setBody(
            "<html><body><h1>${interaction.getString("lender")}</h1>" +
                "<a href=\"$done\">Done</a></body></html>"
        )
    }
}
