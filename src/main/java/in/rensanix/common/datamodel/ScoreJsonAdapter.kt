/*
 * Converts Score objects to and from a JSON object with the fields key, name and tiers, using
 * Moshi. Reading matches each field name against the options table, hands the value to a String or
 * List<Tier> adapter, skips unknown names, and builds the Score only after the closing brace.
 * Writing emits the three fields in a fixed order through the same adapters, which are looked up
 * once from the Moshi instance given to the constructor.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Score>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson, so reordering these names
     * alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "tiers")

    /**
     * A single String adapter serves both key and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val listOfTierAdapter: JsonAdapter<List<Tier>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Tier::class.java), emptySet(),
        "tiers")

    /**
     * Capacity 27 is the exact length of "GeneratedJsonAdapter(Score)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Score").append(')')
    }

    override fun fromJson(reader: JsonReader): Score {
        reader.beginObject()
        var key: String? = null
        var name: String? = null
        var tiers: List<Tier>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws here instead of being stored as null.
                0 -> key = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("key", "key", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> tiers = listOfTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiers",
                    "tiers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value so that the unknown field's value is
                    // not read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field throws a missing-property error, while a repeated field keeps its last
        // value.
        return Score(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tiers = tiers ?: throw Util.missingProperty("tiers", "tiers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Score?) {
        // Null is rejected here, so nullable values need the adapter wrapped in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tiers")
        listOfTierAdapter.toJson(writer, value.tiers)
        writer.endObject()
    }
}
