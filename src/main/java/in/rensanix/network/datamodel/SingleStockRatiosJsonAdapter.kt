/*
 * Converts SingleStockRatios to and from a JSON object of seventeen numeric fields, reading and
 * writing all of them through one shared Double adapter. fromJson walks the object's names, stores
 * each matched value in a local, and clears that field's bit in an int mask. When every bit is
 * cleared it calls the plain constructor; otherwise it passes the mask to a synthetic defaults
 * constructor, which is found once by reflection and cached in constructorRef. toJson writes the
 * same seventeen names in the order the options list declares.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockRatiosJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockRatios>() {
    /**
     * The position of each name is the index selectName returns, and index n pairs with mask bit 1
     * shl n in fromJson; JSON names such as 3mAvgVol or 52wLow differ from the local variables
     * they fill.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("marketCap", "bps", "eps", "roe", "indpb", "divYield", "inddy", "indpe", "pb", "pe", "beta", "lastPrice", "3mAvgVol", "4wpct", "52wLow", "52wpct", "52wHigh")
    /**
     * One nullable Double adapter serves all seventeen fields, so any of them can be read as null
     * or written as null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "marketCap")
    @Volatile
    private var constructorRef: Constructor<SingleStockRatios>? = null
    override fun toString(): String {
        // The capacity of 39 is the exact length of the result: 21 + 17 + 1 characters.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("SingleStockRatios").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SingleStockRatios {
        reader.beginObject()
        var marketCap: Double? = null
        // Starts with all bits set; bits 0 to 16 each mark a constructor parameter that has not
        // been read yet and so should take its default.
        var i = -1
        var bps: Double? = null
        var eps: Double? = null
        var roe: Double? = null
        var indpb: Double? = null
        var divYield: Double? = null
        var inddy: Double? = null
        var indpe: Double? = null
        var pb: Double? = null
        var pe: Double? = null
        var beta: Double? = null
        var lastPrice: Double? = null
        var avgVol3m: Double? = null
        var fourWeekPct: Double? = null
        var week52Low: Double? = null
        var week52pct: Double? = null
        var week52High: Double? = null
        while (reader.hasNext()) {
            // each field read clears its bit in the mask of defaulted parameters
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so an unknown
                    // key never fails the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the property ends up null
                    // rather than taking its default value.
                    marketCap = doubleAdapter.fromJson(reader)
                    i = i and 0x1.inv()
                }
                1 -> {
                    bps = doubleAdapter.fromJson(reader)
                    i = i and 0x2.inv()
                }
                2 -> {
                    eps = doubleAdapter.fromJson(reader)
                    i = i and 0x4.inv()
                }
                3 -> {
                    roe = doubleAdapter.fromJson(reader)
                    i = i and 0x8.inv()
                }
                4 -> {
                    indpb = doubleAdapter.fromJson(reader)
                    i = i and 0x10.inv()
                }
                5 -> {
                    divYield = doubleAdapter.fromJson(reader)
                    i = i and 0x20.inv()
                }
                6 -> {
                    inddy = doubleAdapter.fromJson(reader)
                    i = i and 0x40.inv()
                }
                7 -> {
                    indpe = doubleAdapter.fromJson(reader)
                    i = i and 0x80.inv()
                }
                8 -> {
                    pb = doubleAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }
                9 -> {
                    pe = doubleAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }
                10 -> {
                    beta = doubleAdapter.fromJson(reader)
                    i = i and 0x400.inv()
                }
                11 -> {
                    lastPrice = doubleAdapter.fromJson(reader)
                    i = i and 0x800.inv()
                }
                12 -> {
                    avgVol3m = doubleAdapter.fromJson(reader)
                    i = i and 0x1000.inv()
                }
                13 -> {
                    fourWeekPct = doubleAdapter.fromJson(reader)
                    i = i and 0x2000.inv()
                }
                14 -> {
                    week52Low = doubleAdapter.fromJson(reader)
                    i = i and 0x4000.inv()
                }
                15 -> {
                    week52pct = doubleAdapter.fromJson(reader)
                    i = i and 0x8000.inv()
                }
                16 -> {
                    week52High = doubleAdapter.fromJson(reader)
                    i = i and 0x10000.inv()
                }
            }
        }
        reader.endObject()
        // -131072 is -1 with its low seventeen bits cleared (0xFFFE0000), meaning every field
        // appeared. Example: if only marketCap was absent, bit 0 stays set, i is -131071, and the
        // synthetic constructor path runs instead.
        if (i == -131072) {
            return SingleStockRatios(marketCap, bps, eps, roe, indpb, divYield, inddy, indpe, pb, pe, beta, lastPrice, avgVol3m, fourWeekPct, week52Low, week52pct, week52High)
        }
        // some fields missing: use the synthetic constructor that applies default values
        var constructorRef: Constructor<SingleStockRatios>? = this.constructorRef
        if (constructorRef == null) {
            val cls = Double::class.javaObjectType
            val cls2 = Integer.TYPE
            // The parameters are the seventeen boxed Doubles, then the int mask, then Moshi's
            // default-constructor marker type, in that order.
            constructorRef = SingleStockRatios::class.java.getDeclaredConstructor(cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls, cls2, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Nineteen slots hold the seventeen values, then the mask, then null for the marker
        // parameter.
        val objArr = arrayOfNulls<Any>(19)
        objArr[0] = marketCap
        objArr[1] = bps
        objArr[2] = eps
        objArr[3] = roe
        objArr[4] = indpb
        objArr[5] = divYield
        objArr[6] = inddy
        objArr[7] = indpe
        objArr[8] = pb
        objArr[9] = pe
        objArr[10] = beta
        objArr[11] = lastPrice
        objArr[12] = avgVol3m
        objArr[13] = fourWeekPct
        objArr[14] = week52Low
        objArr[15] = week52pct
        objArr[16] = week52High
        // The mask tells the constructor which of the seventeen parameters to replace with their
        // declared defaults.
        objArr[17] = Integer.valueOf(i)
        objArr[18] = null
        return constructorRef.newInstance(*objArr)
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockRatios?) {
        val jsonWriter: JsonWriter
        if (value_ == null) {
            // A null value is rejected; callers must wrap the adapter with nullSafe to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        jsonWriter = writer
        // Every field is written, null ones included, under the same JSON names that fromJson
        // reads back.
        jsonWriter.name("marketCap")
        this.doubleAdapter.toJson(jsonWriter, value_.marketCap)
        jsonWriter.name("bps")
        this.doubleAdapter.toJson(jsonWriter, value_.bps)
        jsonWriter.name("eps")
        this.doubleAdapter.toJson(jsonWriter, value_.eps)
        jsonWriter.name("roe")
        this.doubleAdapter.toJson(jsonWriter, value_.roe)
        jsonWriter.name("indpb")
        this.doubleAdapter.toJson(jsonWriter, value_.indpb)
        jsonWriter.name("divYield")
        this.doubleAdapter.toJson(jsonWriter, value_.divYield)
        jsonWriter.name("inddy")
        this.doubleAdapter.toJson(jsonWriter, value_.inddy)
        jsonWriter.name("indpe")
        this.doubleAdapter.toJson(jsonWriter, value_.indpe)
        jsonWriter.name("pb")
        this.doubleAdapter.toJson(jsonWriter, value_.pb)
        jsonWriter.name("pe")
        this.doubleAdapter.toJson(jsonWriter, value_.pe)
        jsonWriter.name("beta")
        this.doubleAdapter.toJson(jsonWriter, value_.beta)
        jsonWriter.name("lastPrice")
        this.doubleAdapter.toJson(jsonWriter, value_.lastPrice)
        jsonWriter.name("3mAvgVol")
        this.doubleAdapter.toJson(jsonWriter, value_.`3mAvgVol`)
        jsonWriter.name("4wpct")
        this.doubleAdapter.toJson(jsonWriter, value_.`4wpct`)
        jsonWriter.name("52wLow")
        this.doubleAdapter.toJson(jsonWriter, value_.`52wLow`)
        jsonWriter.name("52wpct")
        this.doubleAdapter.toJson(jsonWriter, value_.`52wpct`)
        jsonWriter.name("52wHigh")
        this.doubleAdapter.toJson(jsonWriter, value_.`52wHigh`)
        jsonWriter.endObject()
    }
}
