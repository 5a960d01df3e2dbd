/*
 * Converts Sector objects to and from a JSON object with the two list fields today and total,
 * using Moshi. fromJson matches each name against the options table, parses the value with the
 * matching List<Today> or List<Total> adapter, skips unknown names, and builds the Sector only
 * after the closing brace. toJson writes both fields in a fixed order through the same two list
 * adapters.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Sector>() {
    /**
     * Index 0 maps to today and index 1 maps to total in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("today", "total")

    private val listOfTodayAdapter: JsonAdapter<List<Today>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Today::class.java), emptySet(),
        "today")

    private val listOfTotalAdapter: JsonAdapter<List<Total>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Total::class.java), emptySet(),
        "total")

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Sector)": 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Sector").append(')')
    }

    override fun fromJson(reader: JsonReader): Sector {
        reader.beginObject()
        var today: List<Today>? = null
        var total: List<Total>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either list throws, while an empty array gives an empty list.
                0 -> today = listOfTodayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("today",
                    "today", reader)
                1 -> total = listOfTotalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown field's value is skipped as well, so the next name read is a
                    // real field name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either field is missing, a missing-property error is thrown, and a repeated field
        // keeps its last value.
        return Sector(
            today = today ?: throw Util.missingProperty("today", "today", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Sector?) {
        // Null is rejected, so writing nullable values requires nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("today")
        listOfTodayAdapter.toJson(writer, value.today)
        writer.name("total")
        listOfTotalAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
