// Stand-in for the ad service the ad SDK (com.dorvero.ng) talks to: its source configuration, ad
// server, geo and user-profile services and beacon hosts, under "vmax/" on the stand-in backend.
// - The source configuration is served AES-GCM encrypted (base64 of IV[12] + ciphertext + tag) with
//   the key of the "vmax.source.key" setting (base64 AES key), which the run passes to the SDK as its
//   privateKey; when unset, a fresh key is made and the setting set. The "vmax.server.url" setting
//   points the SDK's source-config address here.
// - The ad server answers each impression of a bid request with the next bid given for its tag id
//   (VmaxAds.give, POST vmax/standin/ads/{tagId}, or the file named by the "vmax.standin.ads" setting);
//   a tag with nothing left gets no bid.
// - Beacons (vmax/beacon/{name}) record each hit; geo and user profile answer what was given.
package standin.backend

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

/** What the ad service stand-in was given and what reached it. */
object VmaxAds {
    const val KEY_SETTING = "vmax.source.key"
    const val SERVER_SETTING = "vmax.server.url"
    const val ADS_SETTING = "vmax.standin.ads"
    const val AS_KEY = "standin-as-key"
    const val DGS_KEY = "standin-dgs-key"
    const val UPS_KEY = "standin-ups-key"

    internal val bids = ConcurrentHashMap<String, ConcurrentLinkedQueue<JSONObject>>()
    internal val statuses = ConcurrentHashMap<String, Int>()
    @Volatile internal var geo: JSONObject? = null
    @Volatile internal var profile: JSONObject? = null

    /** Queues a bid for the tag id (its inventory status becomes 1 unless set otherwise). */
    @JvmStatic
    fun give(tagId: String, bid: JSONObject) {
        bids.getOrPut(tagId) { ConcurrentLinkedQueue() }.add(bid)
        statuses.putIfAbsent(tagId, 1)
    }

    /** Lists the tag id in the inventory with this status (1 is active) without giving it a bid. */
    @JvmStatic
    fun status(tagId: String, status: Int) {
        statuses[tagId] = status
    }

    @JvmStatic
    fun giveGeo(geoData: JSONObject?) {
        geo = geoData
    }

    @JvmStatic
    fun giveProfile(profileData: JSONObject?) {
        profile = profileData
    }

    /** The address of a beacon that records its hits under name. */
    @JvmStatic
    fun beacon(name: String): String = Backend.url() + "vmax/beacon/" + name

    /** A display bid (IAB signature) whose burl, nurl and lurl are beacons named after the tag id. */
    @JvmStatic
    @JvmOverloads
    fun displayBid(tagId: String, html: String, w: Int = 320, h: Int = 50, signature: String = "iab.smartphonebanner"): JSONObject =
        JSONObject()
            .put("adm", html).put("w", w).put("h", h)
            .put("burl", beacon("$tagId-impression"))
            .put("nurl", beacon("$tagId-fill"))
            .put("lurl", beacon("$tagId-loss") + "?status=<NOFILL>")
            .put("ext", JSONObject().put("modules", JSONObject().put("render", JSONObject().put("signature", signature))))

    /** The beacon hits so far, oldest first: {name, query}. */
    @JvmStatic
    fun beaconHits(): List<JSONObject> = Backend.list("vmax.beacons").toList()

    /** The bid requests the ad server got, oldest first. */
    @JvmStatic
    fun adRequests(): List<JSONObject> = Backend.list("vmax.adRequests").toList()

    @JvmStatic
    fun reset() {
        bids.clear()
        statuses.clear()
        geo = null
        profile = null
        Backend.list("vmax.beacons").clear()
        Backend.list("vmax.adRequests").clear()
    }

    internal fun key(): ByteArray {
        val key = System.getProperty(KEY_SETTING) ?: synchronized(this) {
            System.getProperty(KEY_SETTING) ?: Base64.getEncoder()
                .encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })
                .also { System.setProperty(KEY_SETTING, it) }
        }
        return Base64.getDecoder().decode(key)
    }

    internal fun encrypt(plain: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key(), "AES"), GCMParameterSpec(128, iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    internal fun signed(call: Call, apikey: String): Boolean {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(apikey.toByteArray(), "HmacSHA256"))
        val expected = Base64.getEncoder().encodeToString(mac.doFinal(call.params.getValue("accountKey").toByteArray()))
        return call.header("X-AUTH") == expected
    }
}

internal fun adRoutes(b: Backend) {
    val base = b.url() + "vmax/"
    if (System.getProperty(VmaxAds.SERVER_SETTING) == null) System.setProperty(VmaxAds.SERVER_SETTING, base.trimEnd('/'))
    VmaxAds.key()
    // A run can give its ads up front: a JSON file {"<tagId>": [bid, ...]}, where "{standin}/" stands for this server
    // (every tag named is in the inventory, with or without bids).
    System.getProperty(VmaxAds.ADS_SETTING)?.let { file ->
        val given = JSONObject(java.io.File(file).readText().replace("{standin}/", b.url()))
        for (tagId in given.keys()) {
            // a tag listed with no ads is in the inventory all the same, and answers no fill
            VmaxAds.statuses.putIfAbsent(tagId, 1)
            val list = given.getJSONArray(tagId)
            for (i in 0 until list.length()) VmaxAds.give(tagId, list.getJSONObject(i))
        }
    }

    b.get("vmax/{accountKey}/source-config/1.0.0/{appId}/{keyId}") { _ ->
        val adspots = JSONObject()
        VmaxAds.statuses.forEach { (tagId, status) -> adspots.put(tagId, JSONObject().put("status", status)) }
        val config = JSONObject()
            .put("services", JSONObject()
                .put("as", JSONObject().put("domain", base + "as").put("apikey", VmaxAds.AS_KEY))
                .put("dgs", JSONObject().put("domain", base + "dgs").put("apikey", VmaxAds.DGS_KEY))
                .put("ups", JSONObject().put("domain", base + "ups").put("apikey", VmaxAds.UPS_KEY)))
            .put("inventory", JSONObject().put("adspots", adspots))
        okhttp3.mockwebserver.MockResponse().setBody(VmaxAds.encrypt(config.toString()))
    }

    b.post("vmax/as/{accountKey}/adspot/1.0.1") { c ->
        if (!VmaxAds.signed(c, VmaxAds.AS_KEY)) return@post b.error(401, "bad X-AUTH")
        val request = c.json()
        b.list("vmax.adRequests").add(request)
        val bids = JSONArray()
        val imps = request.optJSONArray("imp") ?: JSONArray()
        for (i in 0 until imps.length()) {
            val tagId = imps.getJSONObject(i).getString("tagid")
            val bid = VmaxAds.bids[tagId]?.poll() ?: continue
            bids.put(JSONObject(bid.toString()).put("impid", tagId).put("id", bid.optString("id", "bid-$tagId-$i")))
        }
        val seatbid = JSONArray()
        if (bids.length() > 0) seatbid.put(JSONObject().put("group", 0).put("bid", bids))
        b.json(JSONObject().put("seatbid", seatbid))
    }

    b.get("vmax/dgs/{accountKey}") { c ->
        val geo = VmaxAds.geo
        if (!VmaxAds.signed(c, VmaxAds.DGS_KEY)) b.error(401, "bad X-AUTH")
        else if (geo == null) b.error(404, "no geo given") else b.json(geo)
    }

    b.post("vmax/ups/{accountKey}") { c ->
        b.list("vmax.profileRequests").add(c.json())
        val profile = VmaxAds.profile
        if (!VmaxAds.signed(c, VmaxAds.UPS_KEY)) b.error(401, "bad X-AUTH")
        else if (profile == null) b.error(404, "no profile given") else b.json(profile)
    }

    for (method in listOf("GET", "POST")) {
        b.route(method, "vmax/beacon/{name}") { c ->
            b.list("vmax.beacons").add(JSONObject().put("name", c.params["name"]).put("query", JSONObject(c.query)))
            b.json(JSONObject())
        }
    }

    b.post("vmax/standin/ads/{tagId}") { c ->
        VmaxAds.give(c.params.getValue("tagId"), c.json())
        b.json(JSONObject().put("given", c.params["tagId"]))
    }
}
