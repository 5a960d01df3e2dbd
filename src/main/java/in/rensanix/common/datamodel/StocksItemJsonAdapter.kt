/*
 * Converts StocksItem to and from JSON objects keyed sid, initialPrice and tickerName, handing
 * each value to a Moshi adapter obtained once at construction. fromJson records in a bit mask
 * which keys it read. It then calls the plain constructor when all three were present, or a cached
 * reflective defaults constructor so absent keys take the data class defaults. toJson names all
 * three keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StocksItemJsonAdapter(moshi: Moshi) : JsonAdapter<StocksItem>() {
    /**
     * This order fixes the selectName results 0, 1 and 2 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "initialPrice",
            "tickerName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sid")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "initialPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tickerName")

    /**
     * Concurrent first calls may each look the constructor up, and each stores the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StocksItem>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("StocksItem").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): StocksItem {
        reader.beginObject()
        var sid: String? = null
        var initialPrice: Double? = null
        var tickerName: String? = null
        // All bits start set, and reading a key clears its bit, so bits still set mark parameters
        // that take their default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    initialPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // An explicit JSON null is rejected because the property is non-null, while a
                    // missing key falls back to the default.
                    tickerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickerName",
                            "tickerName", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 leaves -8, so this branch runs only when every key was
        // read, which also makes the tickerName cast hold.
        return if (mask0 == -8) {
            StocksItem(
                    sid = sid,
                    initialPrice = initialPrice,
                    tickerName = tickerName as String
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<StocksItem>
            if (localConstructorRef == null) {
                // The defaults constructor takes the three values plus the mask and a marker; e.g.
                // reading only sid gives mask -2, so initialPrice and tickerName use their
                // defaults.
                constructor = StocksItem::class.java.getDeclaredConstructor(String::class.java, Double::class.javaObjectType,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = constructor
            } else {
                constructor = localConstructorRef
            }
            constructor.newInstance(
                    sid,
                    initialPrice,
                    tickerName,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StocksItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        nullableStringAdapter.toJson(writer, value_.sid)
        writer.name("initialPrice")
        nullableDoubleAdapter.toJson(writer, value_.initialPrice)
        writer.name("tickerName")
        stringAdapter.toJson(writer, value_.tickerName)
        writer.endObject()
    }
}
