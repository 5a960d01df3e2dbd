/*
 * Converts Quotes objects to and from JSON objects with keys sid, price, close, change, high, low,
 * volume and date, using Moshi's String, Double and Int adapters. Reading collects each value into
 * a nullable local and skips unknown keys. It builds Quotes only after the object closes, so keys
 * may come in any order and a repeated key keeps its last value. A JSON null for any key throws
 * through unexpectedNull, and an absent key throws through missingProperty. Writing emits all
 * eight keys in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class QuotesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quotes>() {
    /**
     * Positions 0 to 7 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "price", "close", "change", "high", "low",
            "volume", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sid")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "price")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "volume")

    override fun toString(): String {
        val sb = StringBuilder(28)
        sb.append("GeneratedJsonAdapter(").append("Quotes").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Quotes {
        var sid: String? = null
        var price: Double? = null
        var close: Double? = null
        var change: Double? = null
        var high: Double? = null
        var low: Double? = null
        var volume: Int? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null read here throws at once instead of being stored. That keeps null in
                    // the locals meaning only that the key never appeared.
                    sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                }
                1 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    close = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close", "close", reader)
                }
                3 -> {
                    change = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change", reader)
                }
                4 -> {
                    high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high", reader)
                }
                5 -> {
                    low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
                }
                6 -> {
                    // Reading volume through the Int adapter makes a fractional value, or one
                    // outside Int range, fail here instead of being truncated.
                    volume = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume", "volume", reader)
                }
                7 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so the first absent one from sid to date is
        // reported; for example, an object lacking both price and date fails on price.
        return Quotes(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                close = close ?: throw Util.missingProperty("close", "close", reader),
                change = change ?: throw Util.missingProperty("change", "change", reader),
                high = high ?: throw Util.missingProperty("high", "high", reader),
                low = low ?: throw Util.missingProperty("low", "low", reader),
                volume = volume ?: throw Util.missingProperty("volume", "volume", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Quotes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, in the same order as the options used for
        // reading.
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("close")
        doubleAdapter.toJson(writer, value_.close)
        writer.name("change")
        doubleAdapter.toJson(writer, value_.change)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("volume")
        intAdapter.toJson(writer, value_.volume)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
