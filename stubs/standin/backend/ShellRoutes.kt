// Stand-in backend (see Backend.kt): the app shell's endpoints — the signed-in user, the pricing plans
// and the subscription that UserFetchUsecase loads after update/tokens and navigate/profile, the key
// ratios and launch calls of UserApiService, and the stock overview and quote that the place-order
// sheet loads. Each answer is what the store holds; a test or the start console may replace
// "shell.user", "shell.plans", "shell.subscription" or "shell.stocks" (sid -> overview) in Backend.data.
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

internal fun shellRoutes(b: Backend) {
    // Auth Retrofit ("auth/") + "auth/user"
    b.get("auth/auth/user") { _ ->
        val user = b.data.getOrPut("shell.user") { defaultUser() } as JSONObject
        // the name and handle are the stored social profile's, which PUT auth/profile edits
        val profile = CommunityBStore.profile(b, CommunityAStore.me.getString("id"))!!
        user.getJSONObject("profile").put("name", profile.get("name")).put("handle", profile.get("handle"))
        b.json(user)
    }
    // Rensanix API Retrofit ("api/")
    b.get("api/product/plans") { _ ->
        b.json(JSONObject().put("data", b.data.getOrPut("shell.plans") { defaultPlans() }))
    }
    b.get("api/user/subscription") { _ ->
        val subscription = b.data["shell.subscription"]
        if (subscription == null) b.error(404, "no subscription") else b.json(JSONObject().put("data", subscription))
    }
    b.post("api/user/keyRatios") { call ->
        val ratios = call.json().optJSONArray("keyRatios") ?: JSONArray()
        b.data["shell.keyRatios"] = ratios
        b.json(JSONObject().put("data", ratios))
    }
    b.get("api/stocks/infolite") { call ->
        b.json(JSONObject().put("data", JSONArray(sids(call).mapNotNull { stocks(b).optJSONObject(it) })))
    }
    b.get("api/stocks/quotes") { call ->
        b.json(JSONObject().put("data", JSONArray(sids(call).mapNotNull { stockQuote(b, it) })))
    }
    // ProductApiInterface.launchInit uses an absolute path, so it lands at the server root
    b.post("product/launch/init") { _ -> b.json(JSONObject().put("data", JSONObject())) }
}

/** The quote of a stock the store holds (also sent by the quote socket); null for other ids. */
internal fun stockQuote(b: Backend, sid: String): JSONObject? = stocks(b).optJSONObject(sid)?.let { stock ->
    val price = stock.optDouble("price", 100.0)
    JSONObject().put("sid", sid).put("price", price).put("close", price).put("high", price)
        .put("low", price).put("volume", 0).put("change", "0").put("date", "2026-01-01")
}

private fun sids(call: Call) = (call.query["sids"] ?: "").split(",").filter { it.isNotBlank() }

private fun stocks(b: Backend): JSONObject = b.data.getOrPut("shell.stocks") {
    JSONObject().put(
        "TCS", JSONObject().put("sid", "TCS").put("type", "stock").put("slug", "tcs").put("tradable", true)
            .put("price", 3500.5).put("gic", JSONObject().put("sector", "Software"))
            .put("info", JSONObject().put("ticker", "TCS").put("name", "Tata Consultancy Services").put("sector", "IT"))
    )
} as JSONObject

private fun defaultUser(): JSONObject = JSONObject()
    .put("_id", "user-1")
    .put("email", "user@example.com")
    .put("verified", true)
    .put("profile", JSONObject().put("handle", CommunityAStore.me.optString("handle")).put("name", CommunityAStore.me.optString("name")).put("id", "user-1"))
    .put("flags", JSONObject())

private fun defaultPlans(): JSONArray = JSONArray()
    .put(plan("plan-free", "Free", 0, 0.0))
    .put(plan("plan-pro", "Pro", 1, 499.0))

private fun plan(id: String, name: String, access: Int, price: Double): JSONObject = JSONObject()
    .put("id", id).put("name", name).put("access", access).put("auto", false).put("price", price)
    .put("tax", 0.0).put("time", "month").put("refId", "ref-$id").put("discountPct", 0.0)
    .put("visible", true).put("originalPrice", price)
