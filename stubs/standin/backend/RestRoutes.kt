// Stand-in backend (see Backend.kt): the endpoints of the "rest" part (the screens that nothing in the
// program opens: fund opinions, stock-picking contest, investment checklist, ...). Data lives in
// Backend.data under "rest.*" names; RestStore fills a few entries on first use and a test may add or
// replace them.
package standin.backend

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

internal fun restRoutes(b: Backend) {
    // api/ Retrofit: MfOpinionsApi — a fund's opinion videos, RestStore.MF_OPINIONS_PAGE at a time.
    b.get("api/mutualfunds/{mfId}/opinions") { call ->
        val videos = RestStore.mfOpinions(b)[call.params.getValue("mfId")]
        if (videos == null) {
            b.error(404, "NOT_FOUND")
        } else {
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val page = videos.drop(offset).take(RestStore.MF_OPINIONS_PAGE)
            b.json(JSONObject().put("data", JSONObject()
                .put("videos", JSONArray(page))
                .put("hasMore", offset + page.size < videos.size)))
        }
    }
    // api/ Retrofit: singlestock.api.StockApiInterface — a stock's investment checklist ("basic" or "pro").
    b.get("api/stocks/checklist") { call ->
        val items = RestStore.checklists(b)[call.query["sid"] + "/" + call.query["type"]]
        if (items == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", JSONArray(items)))
    }
}

/** The rest part's data in Backend.data. */
object RestStore {
    const val MF_OPINIONS = "rest.mfOpinions"
    const val MF_OPINIONS_PAGE = 2

    /** mfId -> its opinion videos, in order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mfOpinions(b: Backend): MutableMap<String, List<JSONObject>> =
        b.data.getOrPut(MF_OPINIONS) { ConcurrentHashMap(mapOf("M_PARO" to defaultOpinions())) }
            as MutableMap<String, List<JSONObject>>

    const val CHECKLISTS = "rest.checklists"

    /** "sid/type" -> the checklist points of that stock and access type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun checklists(b: Backend): MutableMap<String, List<JSONObject>> =
        b.data.getOrPut(CHECKLISTS) { ConcurrentHashMap(defaultChecklists()) } as MutableMap<String, List<JSONObject>>

    @JvmStatic
    fun checklistPoint(title: String, description: String, state: String, type: String): JSONObject = JSONObject()
        .put("title", title).put("description", description).put("explanation", "How $title is judged")
        .put("state", state).put("type", type)

    private fun defaultChecklists() = mapOf(
        "TCS/basic" to listOf(
            checklistPoint("Intrinsic value", "Trading below its intrinsic value", "checked", "basic"),
            checklistPoint("Returns vs FD", "Beat fixed deposit returns", "unchecked", "basic"),
        ),
        "TCS/pro" to listOf(
            checklistPoint("Insider trading", "No insider selling this quarter", "checked", "pro"),
            checklistPoint("Promoter pledge", "Promoters pledged part of their holding", "unchecked", "pro"),
            checklistPoint("Red flags", "No red flags found", "none", "pro"),
        ),
    )

    @JvmStatic
    fun opinionVideo(id: String, title: String, vararg opinions: String): JSONObject = JSONObject()
        .put("_id", id).put("title", title).put("url", "https://videos.example/$id")
        .put("opinions", JSONArray(opinions.toList()))

    private fun defaultOpinions() = listOf(
        opinionVideo("v1", "Why flexi cap now", "Diversified across market caps", "Low churn"),
        opinionVideo("v2", "Fund manager interview", "Value tilt"),
        opinionVideo("v3", "Five year review", "Beat its benchmark in four of five years"),
    )
}
