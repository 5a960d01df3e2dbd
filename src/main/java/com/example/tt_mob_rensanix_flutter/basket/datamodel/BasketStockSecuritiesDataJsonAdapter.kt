/*
 * Reads and writes BasketStockSecuritiesData as a JSON object holding one securities array. Each
 * element is handled by the adapter Moshi supplies for List<BasketStockData>. Unknown keys are
 * skipped, and the list must be present and must not be null.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class BasketStockSecuritiesDataJsonAdapter(moshi: Moshi) : JsonAdapter<BasketStockSecuritiesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securities")
    /**
     * The parameterized List type makes Moshi build a list adapter whose element adapter handles
     * each BasketStockData object in turn.
     */
    private val securitiesAdapter: JsonAdapter<List<BasketStockData>> = moshi.adapter(Types.newParameterizedType(List::class.java, BasketStockData::class.java),
            emptySet(), "securities")
    override fun fromJson(reader: JsonReader): BasketStockSecuritiesData {
        var securities: List<BasketStockData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> securities = securitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securities", "securities", reader)

                -1 -> { // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and yields an empty list; a null securities value throws
        // while reading, and a missing key throws here.
        return BasketStockSecuritiesData(
                securities = securities ?: throw Util.missingProperty("securities", "securities", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BasketStockSecuritiesData?) {
        // Callers wanting nullable output must wrap this adapter, because this method rejects null
        // rather than writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securities")
        securitiesAdapter.toJson(writer, value_.securities)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BasketStockSecuritiesData")
                .append(')') }
}
