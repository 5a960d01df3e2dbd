/*
 * Converts SingleStockInfo to and from JSON objects with six keys, where the JSON key "tradable"
 * maps to the property isTradable. fromJson fills local variables in whatever order keys arrive,
 * tracking in a bit mask which of sector and tradable were seen, then builds the object. If both
 * were seen it calls the normal constructor; otherwise it calls a reflected constructor that takes
 * the mask. That constructor is looked up once and cached in constructorRef. toJson always writes
 * all six keys in one fixed order.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleStockInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ticker",
            "name",
            "description",
            "exchange",
            "sector",
            "tradable")

    /**
     * One nullable adapter is shared by all five string fields, so a JSON null for any of them is
     * stored as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "ticker")

    /**
     * Uses the non-null Boolean type, so a JSON null for "tradable" is rejected in fromJson
     * instead of being read as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isTradable")

    @Volatile
    private var constructorRef: Constructor<SingleStockInfo>? = null

    /**
     * The capacity of 37 is exactly 21 characters of "GeneratedJsonAdapter(" plus 15 of
     * "SingleStockInfo" plus the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SingleStockInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SingleStockInfo {
        var ticker: String? = null
        var name: String? = null
        var description: String? = null
        var exchange: String? = null
        var sector: String? = null
        // The value false is a placeholder; when "tradable" is absent, the mask tells the
        // constructor to apply its own default instead.
        var isTradable: Boolean = false
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 5 follow the order of the names in options, and -1 means a key not in
            // that list.
            when (reader.selectName(options)) {
                0 -> ticker = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> exchange = stringAdapter.fromJson(reader)
                // Only sector (bit 4) and tradable (bit 5) clear mask bits; keys 0 to 3 leave
                // mask0 unchanged.
                4 -> {
                    sector = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // A JSON null for "tradable" raises an error naming both the property and the JSON
                // key.
                5 -> {
                    // This condition checks for non-null
                    isTradable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTradable",
                            "tradable", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf has bits 4 and 5 cleared, so this holds only when both sector and tradable
        // appeared. With only sector present, mask0 stays 0xffffffef and the else branch runs.
        if (mask0 == 0xffffffcf.toInt()) {
            return SingleStockInfo(
                    ticker = ticker,
                    name = name,
                    description = description,
                    exchange = exchange,
                    sector = sector,
                    isTradable = isTradable
            )
        } else {
            // Absent fields fall back to the constructor's default values
            val localConstructor: Constructor<SingleStockInfo> = this.constructorRef
                    ?: SingleStockInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters should take their default values,
            // and the trailing null fills the marker parameter slot.
            return localConstructor.newInstance(
                    ticker,
                    name,
                    description,
                    exchange,
                    sector,
                    isTradable,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SingleStockInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value.ticker)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("exchange")
        stringAdapter.toJson(writer, value.exchange)
        writer.name("sector")
        stringAdapter.toJson(writer, value.sector)
        writer.name("tradable")
        booleanAdapter.toJson(writer, value.isTradable)
        writer.endObject()
    }
}
