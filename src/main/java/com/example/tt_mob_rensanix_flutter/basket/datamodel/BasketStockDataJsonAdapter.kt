/*
 * Converts BasketStockData to and from a JSON object with Moshi, reading the keys sid, quantity
 * and type and writing them back in that order. fromJson walks the object's names, matches each
 * against a fixed options table and keeps the value for each key. Once the object closes, any key
 * never seen raises an error. Both string fields share one adapter, and quantity goes through the
 * primitive int adapter.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BasketStockDataJsonAdapter(moshi: Moshi) : JsonAdapter<BasketStockData>() {
    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these names means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "quantity", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sid")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")
    override fun fromJson(reader: JsonReader): BasketStockData {
        var sid: String? = null
        var quantity: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> { // Unknown name, skip it.
                // skipName discards the unknown key and skipValue discards its value, so
                // extra server fields are ignored.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only checked after the whole object is read, so a payload such as
        // {"sid":"A","type":"B"} fails here on quantity.
        return BasketStockData(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BasketStockData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BasketStockData").append(')') }
}
