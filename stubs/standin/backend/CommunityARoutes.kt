// Stand-in for the community servers of posts, comments, spaces and the user's social profile (see
// Backend.kt), and for the live-post WebSocket: an in-memory store that serves back what the app
// sent. Prefixes: "social-channel/" (posts, comments, reactions, reports), "social-community/"
// (spaces, profile), "social-channel-socket/" (socket token and the socket), and the paths the app
// writes from the host root ("views", "files", "users/...").
package standin.backend

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject

/** The community server's state, kept in Backend.data under "communityA.*". */
object CommunityAStore {
    const val POSTS = "communityA.posts"
    const val COMMENTS = "communityA.comments"
    const val SPACES = "communityA.spaces"
    const val MEMBERSHIPS = "communityA.memberships"
    const val BLOCKED = "communityA.blocked"
    const val VOTES = "communityA.votes"
    const val FILES = "communityA.files"
    const val REPORTS = "communityA.reports"
    const val SOCKET_MESSAGES = "communityA.socketMessages"
    /** The signed-in user's config (socialMonetisation, tax, platformFee): its objects' fields, over no monetisation. */
    const val CONFIG = "communityA.config"

    /** The signed-in user as the community server knows it; a test may replace it. */
    var me: JSONObject = user("user-1", "rensanix.user", "Rensanix User")

    /** Binary frames the app sent over the live-post socket, oldest first. */
    val socketFrames = CopyOnWriteArrayList<ByteString>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()

    fun user(id: String, handle: String, name: String): JSONObject = JSONObject()
        .put("id", id).put("handle", handle).put("name", name).put("dpUrl", "")
        .put("badges", JSONObject().put("verified", false).put("pro", false))

    fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).withNano(0).toString()

    fun newId(prefix: String) = prefix + "-" + UUID.randomUUID().toString().substring(0, 8)

    /** An error as the community servers answer it, {"error": message}, which the app reads (withErrorMessage). */
    fun error(code: Int, message: String): MockResponse = Backend.json(JSONObject().put("error", message), code)

    /** Adds a space; the signed-in user becomes its admin member. */
    fun addSpace(b: Backend, id: String, name: String): JSONObject {
        val space = JSONObject().put("id", id).put("name", name).put("summary", "$name space")
            .put("dpUrl", "").put("topics", JSONArray()).put("creator", me)
            .put("createdAt", now()).put("accessType", "public").put("deleted", false)
            .put("memberCount", 1).put("premium", false).put("status", JSONObject.NULL).put("plan", JSONObject.NULL)
        b.list(SPACES).add(space)
        b.list(MEMBERSHIPS).add(membership(space, "admin"))
        return space
    }

    /** A membership of a space, in the shape the memberships list keeps. */
    fun membership(space: JSONObject, role: String): JSONObject =
        JSONObject().put("role", role).put("plan", "basic").put("status", "joined").put(
            "space", JSONObject().put("id", space.getString("id")).put("name", space.getString("name")).put("dpUrl", space.optString("dpUrl"))
                .put("deleted", space.optBoolean("deleted")).put("premium", space.optBoolean("premium"))
        )

    /** Adds a post to a space, as if its author had sent it. */
    fun addPost(b: Backend, spaceId: String, text: String, creator: JSONObject = me): JSONObject {
        val post = JSONObject().put("id", newId("post"))
            .put("data", JSONObject().put("body", JSONArray().put(text)).put("richContent", JSONObject()).put("widgetContent", JSONArray()).put("version", "v3"))
            .put("createdAt", now()).put("updatedAt", now()).put("reacted", false)
            .put("counts", JSONObject().put("reactions", 0).put("comments", 0).put("shares", 0).put("views", 0))
            .put("creator", creator).put("widget", JSONObject.NULL).put("premium", false).put("visible", true)
            .put("spaceId", spaceId)
        b.list(POSTS).add(post)
        return post
    }

    /** Adds a comment under a post, as if its author had sent it. */
    fun addComment(b: Backend, postId: String, text: String, creator: JSONObject = me): JSONObject {
        val comment = JSONObject().put("id", newId("comment"))
            .put("data", JSONObject().put("body", JSONArray().put(text)).put("richContent", JSONObject()).put("widgetContent", JSONArray()).put("version", "v1"))
            .put("createdAt", now()).put("updatedAt", now()).put("reacted", false)
            .put("counts", JSONObject().put("reactions", 0).put("comments", 0).put("shares", 0).put("views", 0))
            .put("creator", creator).put("parentId", postId)
        b.list(COMMENTS).add(comment)
        post(b, postId)?.let { counts(it).put("comments", counts(it).getInt("comments") + 1) }
        return comment
    }

    fun post(b: Backend, id: String): JSONObject? = b.list(POSTS).firstOrNull { it.getString("id") == id }
    fun comment(b: Backend, id: String): JSONObject? = b.list(COMMENTS).firstOrNull { it.getString("id") == id }
    fun space(b: Backend, id: String): JSONObject? = b.list(SPACES).firstOrNull { it.getString("id") == id }
    /** The signed-in user's vote in a poll (social-channel/polls/vote), if any. */
    fun myVote(b: Backend, pollId: String?): JSONObject? =
        b.list(VOTES).firstOrNull { it.optString("pollId") == pollId && it.optString("userId") == me.optString("id") }
    fun counts(item: JSONObject): JSONObject = item.getJSONObject("counts")

    /** The post as the app reads it (without the server's own fields). */
    fun postJson(post: JSONObject): JSONObject = JSONObject(post.toString()).apply { remove("spaceId") }
    fun commentJson(comment: JSONObject): JSONObject = JSONObject(comment.toString()).apply { remove("parentId") }

    /** Sends one binary frame (a serialized Channels.ResponseList) to every open socket. */
    fun push(frame: ByteString) {
        sockets.forEach { it.send(frame) }
    }

    fun openSockets(): Int = sockets.size

    /** How many sockets were ever accepted (an earlier test's app may keep its socket open). */
    @Volatile
    var socketsAccepted = 0
        private set

    /** Accepts the socket only with the HMAC-SHA256 sign of its token, as the real server checks. */
    fun socketResponse(call: Call): MockResponse {
        val token = call.query["token"].orEmpty()
        val secret = System.getProperty("rensanix.ws.secret") ?: "YOUR_WS_SIGN_SECRET"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val expected = mac.doFinal(token.toByteArray()).joinToString("") { "%02x".format(it) }
        if (token.isEmpty() || call.query["sign"] != expected) return error(401, "bad socket sign")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets.add(webSocket)
                socketsAccepted++
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                socketFrames.add(bytes)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                sockets.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.remove(webSocket)
            }
        })
    }
}

internal fun communityARoutes(b: Backend) {
    val s = CommunityAStore
    fun data(value: Any?) = b.json(JSONObject().put("data", value ?: JSONObject.NULL))
    fun status() = data(JSONObject().put("status", "ok"))

    // ---- posts (social-channel)
    b.get("social-channel/v3/posts/{id}") { c ->
        val post = s.post(b, c.params.getValue("id")) ?: return@get s.error(404, "no such post")
        val space = s.space(b, post.getString("spaceId"))
        data(
            JSONObject().put("post", s.postJson(post)).put(
                "group",
                JSONObject().put("id", post.getString("spaceId")).put("name", space?.optString("name") ?: JSONObject.NULL).put("type", "space")
            )
        )
    }
    b.get("social-channel/v3/posts") { c ->
        val spaceId = c.query["groupID"].orEmpty()
        val limit = c.query["limit"]?.toIntOrNull() ?: 20
        val posts = b.list(CommunityAStore.POSTS).filter { it.getString("spaceId") == spaceId }.reversed()
        val start = c.query["prevPostID"]?.let { prev -> posts.indexOfFirst { it.getString("id") == prev } + 1 } ?: 0
        data(JSONObject().put("posts", JSONArray(posts.drop(start).take(limit).map { s.postJson(it) })))
    }
    b.post("social-channel/v2/posts") { c ->
        val body = c.json()
        val group = body.getJSONObject("group")
        val post = JSONObject().put("id", s.newId("post")).put("data", body.getJSONObject("data"))
            .put("createdAt", s.now()).put("updatedAt", s.now()).put("reacted", false)
            .put("counts", JSONObject().put("reactions", 0).put("comments", 0).put("shares", 0).put("views", 0))
            .put("creator", s.me).put("widget", body.opt("widget") ?: JSONObject.NULL)
            .put("premium", body.optBoolean("premium", false)).put("visible", true).put("spaceId", group.getString("id"))
        b.list(CommunityAStore.POSTS).add(post)
        data(JSONObject().put("message", "created").put("id", post.getString("id")))
    }
    b.delete("social-channel/posts/{id}") { c ->
        b.list(CommunityAStore.POSTS).removeIf { it.getString("id") == c.params["id"] }
        data(JSONObject())
    }
    b.get("social-channel/spaces/lastused") {
        val spaces = b.list(CommunityAStore.SPACES).map {
            JSONObject().put("id", it.getString("id")).put("name", it.getString("name")).put("dpUrl", it.optString("dpUrl"))
                .put("premium", it.optBoolean("premium"))
        }
        data(JSONObject().put("spaces", JSONArray(spaces)))
    }
    b.post("social-channel/share") { status() }
    b.post("views") { c ->
        c.json().optJSONArray("groups")?.let { groups ->
            for (i in 0 until groups.length()) {
                s.post(b, groups.getJSONObject(i).optString("id"))?.let { s.counts(it).put("views", s.counts(it).getInt("views") + 1) }
            }
        }
        status()
    }

    // ---- comments (social-channel)
    b.post("social-channel/v2/comments") { c ->
        val body = c.json()
        val postId = body.getJSONObject("group").getString("id")
        if (s.post(b, postId) == null) return@post s.error(404, "no such post")
        val comment = s.addComment(b, postId, "")
        comment.put("data", body.getJSONObject("data"))
        data(JSONObject().put("message", "created").put("id", comment.getString("id")))
    }
    b.get("social-channel/v2/comments/{id}") { c ->
        val comment = s.comment(b, c.params.getValue("id")) ?: return@get s.error(404, "no such comment")
        data(s.commentJson(comment))
    }
    // Newest first; a page starts after prevCommentID.
    b.get("social-channel/v2/comments") { c ->
        val postId = c.query["parentId"].orEmpty()
        val limit = c.query["limit"]?.toIntOrNull() ?: 20
        val comments = b.list(CommunityAStore.COMMENTS).filter { it.getString("parentId") == postId }.reversed()
        val start = c.query["prevCommentID"]?.let { prev -> comments.indexOfFirst { it.getString("id") == prev } + 1 } ?: 0
        data(JSONObject().put("parentId", postId).put("comments", JSONArray(comments.drop(start).take(limit).map { s.commentJson(it) })))
    }
    b.delete("social-channel/comments/{id}") { c ->
        val comment = s.comment(b, c.params.getValue("id")) ?: return@delete s.error(404, "no such comment")
        b.list(CommunityAStore.COMMENTS).remove(comment)
        s.post(b, comment.getString("parentId"))?.let { s.counts(it).put("comments", s.counts(it).getInt("comments") - 1) }
        data(JSONObject())
    }

    // ---- reactions and polls (social-channel)
    b.post("social-channel/reactions") { c ->
        val group = c.json().getJSONObject("group")
        val item = (if (group.getString("type") == "comment") s.comment(b, group.getString("id")) else s.post(b, group.getString("id")))
            ?: return@post s.error(404, "nothing to react to")
        if (!item.getBoolean("reacted")) {
            item.put("reacted", true)
            s.counts(item).put("reactions", s.counts(item).getInt("reactions") + 1)
        }
        data(JSONObject().put("message", "reacted"))
    }
    b.delete("social-channel/reactions/{id}/reaction/{reaction}") { c ->
        val id = c.params.getValue("id")
        val item = s.post(b, id) ?: s.comment(b, id) ?: return@delete s.error(404, "nothing to react to")
        if (item.getBoolean("reacted")) {
            item.put("reacted", false)
            s.counts(item).put("reactions", s.counts(item).getInt("reactions") - 1)
        }
        status()
    }
    // A vote is counted into its poll (the widgets server's, "base.polls"), once per user.
    b.post("social-channel/polls/vote") { c ->
        val vote = c.json().put("userId", s.me.getString("id"))
        val poll = b.list("base.polls").firstOrNull { it.optString("id") == vote.optString("pollId") } ?: return@post s.error(404, "no such poll")
        val options = poll.getJSONArray("options")
        val option = (0 until options.length()).map { options.getJSONObject(it) }.firstOrNull { it.optString("id") == vote.optString("option") }
            ?: return@post s.error(404, "no such option")
        if (s.myVote(b, vote.optString("pollId")) == null) {
            b.list(CommunityAStore.VOTES).add(vote)
            option.put("votes", option.getInt("votes") + 1)
            poll.getJSONObject("counts").put("votes", poll.getJSONObject("counts").getInt("votes") + 1)
        }
        status()
    }
    b.get("social-channel/parser/parse") { c ->
        val url = c.query["url"].orEmpty()
        data(JSONObject().put("url", url).put("title", url).put("description", "").put("image", JSONObject.NULL).put("type", "website"))
    }

    // ---- reports (social-channel)
    b.get("social-channel/report/reasons") {
        data(JSONArray().put(JSONObject().put("id", "spam").put("text", "Spam")).put(JSONObject().put("id", "abuse").put("text", "Abuse")))
    }
    b.post("social-channel/report") { c ->
        b.list(CommunityAStore.REPORTS).add(c.json())
        data(JSONObject().put("message", "reported"))
    }

    // ---- spaces (social-community)
    b.get("social-community/spaces/{id}") { c ->
        val space = s.space(b, c.params.getValue("id")) ?: return@get s.error(404, "no such space")
        data(space)
    }
    b.get("social-community/spaces") { c ->
        val ids = c.query["ids"].orEmpty().split(",")
        data(JSONArray(b.list(CommunityAStore.SPACES).filter { it.getString("id") in ids }))
    }
    b.post("social-community/spaces/{id}/join") { c ->
        val space = s.space(b, c.params.getValue("id")) ?: return@post s.error(404, "no such space")
        space.put("memberCount", space.optInt("memberCount") + 1)
        b.list(CommunityAStore.MEMBERSHIPS).add(s.membership(space, "member"))
        status()
    }

    // ---- the user's social profile (social-community and host root)
    b.get("users/{id}/memberships") { c ->
        val id = c.params.getValue("id")
        data(JSONObject().put("memberships", JSONArray(if (id == s.me.getString("id")) b.list(CommunityAStore.MEMBERSHIPS) else CommunityBStore.memberships(b, id))))
    }
    b.get("social-community/users/config") {
        val config = JSONObject().put("id", s.me.getString("id")).put("socialMonetisation", false)
        b.list(CommunityAStore.CONFIG).forEach { stored -> stored.keys().forEach { config.put(it, stored.get(it)) } }
        data(config)
    }
    b.get("social-community/users/block") {
        data(JSONObject().put("blocked", JSONArray(b.list(CommunityAStore.BLOCKED).map { it.getString("id") })))
    }
    b.post("users/block/{userId}") { c ->
        b.list(CommunityAStore.BLOCKED).add(JSONObject().put("id", c.params.getValue("userId")))
        status()
    }
    b.delete("users/block/{userId}") { c ->
        b.list(CommunityAStore.BLOCKED).removeIf { it.getString("id") == c.params["userId"] }
        status()
    }

    // ---- picture uploads: ask for an address, then PUT the bytes there (served back from it)
    b.get("files") { c ->
        val name = c.query["filenames"].orEmpty()
        val base = Backend.url()
        data(JSONArray().put(JSONObject().put("filename", name).put("uploadUrl", "${base}uploads/$name").put("readUrl", "${base}uploads/$name")))
    }
    b.put("uploads/{name}") { c ->
        b.list(CommunityAStore.FILES).add(JSONObject().put("name", c.params.getValue("name")).put("size", c.recorded.bodySize)
            .put("bytes", c.recorded.body.readByteArray()))
        status()
    }
    b.get("uploads/{name}") { c ->
        b.list(CommunityAStore.FILES).lastOrNull { it.getString("name") == c.params["name"] }
            ?.let { MockResponse().setBody(okio.Buffer().write(it.get("bytes") as ByteArray)) } ?: b.error(404, "no such file")
    }

    // ---- the live-post socket
    b.get("social-channel-socket/token") { data(JSONObject().put("token", CommunityAStore.newId("token"))) }
    b.get("social-channel-socket") { c -> s.socketResponse(c) }
}
