// Stand-in backend (see Backend.kt): the endpoints of the common part — the asset quick-view sheet
// (stock/ETF/index widget and mutual fund widget), the asset search and the product/common labels. The assets and labels
// served are what the store holds under "common.stockWidgets" (sid -> widget data), "common.mfWidgets"
// (mfId -> widget data) and "common.labels" (list); a few are put there on first use, and a test or
// the start console may add or replace entries.
package standin.backend

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

internal fun commonRoutes(b: Backend) {
    // Rensanix Moshi API Retrofit ("api/"): StockWidgetApiContract, ILabelsApiInterface
    b.get("api/stockwidget/internal/{sid}") { call ->
        val widget = CommonStore.stockWidgets(b)[call.params.getValue("sid")]
        if (widget == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", widget))
    }
    b.get("api/mutualfunds/{mfid}/widget") { call ->
        val widget = CommonStore.mfWidgets(b)[call.params.getValue("mfid")]
        if (widget == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", widget))
    }
    b.get("api/product/labels") { call ->
        val labels = CommonStore.labels(b)
        val backL = call.query["backL"]
        val tag = call.query["tag"]
        when {
            backL != null -> {
                val label = labels.firstOrNull { it.optString("backL") == backL }
                if (label == null) b.error(404, "NOT_FOUND") else b.json(JSONObject().put("data", label))
            }
            tag != null -> b.json(JSONObject().put("data", JSONArray(labels.filter { it.optString("tag") == tag })))
            else -> b.json(JSONObject().put("data", JSONArray(labels)))
        }
    }
    // SearchApiInterface: the stored stocks, ETFs, indices and funds of the asked types whose ticker or name holds the text
    b.get("api/search") { call ->
        val text = call.query["text"].orEmpty().lowercase()
        val types = call.query["types"]?.split(",")
        val assets = CommonStore.stockWidgets(b).map { (sid, widget) ->
            widget.getJSONObject("info").let { listOf(sid, it.getString("ticker"), it.getString("name"), it.getString("type")) }
        } + CommonStore.mfWidgets(b).map { (mfId, widget) -> listOf(mfId, "", widget.getJSONObject("info").getString("name"), "mutualfund") }
        val items = JSONArray()
        assets.filter { (_, ticker, name, type) ->
            (types == null || type in types) && (ticker.lowercase().contains(text) || name.lowercase().contains(text))
        }.forEach { (id, ticker, name, type) ->
            items.put(JSONObject().put("sid", id).put("id", id).put("ticker", ticker).put("name", name).put("type", type)
                .put("slug", name.lowercase().replace(' ', '-')))
        }
        b.json(JSONObject().put("data", JSONObject().put("total", items.length()).put("items", items)))
    }
    // Analyze Retrofit ("analyze/"): CommonLabelsApiInterface
    b.get("analyze/common/labels") { call ->
        val tag = call.query["tags"]
        val labels = CommonStore.labels(b).filter { tag == null || it.optString("tag") == tag }
        b.json(JSONObject().put("data", JSONArray(labels)))
    }
}

/** The common part's data in Backend.data, filled with a few assets and labels on first use. */
object CommonStore {
    const val STOCK_WIDGETS = "common.stockWidgets"
    const val MF_WIDGETS = "common.mfWidgets"
    const val LABELS = "common.labels"

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun stockWidgets(b: Backend): MutableMap<String, JSONObject> =
        b.data.getOrPut(STOCK_WIDGETS) { ConcurrentHashMap(defaultStockWidgets()) } as MutableMap<String, JSONObject>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun mfWidgets(b: Backend): MutableMap<String, JSONObject> =
        b.data.getOrPut(MF_WIDGETS) { ConcurrentHashMap(defaultMfWidgets()) } as MutableMap<String, JSONObject>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun labels(b: Backend): MutableList<JSONObject> =
        b.data.getOrPut(LABELS) { java.util.concurrent.CopyOnWriteArrayList(defaultLabels()) } as MutableList<JSONObject>

    /** Widget data of a stock, ETF or index (type "stock", "etf" or "index"). */
    @JvmStatic
    fun stockWidget(
        ticker: String, name: String, type: String, sector: String, tradable: Boolean,
        closePrice: Double, prices: List<Double>,
    ): JSONObject = JSONObject()
        .put("info", JSONObject()
            .put("ticker", ticker).put("name", name).put("type", type)
            .put("gic", JSONObject().put("sector", sector))
            .put("sector", "$sector services").put("exchange", "NSE")
            .put("description", "$name is a listed $type.").put("tradable", tradable))
        .put("ratios", JSONObject()
            .put("closePrice", closePrice).put("52wHigh", prices.maxOrNull()).put("52wLow", prices.minOrNull())
            .put("pe", 21.4).put("beta", 0.92).put("divYield", 1.35)
            .put("returns", JSONObject().put("1y", 14.2).put("1m", -2.1))
            .put("constituentsCount", 50.0).put("etfsCount", 12.0).put("marketCapShare", 61.3)
            .put("asstUnderMan", 1250.0).put("expenseRatio", 0.05).put("trackErr", 0.02))
        .put("historical", points(prices))
        .put("tradable", tradable)

    /** Widget data of a mutual fund. */
    @JvmStatic
    fun mfWidget(mfId: String, name: String, direct: Boolean, navClose: Double, navs: List<Double>): JSONObject =
        JSONObject()
            .put("info", JSONObject()
                .put("mfId", mfId).put("name", name).put("sector", "Equity").put("direct", direct)
                .put("subsector", "Large Cap").put("subsectorDesc", "Funds investing mostly in large companies.")
                .put("option", "Growth"))
            .put("ratios", JSONObject()
                .put("ret1m", 1.8).put("ret1y", 16.4).put("nav1yMax", navs.maxOrNull()).put("nav1yMin", navs.minOrNull())
                .put("aum", 24567.0).put("retCagr", 12.5).put("expRatio", 0.65).put("navClose", navClose))
            .put("points", points(navs))

    private fun points(prices: List<Double>): JSONArray = JSONArray().apply {
        prices.forEachIndexed { i, p -> put(JSONObject().put("ts", "2024-01-%02dT00:00:00Z".format(i + 1)).put("lp", p)) }
    }

    private fun defaultStockWidgets(): Map<String, JSONObject> = mapOf(
        "TCS" to stockWidget("TCS", "Tata Consultancy Services", "stock", "Information Technology", true,
            3850.5, listOf(3700.0, 3760.0, 3810.0, 3790.0, 3850.5)),
        "NIFTYBEES" to stockWidget("NIFTYBEES", "Nifty BeES", "etf", "Financials", true,
            245.1, listOf(238.0, 240.5, 243.2, 245.1)),
        ".NSEI" to stockWidget("NIFTY", "Nifty 50", "index", "Financials", false,
            22150.0, listOf(21800.0, 21950.0, 22100.0, 22150.0)),
    )

    private fun defaultMfWidgets(): Map<String, JSONObject> = mapOf(
        "M_PARO" to mfWidget("M_PARO", "Flexi Cap Fund Direct Growth", true, 72.35, listOf(60.1, 64.8, 69.9, 72.35)),
    )

    private fun defaultLabels(): List<JSONObject> = listOf(
        label("retCagr", "mfWidget", "CAGR", "3Y CAGR", "%"),
        label("expRatio", "mfWidget", "Expense ratio", "Exp. ratio", "%"),
        label("aum", "mfWidget", "Assets under management", "AUM", "Cr"),
        label("pe", "ratios", "Price to earnings", "PE", null),
    )

    @JvmStatic
    fun label(backL: String, tag: String, frontL: String, shortL: String, unit: String?): JSONObject = JSONObject()
        .put("_id", "label-$backL").put("backL", backL).put("tag", tag).put("access", 1)
        .put("frontL", frontL).put("resL", frontL).put("shortL", shortL).apply { if (unit != null) put("unit", unit) }
}
