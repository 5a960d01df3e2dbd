/*
 * Turns a JSON object of twelve optional numeric entries into a SingleStockPeerRatio, and writes
 * one back out. Reading stores each known entry in a local and clears one bit of a mask for each
 * entry seen. When all twelve are present, the primary constructor is called directly. Otherwise a
 * constructor taking the mask and a marker is looked up once by reflection and cached in
 * constructorRef. It is then passed the mask so that parameters not seen in the JSON fall back to
 * their defaults. Writing emits the twelve names in the same fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi-generated adapter for [SingleStockPeerRatio] with property names matching
 * the wire format: apef, breco, 52wpct, marketCap, 12mVol, 14dRsi, prmr, pbr, divDps, upside, 12mEpsg, estrvng.
 */
internal class SingleStockPeerRatioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleStockPeerRatio>() {

    /**
     * Each name's position here is both the index selectName returns and the mask bit cleared for
     * it. Reordering entries therefore means changing the when branches and the constructor
     * argument order together.
     */
    private val options = JsonReader.Options.of(
        "apef",
        "breco",
        "52wpct",
        "marketCap",
        "12mVol",
        "14dRsi",
        "prmr",
        "pbr",
        "divDps",
        "upside",
        "12mEpsg",
        "estrvng",
    )

    /**
     * One nullable adapter serves all twelve fields because each is a Double?. A JSON null reads
     * as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "apef")

    @Volatile
    private var constructorRef: Constructor<SingleStockPeerRatio>? = null

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("SingleStockPeerRatio").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleStockPeerRatio {
        reader.beginObject()
        var apef: Double? = null
        var breco: Double? = null
        var pct52w: Double? = null
        var marketCap: Double? = null
        var vol12m: Double? = null
        var rsi14d: Double? = null
        var prmr: Double? = null
        var pbr: Double? = null
        var divDps: Double? = null
        var upside: Double? = null
        var epsg12m: Double? = null
        var estrvng: Double? = null

        // Starts with every bit set. Bit i is cleared when name i of options is read, so a bit
        // that is still set means that entry was absent. A key given as null still clears its bit
        // and produces null, not the default.
        var mask0 = -1

        while (reader.hasNext()) {
            // An unknown name returns -1, and both the name and its value are skipped. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    apef = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    breco = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    pct52w = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    marketCap = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    vol12m = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    rsi14d = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    prmr = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    pbr = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    divDps = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    upside = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    epsg12m = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    estrvng = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing all twelve low bits leaves exactly 0xFFFFF000, which only happens when every
        // entry is present. If only apef and pbr arrive, bits 0 and 7 are cleared, mask0 becomes
        // 0xFFFFFF7E, and the else branch runs.
        if (mask0 == 0xFFFFF000.toInt()) {
            return SingleStockPeerRatio(
                apef = apef,
                breco = breco,
                `52wpct` = pct52w,
                marketCap = marketCap,
                `12mVol` = vol12m,
                `14dRsi` = rsi14d,
                prmr = prmr,
                pbr = pbr,
                divDps = divDps,
                upside = upside,
                `12mEpsg` = epsg12m,
                estrvng = estrvng,
            )
        } else {
            // Reflection path for when fields are missing in the JSON
            val localConstructor: Constructor<SingleStockPeerRatio> = this.constructorRef
                ?: SingleStockPeerRatio::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The array holds the twelve values, then the mask, then null for the marker
            // parameter, matching the parameter list looked up above. The mask bits that are still
            // set tell the constructor which parameters take their defaults.
            val arr = arrayOfNulls<Any?>(14)
            arr[0] = apef
            arr[1] = breco
            arr[2] = pct52w
            arr[3] = marketCap
            arr[4] = vol12m
            arr[5] = rsi14d
            arr[6] = prmr
            arr[7] = pbr
            arr[8] = divDps
            arr[9] = upside
            arr[10] = epsg12m
            arr[11] = estrvng
            arr[12] = mask0
            arr[13] = null
            return localConstructor.newInstance(*arr)
        }
    }

    /**
     * A null value must go through nullSafe. Names are written in options order, and null fields
     * are left to the writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockPeerRatio?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("apef")
        nullableDoubleAdapter.toJson(writer, value_.apef)
        writer.name("breco")
        nullableDoubleAdapter.toJson(writer, value_.breco)
        writer.name("52wpct")
        nullableDoubleAdapter.toJson(writer, value_.`52wpct`)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("12mVol")
        nullableDoubleAdapter.toJson(writer, value_.`12mVol`)
        writer.name("14dRsi")
        nullableDoubleAdapter.toJson(writer, value_.`14dRsi`)
        writer.name("prmr")
        nullableDoubleAdapter.toJson(writer, value_.prmr)
        writer.name("pbr")
        nullableDoubleAdapter.toJson(writer, value_.pbr)
        writer.name("divDps")
        nullableDoubleAdapter.toJson(writer, value_.divDps)
        writer.name("upside")
        nullableDoubleAdapter.toJson(writer, value_.upside)
        writer.name("12mEpsg")
        nullableDoubleAdapter.toJson(writer, value_.`12mEpsg`)
        writer.name("estrvng")
        nullableDoubleAdapter.toJson(writer, value_.estrvng)
        writer.endObject()
    }
}
