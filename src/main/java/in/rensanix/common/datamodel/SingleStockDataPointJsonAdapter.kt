/*
 * Converts a stock price point between a JSON object with the short keys "ts" and "lp" and a
 * SingleStockDataPoint. It reads both fields by key index and writes them back in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleStockDataPointJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockDataPoint>() {

    /**
     * These indices drive the when in fromJson: 0 is "ts" and 1 is "lp"; selectName returns -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ts", "lp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "time")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "lastPrice")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("SingleStockDataPoint").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleStockDataPoint {
        var time: String? = null
        var lastPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null throws
            // instead of being stored.
            when (reader.selectName(options)) {
                0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "ts", reader)
                1 -> lastPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPrice", "lp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is absent, this throws only after the whole object has been consumed; for
        // example, {"ts":"x"} fails on lastPrice.
        return SingleStockDataPoint(
                time = time ?: throw Util.missingProperty("time", "ts", reader),
                lastPrice = lastPrice ?: throw Util.missingProperty("lastPrice", "lp", reader)
        )
    }

    /**
     * Writes "ts" before "lp", but fromJson accepts the keys in any order.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockDataPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ts")
        stringAdapter.toJson(writer, value_.time)
        writer.name("lp")
        doubleAdapter.toJson(writer, value_.lastPrice)
        writer.endObject()
    }
}
