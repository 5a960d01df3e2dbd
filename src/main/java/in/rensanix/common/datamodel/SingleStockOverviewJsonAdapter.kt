/*
 * Reads and writes SingleStockOverview values as JSON objects with Moshi. Each of the eight keys
 * is handed to a per-type adapter built once from the Moshi instance passed in. fromJson walks the
 * object's keys and stores each decoded value in a local, then checks that info, sid, gic, type
 * and slug were seen. tradable is tracked by a bit mask, so when it is absent the class's own
 * default is applied through a reflectively found constructor cached in constructorRef. toJson
 * writes the same eight keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockOverviewJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockOverview>() {

    /**
     * Key order here sets the indexes selectName returns, from 0 for "ratios" to 7 for "tradable",
     * and the when branches in fromJson must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ratios", "info", "sid", "gic",
            "labels", "type", "slug", "tradable")

    private val nullableSingleStockRatiosAdapter: JsonAdapter<SingleStockRatios?> =
            moshi.adapter(SingleStockRatios::class.java, emptySet(), "ratios")

    private val singleStockInfoAdapter: JsonAdapter<SingleStockInfo> =
            moshi.adapter(SingleStockInfo::class.java, emptySet(), "info")

    /**
     * Shared by the sid, type and slug keys, since all three decode to non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "sid")

    private val gicAdapter: JsonAdapter<Gic> = moshi.adapter(Gic::class.java, emptySet(), "gic")

    private val nullableSingleStockLabelsAdapter: JsonAdapter<SingleStockLabels?> =
            moshi.adapter(SingleStockLabels::class.java, emptySet(), "labels")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "tradable")

    /**
     * Filled on the first fromJson call that needs the defaults constructor and reused after that;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockOverview>? = null

    /**
     * Capacity 41 is the exact length of "GeneratedJsonAdapter(SingleStockOverview)": 21 + 19 + 1
     * characters.
     */
    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("SingleStockOverview").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleStockOverview {
        var ratios: SingleStockRatios? = null
        var info: SingleStockInfo? = null
        var sid: String? = null
        var gic: Gic? = null
        var labels: SingleStockLabels? = null
        var type: String? = null
        var slug: String? = null
        var tradable: Boolean = false
        // Starts with every bit set, and a set bit tells the defaults constructor to use that
        // parameter's default; clearing bit 7 records that tradable was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // ratios may be null or absent; either way it stays null and is passed on as
                    // is, with no mask bit.
                    ratios = nullableSingleStockRatiosAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for a required key fails here, while a key that never
                    // appears is caught later by missingProperty; if a key repeats, the last value
                    // wins.
                    info = singleStockInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                }
                2 -> {
                    sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                }
                3 -> {
                    gic = gicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gic", "gic", reader)
                }
                4 -> {
                    labels = nullableSingleStockLabelsAdapter.fromJson(reader)
                }
                5 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                6 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                7 -> {
                    tradable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradable", "tradable",
                            reader)
                    // Example: -1 is 0xffffffff, and and-ing it with 0xffffff7f clears only bit 7
                    // (value 128), giving -129.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when tradable was present, since no other branch touches the mask; when
        // tradable is absent, mask0 stays -1 and the else branch lets the constructor apply
        // tradable's default instead of false.
        return if (mask0 == 0xffffff7f.toInt()) {
            // All parameters with defaults are set, so the constructor can be invoked directly
            SingleStockOverview(
                    ratios = ratios,
                    info = info ?: throw Util.missingProperty("info", "info", reader),
                    sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                    gic = gic ?: throw Util.missingProperty("gic", "gic", reader),
                    labels = labels,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                    tradable = tradable
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SingleStockOverview::class.java.getDeclaredConstructor(
                    SingleStockRatios::class.java, SingleStockInfo::class.java, String::class.java, Gic::class.java,
                    SingleStockLabels::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list: the eight
            // properties, then the mask, then the marker passed as null.
            localConstructor.newInstance(
                    ratios,
                    info ?: throw Util.missingProperty("info", "info", reader),
                    sid ?: throw Util.missingProperty("sid", "sid", reader),
                    gic ?: throw Util.missingProperty("gic", "gic", reader),
                    labels,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    slug ?: throw Util.missingProperty("slug", "slug", reader),
                    tradable,
                    mask0,
                    null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SingleStockOverview?) {
        if (value == null) {
            // A null value is rejected rather than written; wrapping this adapter with nullSafe()
            // allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options; ratios and labels pass through their nullable
        // adapters, so a null value is handed on rather than rejected.
        writer.beginObject()
        writer.name("ratios")
        nullableSingleStockRatiosAdapter.toJson(writer, value.ratios)
        writer.name("info")
        singleStockInfoAdapter.toJson(writer, value.info)
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("gic")
        gicAdapter.toJson(writer, value.gic)
        writer.name("labels")
        nullableSingleStockLabelsAdapter.toJson(writer, value.labels)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("tradable")
        booleanAdapter.toJson(writer, value.tradable)
        writer.endObject()
    }
}
