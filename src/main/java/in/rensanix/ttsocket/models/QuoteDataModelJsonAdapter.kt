/*
 * Reads and writes QuoteDataModel as a flat JSON object with keys sid, price, h, l, change and c.
 * fromJson collects each value into a nullable local and builds the model only after the object
 * ends, so keys may arrive in any order. toJson writes them back in one fixed order. A single
 * string adapter and a single double adapter from Moshi are shared by all fields of each type.
 */
package `in`.rensanix.ttsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuoteDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<QuoteDataModel>() {
    /**
     * The order of these names fixes the indices 0 to 5 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "price", "h", "l", "change", "c")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "sid")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(),
        "price")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuoteDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): QuoteDataModel {
        var sid: String? = null
        var price: Double? = null
        var h: Double? = null
        var l: Double? = null
        var change: String? = null
        var c: Double? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, naming both the property and
                // the JSON key, for example high and h.
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> h = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "h", reader)
                3 -> l = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "l", reader)
                4 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
                5 -> c = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "c", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws a missing-property error
        // here. For example, an object with only sid and price fails on high.
        return QuoteDataModel(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                high = h ?: throw Util.missingProperty("high", "h", reader),
                low = l ?: throw Util.missingProperty("low", "l", reader),
                change = change ?: throw Util.missingProperty("change", "change", reader),
                close = c ?: throw Util.missingProperty("close", "c", reader)
        )
    }

    /**
     * A null value is not written; it throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: QuoteDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("h")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("l")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("c")
        doubleAdapter.toJson(writer, value_.close)
        writer.endObject()
    }
}
