/*
 * Serializes BasketTransaction as a JSON object with a single config array of stock entries, and
 * parses it back. The config list passes through a list adapter built from the MutableList type.
 * Unknown keys are skipped, and a null or missing config throws.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class BasketTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<BasketTransaction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("config")
    /**
     * Kotlin's MutableList and List both map to the same Java List class, so this resolves the
     * same collection adapter as a List<BasketStockData> type.
     */
    private val configAdapter: JsonAdapter<List<BasketStockData>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            BasketStockData::class.java
        ), emptySet(), "config"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(BasketTransaction)"
    }

    override fun fromJson(reader: JsonReader): BasketTransaction {
        // Starts as null so that, after the loop, a missing config key can be told apart from a
        // present one.
        var config = null as List<BasketStockData>?
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> config =
                    configAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "config",
                        "config",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BasketTransaction(
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BasketTransaction?) {
        // A null value throws instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("config")
            configAdapter.toJson(writer, value_.config)
            writer.endObject()
        }
    }
}
