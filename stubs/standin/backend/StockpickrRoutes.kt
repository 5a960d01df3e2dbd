// Stand-in backend (see Backend.kt): the endpoints of the stock-picking contest ("Beat the Street",
// in.rensanix.stockpickr.StockPickerApi on the api/ Retrofit). Data lives in Backend.data under
// "stockpickr.*" names; StockpickrStore fills them on first use and a test may add or replace them.
package standin.backend

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

internal fun stockpickrRoutes(b: Backend) {
    b.get("api/stockpickr/status") { b.json(JSONObject().put("data", StockpickrStore.status(b))) }
    b.get("api/stockpickr/rewards") {
        b.json(JSONObject().put("data", JSONObject().put("rewards", JSONArray(StockpickrStore.rewards(b)))))
    }
    b.get("api/stockpickr/submissions") { call ->
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        b.json(JSONObject().put("data", JSONArray(b.list(StockpickrStore.PREVIOUS).drop(offset))))
    }
    // A submission is kept as the user's active one of its segment ("UP"/"DOWN").
    b.post("api/stockpickr/submissions") { call ->
        val body = call.json()
        val status = StockpickrStore.status(b)
        val user = status.optJSONObject("user") ?: JSONObject().also { status.put("user", it) }
        val active = user.optJSONObject("activeSubmission") ?: JSONObject()
            .put("contestId", status.getJSONObject("active").optString("contestId"))
            .put("contestDate", status.getJSONObject("active").optString("date"))
            .put("userId", "me").also { user.put("activeSubmission", it) }
        active.put(body.getString("segment").lowercase(), JSONObject().put("sids", body.getJSONArray("sids")))
        b.json(JSONObject().put("data", active))
    }
    b.get("api/stockpickr/leaderboard") { call ->
        val entries = StockpickrStore.leaderboards(b)[call.query["period"]].orEmpty()
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        b.json(JSONObject().put("data", JSONArray(entries.drop(offset))))
    }
    b.get("api/stockpickr/leaderboard/{leaderboardId}/rank") { call ->
        val rank = StockpickrStore.ranks(b)[call.params.getValue("leaderboardId")]
        if (rank == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", rank))
    }
    b.get("api/stockpickr/contests/{contestId}/picks") { call ->
        val key = call.params.getValue("contestId") + "/" + call.query["userId"] + "/" + call.query["segment"]
        val picks = StockpickrStore.winnerPicks(b)[key]
        if (picks == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", picks))
    }
    b.get("api/stockpickr/contests/{contestId}/voucher") { call ->
        val voucher = StockpickrStore.vouchers(b)[call.params.getValue("contestId") + "/" + call.query["segment"]]
        if (voucher == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", voucher))
    }
    // Phone verification of the contest's OTP sheet (common.auth.AuthAPIInterface on the auth/ Retrofit):
    // a code is made per number and kept in StockpickrStore.otps; verifying compares with it.
    b.post("auth/auth/mobile/sendOTP") { call ->
        StockpickrStore.otps(b)[call.json().getString("mobile")] = (100000 + java.util.Random().nextInt(900000)).toString()
        b.json(JSONObject())
    }
    b.post("auth/auth/mobile/verifyOTP") { call ->
        val body = call.json()
        if (StockpickrStore.otps(b)[body.getString("mobile")] == body.getString("otp")) b.json(JSONObject())
        else b.error(400, "Incorrect OTP")
    }
}

/** The contest's data in Backend.data. */
object StockpickrStore {
    const val STATUS = "stockpickr.status"
    const val REWARDS = "stockpickr.rewards"
    const val PREVIOUS = "stockpickr.previousSubmissions"
    const val LEADERBOARDS = "stockpickr.leaderboards"
    const val RANKS = "stockpickr.ranks"
    const val WINNER_PICKS = "stockpickr.winnerPicks"
    const val VOUCHERS = "stockpickr.vouchers"

    @JvmStatic
    fun status(b: Backend): JSONObject = b.data.getOrPut(STATUS) {
        JSONObject()
            .put("active", day("C3", "2024-05-03T09:15:00+05:30", "OPEN"))
            .put("next", day("C4", "2024-05-06T09:15:00+05:30", "UPCOMING"))
            .put("previous", day("C2", "2024-05-02T09:15:00+05:30", "CLOSED"))
    } as JSONObject

    @JvmStatic
    fun day(contestId: String, date: String, status: String): JSONObject =
        JSONObject().put("contestId", contestId).put("date", date).put("status", status)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rewards(b: Backend): MutableList<JSONObject> = b.data.getOrPut(REWARDS) {
        mutableListOf(reward(1, 1, 3000), reward(2, 2, 2000), reward(3, 3, 1000), reward(4, 4, 500),
            reward(5, 5, 500), reward(6, 10, 250))
    } as MutableList<JSONObject>

    @JvmStatic
    fun reward(low: Int, high: Int, value: Int): JSONObject = JSONObject().put("low", low).put("high", high).put("value", value)

    /** period ("DAILY", ...) -> its leaderboard entries, newest first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun leaderboards(b: Backend): MutableMap<String, List<JSONObject>> =
        b.data.getOrPut(LEADERBOARDS) { ConcurrentHashMap<String, List<JSONObject>>() } as MutableMap<String, List<JSONObject>>

    /** leaderboardId -> the signed-in user's rank there. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ranks(b: Backend): MutableMap<String, JSONObject> =
        b.data.getOrPut(RANKS) { ConcurrentHashMap<String, JSONObject>() } as MutableMap<String, JSONObject>

    /** "contestId/userId/segment" -> a player's picks and their returns. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun winnerPicks(b: Backend): MutableMap<String, JSONObject> =
        b.data.getOrPut(WINNER_PICKS) { ConcurrentHashMap<String, JSONObject>() } as MutableMap<String, JSONObject>

    /** phone number -> the OTP last sent to it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun otps(b: Backend): MutableMap<String, String> =
        b.data.getOrPut("stockpickr.otps") { ConcurrentHashMap<String, String>() } as MutableMap<String, String>

    /** "contestId/segment" -> the voucher won there. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun vouchers(b: Backend): MutableMap<String, JSONObject> =
        b.data.getOrPut(VOUCHERS) { ConcurrentHashMap(mapOf("C2/UP" to voucher("AMZ-C2-UP-7731", "UP", 3000.0))) }
            as MutableMap<String, JSONObject>

    @JvmStatic
    fun voucher(code: String, segment: String, value: Double): JSONObject = JSONObject()
        .put("expiresAt", "2024-12-31").put("code", code).put("segment", segment).put("value", value)
}
