// Stand-in for the community servers behind the feed, spaces (create, edit, members, premium plan and
// subscription), engagement cards and the social profile (see Backend.kt). It shares the spaces,
// posts and memberships of CommunityAStore and keeps the rest in Backend.data under "communityB.*".
// Prefixes: "social-community/" (feed, spaces, card actions), "auth/" (profiles, topics), and the host
// root for the paths the app writes from there ("cards", and the payments server's "transactions/").
package standin.backend

import org.json.JSONArray
import org.json.JSONObject

/** What the stand-in keeps for the communityB screens. */
object CommunityBStore {
    const val PROFILES = "communityB.profiles"
    const val MEMBERS = "communityB.members"
    const val CARD_ACTIONS = "communityB.cardActions"
    const val SUBSCRIPTIONS = "communityB.subscriptions"

    /** Topics the profile and space screens pick from. */
    val topics: JSONArray = JSONArray()
        .put(topic("stocks", "Stocks", "Markets"))
        .put(topic("mutual-funds", "Mutual funds", "Markets"))
        .put(topic("options", "Options", "Trading"))
        .put(topic("ipo", "IPOs", "Trading"))

    private fun topic(id: String, name: String, category: String) = JSONObject()
        .put("id", id).put("name", name).put("category", category).put("iconUrl", "")
        .put("summary", "All about $name").put("visible", true)

    /** The social profile of a user; the signed-in user's is made from CommunityAStore.me. */
    fun profile(b: Backend, id: String): JSONObject? {
        b.list(PROFILES).firstOrNull { it.getString("id") == id }?.let { return it }
        val me = CommunityAStore.me
        if (id != me.getString("id")) return null
        val profile = JSONObject().put("id", id).put("handle", me.getString("handle")).put("name", me.getString("name"))
            .put("interests", JSONArray()).put("dpUrl", me.optString("dpUrl")).put("summary", "")
            .put("expSince", JSONObject.NULL).put("badges", me.getJSONObject("badges")).put("social", JSONArray())
        b.list(PROFILES).add(profile)
        return profile
    }

    /** Adds another user as a member of a space, as if that user had joined it. */
    fun addMember(b: Backend, spaceId: String, user: JSONObject, role: String = "member") {
        b.list(MEMBERS).add(JSONObject().put("spaceId", spaceId).put("role", role).put("user", user))
        CommunityAStore.space(b, spaceId)?.let { it.put("memberCount", it.optInt("memberCount") + 1) }
    }

    /** Members of a space: the creator, the signed-in user when a member, then the others. */
    fun members(b: Backend, spaceId: String): List<JSONObject> {
        val space = CommunityAStore.space(b, spaceId) ?: return emptyList()
        val creator = space.getJSONObject("creator")
        val list = mutableListOf(membership(spaceId, "admin", creator))
        val me = CommunityAStore.me
        val mine = b.list(CommunityAStore.MEMBERSHIPS).any { it.getJSONObject("space").getString("id") == spaceId }
        if (mine && me.getString("id") != creator.getString("id")) list.add(membership(spaceId, "member", me))
        b.list(MEMBERS).filter { it.getString("spaceId") == spaceId }.forEach {
            list.add(membership(spaceId, it.getString("role"), it.getJSONObject("user")))
        }
        return list
    }

    /** Another user's memberships, in the shape of CommunityAStore.MEMBERSHIPS: the spaces it made, then those it joined. */
    fun memberships(b: Backend, userId: String): List<JSONObject> {
        val made = b.list(CommunityAStore.SPACES).filter { it.getJSONObject("creator").getString("id") == userId }.map { it to "admin" }
        val joined = b.list(MEMBERS).filter { it.getJSONObject("user").getString("id") == userId }
            .mapNotNull { m -> CommunityAStore.space(b, m.getString("spaceId"))?.let { it to m.getString("role") } }
        return (made + joined).map { (space, role) -> CommunityAStore.membership(space, role) }
    }

    private fun membership(spaceId: String, role: String, user: JSONObject) = JSONObject()
        .put("id", "$spaceId-${user.getString("id")}").put("status", "joined").put("type", "space").put("role", role)
        .put("user", user)
}

internal fun communityBRoutes(b: Backend) {
    val a = CommunityAStore
    val s = CommunityBStore
    fun data(value: Any?) = b.json(JSONObject().put("data", value ?: JSONObject.NULL))
    fun status() = data(JSONObject().put("status", "ok"))
    fun myMembership(spaceId: String) =
        b.list(CommunityAStore.MEMBERSHIPS).firstOrNull { it.getJSONObject("space").getString("id") == spaceId }

    // ---- feed: the posts of every space, newest first, then spaces to join
    b.get("social-community/v3/feeds") { c ->
        val page = c.query["page"]?.toIntOrNull() ?: 0
        val size = c.query["size"]?.toIntOrNull() ?: 20
        val cards = JSONArray()
        b.list(CommunityAStore.POSTS).reversed().drop(page * size).take(size).forEach { post ->
            val space = a.space(b, post.getString("spaceId"))
            val creator = post.getJSONObject("creator")
            val feedPost = a.postJson(post).put("deleted", false).put("recommended", false).put("recommendationMessage", "")
                .put("creator", JSONObject(creator.toString()).put("about", ""))
                .put("group", JSONObject().put("id", post.getString("spaceId")).put("name", space?.optString("name") ?: "")
                    .put("type", "space").put("dpUrl", space?.optString("dpUrl") ?: ""))
            cards.put(JSONObject().put("cardType", "post").put("cardData", JSONArray().put(feedPost)))
        }
        if (page == 0) {
            val toJoin = b.list(CommunityAStore.SPACES).filter { !it.optBoolean("deleted") && myMembership(it.getString("id")) == null }
            if (toJoin.isNotEmpty()) {
                cards.put(JSONObject().put("cardType", "spaces").put("cardData", JSONArray(toJoin.map { JSONObject(it.toString()) })))
            }
        }
        data(cards)
    }

    // ---- engagement cards (the Retrofit path is absolute: host root)
    b.get("cards") {
        val cards = b.list(CommunityAStore.POSTS).reversed().take(5).mapNotNull { post ->
            val space = a.space(b, post.getString("spaceId")) ?: return@mapNotNull null
            val acted = b.list(CommunityBStore.CARD_ACTIONS).firstOrNull { it.getJSONObject("group").getString("id") == post.getString("id") }
            JSONObject().put("type", "post").put("group", space).put("post", a.postJson(post)).put("action", acted?.getString("action") ?: JSONObject.NULL)
        }
        data(JSONObject().put("cards", JSONArray(cards)).put("expiresAt", a.now()))
    }
    b.post("social-community/cards/action") { c ->
        b.list(CommunityBStore.CARD_ACTIONS).add(c.json())
        status()
    }

    // ---- spaces: create, edit, delete
    b.post("social-community/spaces") { c ->
        val body = c.json()
        val space = a.addSpace(b, a.newId("space"), body.getString("name"))
        space.put("summary", body.optString("summary")).put("topics", body.optJSONArray("topics") ?: JSONArray())
            .put("dpUrl", body.opt("dpUrl") ?: JSONObject.NULL)
        data(space)
    }
    b.patch("social-community/spaces/{id}") { c ->
        val space = a.space(b, c.params.getValue("id")) ?: return@patch a.error(404, "no such space")
        val body = c.json()
        if (body.has("name")) space.put("name", body.get("name"))
        if (body.has("summary")) space.put("summary", body.get("summary"))
        if (body.has("topics")) space.put("topics", body.get("topics"))
        if (body.has("dpUrl")) space.put("dpUrl", body.get("dpUrl"))
        data(space)
    }
    b.delete("social-community/spaces/{id}") { c ->
        val space = a.space(b, c.params.getValue("id")) ?: return@delete a.error(404, "no such space")
        space.put("deleted", true)
        b.list(CommunityAStore.MEMBERSHIPS).removeIf { it.getJSONObject("space").getString("id") == space.getString("id") }
        status()
    }

    // ---- members
    b.get("social-community/spaces/{id}/memberships") { c ->
        val query = c.query["query"].orEmpty().lowercase()
        val limit = c.query["limit"]?.toIntOrNull() ?: 20
        val offset = c.query["offset"]?.toIntOrNull() ?: 0
        val all = s.members(b, c.params.getValue("id")).filter {
            val user = it.getJSONObject("user")
            query.isEmpty() || user.getString("handle").lowercase().contains(query) || user.optString("name").lowercase().contains(query)
        }
        data(JSONObject().put("count", all.size).put("memberships", JSONArray(all.drop(offset).take(limit))))
    }
    b.delete("social-community/spaces/{id}/memberships/{userId}") { c ->
        val spaceId = c.params.getValue("id")
        val userId = c.params.getValue("userId")
        if (userId == a.me.getString("id")) {
            b.list(CommunityAStore.MEMBERSHIPS).removeIf { it.getJSONObject("space").getString("id") == spaceId }
        } else {
            b.list(CommunityBStore.MEMBERS).removeIf { it.getString("spaceId") == spaceId && it.getJSONObject("user").getString("id") == userId }
        }
        a.space(b, spaceId)?.let { it.put("memberCount", (it.optInt("memberCount") - 1).coerceAtLeast(0)) }
        status()
    }

    // ---- premium plan of a space and its subscription
    val setupPremium: (Call) -> okhttp3.mockwebserver.MockResponse = { c ->
        val space = a.space(b, c.params.getValue("id"))
        if (space == null) a.error(404, "no such space") else {
            val body = c.json()
            space.put("premium", true).put("status", "active").put(
                "plan", JSONObject().put("id", "plan-" + space.getString("id")).put("price", body.getDouble("price"))
                    .put("description", body.getString("description")).put("allowedMethods", JSONArray().put("card").put("upi"))
            )
            myMembership(space.getString("id"))?.getJSONObject("space")?.put("premium", true)
            status()
        }
    }
    b.post("social-community/spaces/{id}/premium", setupPremium)
    b.patch("social-community/spaces/{id}/premium", setupPremium)
    b.post("social-community/spaces/{id}/subscribe") { c ->
        val orderId = a.newId("order")
        b.list(CommunityBStore.SUBSCRIPTIONS).add(JSONObject().put("orderId", orderId).put("spaceId", c.params.getValue("id")).put("plan", c.json().optString("plan")))
        data(JSONObject().put("token", orderId).put("payload", JSONObject().put("order_id", orderId)))
    }
    // The payment itself happens in the Razorpay checkout; the stand-in never marks an order paid.
    b.get("social-community/spaces/{id}/subscription/{orderId}") { c ->
        data(
            JSONObject().put("paymentProcessed", false).put(
                "membership", JSONObject().put("id", c.params.getValue("orderId")).put("startDate", a.now()).put("endDate", a.now()).put("isActive", false)
            )
        )
    }
    // The payments server (PaymentsApiInterface's paths are absolute: host root): the Razorpay key, and a
    // transaction for the order that subscribe made (its token), which the Razorpay checkout then pays or not.
    b.get("transactions/configs/razorpay") { data(JSONObject().put("razorpayKeyId", Rest2Store.RAZORPAY_KEY)) }
    b.post("transactions/init/{method}") { c -> data(JSONObject().put("orderId", c.header("Authorization").orEmpty().removePrefix("Bearer "))) }

    // ---- report reasons, in the shape the report sheet reads (id, contentType, reason, requiresMoreInfo);
    // registered after communityA's, so this one answers
    b.get("social-channel/report/reasons") { c ->
        val type = c.query["type"].orEmpty()
        fun reason(id: String, text: String, more: Boolean = false) =
            JSONObject().put("id", id).put("contentType", type).put("reason", text).put("requiresMoreInfo", more)
        data(JSONArray().put(reason("spam", "Spam")).put(reason("abuse", "Abuse")).put(reason("other", "Something else", true)))
    }

    // ---- social profiles and topics (auth server)
    b.get("auth/profile/handle/{handle}/status") { c ->
        val handle = c.params.getValue("handle")
        val taken = b.list(CommunityBStore.PROFILES).any { it.getString("handle") == handle } || a.me.getString("handle") == handle
        b.json(JSONObject().put("isAvailable", !taken))
    }
    b.get("auth/profile/handle/{handle}") { c ->
        val handle = c.params.getValue("handle")
        val profile = s.profile(b, a.me.getString("id")).takeIf { it?.getString("handle") == handle }
            ?: b.list(CommunityBStore.PROFILES).firstOrNull { it.getString("handle") == handle }
        profile?.let { b.json(it) } ?: a.error(404, "no such profile")
    }
    b.get("auth/profile/{id}") { c ->
        s.profile(b, c.params.getValue("id"))?.let { b.json(it) } ?: a.error(404, "no such profile")
    }
    b.get("auth/profile") { c ->
        val ids = c.query["ids"].orEmpty().split(",")
        b.json(JSONObject().put("profiles", JSONArray(ids.mapNotNull { s.profile(b, it) })))
    }
    b.put("auth/profile") { c ->
        val profile = s.profile(b, a.me.getString("id"))!!
        val body = c.json()
        for (key in listOf("name", "handle", "summary", "expSince", "interests", "dpUrl")) {
            if (body.has(key)) profile.put(key, body.get(key))
        }
        b.json(JSONObject().put("data", profile))
    }
    // ---- the profile picture: a storage bucket's signed form (where to POST it, with which fields), then the form
    b.get("auth/profile/{id}/picture/credentials") { c ->
        val id = c.params.getValue("id")
        b.json(JSONObject().put("endpoint", "${b.url()}auth/profile/$id/picture").put("fields", JSONObject().put("key", "profiles/$id.jpg")))
    }
    b.post("auth/profile/{id}/picture") { c ->
        val key = Regex("name=\"key\"\r\n(?:[^\r]+\r\n)*\r\n([^\r]*)").find(c.body)?.groupValues?.get(1)
        val file = Regex("name=\"file\"; filename=\"([^\"]+)\"").find(c.body)?.groupValues?.get(1)
        if (key == null || file == null) return@post b.error(400, "the form needs its key and a file")
        b.list(CommunityAStore.FILES).add(JSONObject().put("name", key).put("file", file).put("size", c.recorded.bodySize))
        s.profile(b, c.params.getValue("id"))?.put("dpUrl", "${b.url()}uploads/$key")
        okhttp3.mockwebserver.MockResponse().setResponseCode(204)
    }
    b.get("auth/topics") { b.json(JSONObject().put("topics", s.topics)) }
}
