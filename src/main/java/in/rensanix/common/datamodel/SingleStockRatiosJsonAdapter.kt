/*
 * Converts SingleStockRatios to and from a JSON object of seventeen nullable number fields, in the
 * style of Moshi's generated adapters. fromJson matches each key by its index in options, reads
 * the value through one shared Double? adapter, and clears that key's bit in a mask. toJson writes
 * every property back under the same keys. If every key was seen, the primary constructor is
 * called directly. Otherwise the Kotlin defaults constructor is found by reflection once, cached
 * in constructorRef, and given the mask so that absent fields take their declared defaults, which
 * means the key order, branch indexes, bit values and reflective argument order must all stay
 * aligned.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockRatiosJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockRatios>() {
    /**
     * Each name's position here is the index selectName returns, so it must match its when branch
     * and its bit below; for example "beta" sits at index 10 and owns bit 1 shl 10 (0x400).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketCap",
        "bps",
        "eps",
        "roe",
        "indpb",
        "divYield",
        "inddy",
        "indpe",
        "pb",
        "pe",
        "beta",
        "lastPrice",
        "3mAvgVol",
        "4wpct",
        "52wLow",
        "52wpct",
        "52wHigh",
    )

    /**
     * One adapter serves all seventeen fields because each is a nullable Double; the "marketCap"
     * argument is only passed to Moshi as a field label.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "marketCap"
    )

    @Volatile
    private var constructorRef: Constructor<SingleStockRatios>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"SingleStockRatios"})"

    override fun fromJson(reader: JsonReader): SingleStockRatios {
        reader.beginObject()
        // Starts with every bit set; each key read clears its own bit, so a bit still set after
        // the loop marks a field absent from the JSON.
        var mask = -1
        var marketCap: Double? = null // 0b00000000_00000001
        var bps: Double? =null        //0b00000000_00000010
        var eps: Double? = null       //0b00000000_00000100
        var roe: Double? = null       //0b00000000_00001000
        var indpb: Double? = null     //0b00000000_00010000
        var divYield: Double? = null  //0b00000000_00100000
        var inddy: Double? = null     //0b00000000_01000000
        var indpe: Double? = null     //0b00000000_10000000
        var pb: Double? = null        //0b00000001_00000000
        var pe: Double? = null        //0b00000010_00000000
        var beta: Double? = null      //0b00000100_00000000
        var lastPrice: Double? = null //0b00001000_00000000
        var _3mAvgVol: Double? = null  //0b00010000_00000000
        var _4wpct: Double? = null   //0b00100000_00000000
        var _52wLow: Double? = null //0b01000000_00000000
        var _52wpct: Double? = null //0b10000000_00000000
        var _52wHigh: Double? = null //0b00000001_00000000_00000000
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field becomes null rather
                    // than taking its default; the same holds for every branch below.
                    marketCap = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00000001.inv()
                }
                1 -> {
                    bps = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00000010.inv()
                }
                2 -> {
                    eps = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00000100.inv()
                }
                3 -> {
                    roe = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00001000.inv()
                }
                4 -> {
                    indpb = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00010000.inv()
                }
                5 -> {
                    divYield = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_00100000.inv()
                }
                6 -> {
                    inddy = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_01000000.inv()
                }
                7 -> {
                    indpe = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000000_10000000.inv()
                }
                8 -> {
                    pb = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000001_00000000.inv()
                }
                9 -> {
                    pe = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000010_00000000.inv()
                }
                10 -> {
                    beta = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000100_00000000.inv()
                }
                11 -> {
                    lastPrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00001000_00000000.inv()
                }
                12 -> {
                    _3mAvgVol = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00010000_00000000.inv()
                }
                13 -> {
                    _4wpct = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00100000_00000000.inv()
                }
                14 -> {
                    _52wLow = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b01000000_00000000.inv()
                }
                15 -> {
                    _52wpct = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b10000000_00000000.inv()
                }
                16 -> {
                    _52wHigh = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b00000001_00000000_00000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves a name it fails to match
                    // unconsumed; skipValue then drops the value whatever its shape, object or
                    // array included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Call all-args constructor.
        return if (mask == 0b00000001_11111111_11111111.inv()) {
            // The mask equals the inverse of the low 17 bits only when all seventeen keys
            // appeared; named arguments make the order in this call free.
            SingleStockRatios(
                marketCap = marketCap,
                bps = bps,
                roe = roe,
                indpb = indpb,
                divYield = divYield,
                inddy = inddy,
                indpe = indpe,
                pb = pb,
                pe = pe,
                beta = beta,
                lastPrice = lastPrice,
                `3mAvgVol` = _3mAvgVol,
                `4wpct` = _4wpct,
                `52wLow` = _52wLow,
                `52wHigh` = _52wHigh,
                `52wpct` = _52wpct,
                eps = eps
            )
        } else {
            // Example: JSON lacking only "beta" leaves bit 10 (0x400) set, so the check above
            // fails and this path runs; the defaults constructor takes the 17 values, the Int mask
            // and a marker, and uses the default for each parameter whose bit is still set.
            val localConstructor = constructorRef ?: SingleStockRatios::class.java.getDeclaredConstructor(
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
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments here are positional, so they must follow the constructor's parameter
            // order, not the named order above; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                marketCap,
                bps,
                eps,
                roe,
                indpb,
                divYield,
                inddy,
                indpe,
                pb,
                pe,
                beta,
                lastPrice,
                _3mAvgVol,
                _4wpct,
                _52wLow,
                _52wpct,
                _52wHigh,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null value_ is rejected, and wrapping with nullSafe() makes the adapter write a JSON null
     * instead. Every key is written even when its value is null, and whether such a pair reaches
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockRatios?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("bps")
        nullableDoubleAdapter.toJson(writer, value_.bps)
        writer.name("eps")
        nullableDoubleAdapter.toJson(writer, value_.eps)
        writer.name("roe")
        nullableDoubleAdapter.toJson(writer, value_.roe)
        writer.name("indpb")
        nullableDoubleAdapter.toJson(writer, value_.indpb)
        writer.name("divYield")
        nullableDoubleAdapter.toJson(writer, value_.divYield)
        writer.name("inddy")
        nullableDoubleAdapter.toJson(writer, value_.inddy)
        writer.name("indpe")
        nullableDoubleAdapter.toJson(writer, value_.indpe)
        writer.name("pb")
        nullableDoubleAdapter.toJson(writer, value_.pb)
        writer.name("pe")
        nullableDoubleAdapter.toJson(writer, value_.pe)
        writer.name("beta")
        nullableDoubleAdapter.toJson(writer, value_.beta)
        writer.name("lastPrice")
        nullableDoubleAdapter.toJson(writer, value_.lastPrice)
        writer.name("3mAvgVol")
        nullableDoubleAdapter.toJson(writer, value_.`3mAvgVol`)
        writer.name("4wpct")
        nullableDoubleAdapter.toJson(writer, value_.`4wpct`)
        writer.name("52wLow")
        nullableDoubleAdapter.toJson(writer, value_.`52wLow`)
        writer.name("52wpct")
        nullableDoubleAdapter.toJson(writer, value_.`52wpct`)
        writer.name("52wHigh")
        nullableDoubleAdapter.toJson(writer, value_.`52wHigh`)
        writer.endObject()
    }
}
