/*
 * Converts a Constituent to and from a JSON object with Moshi. fromJson reads the object's keys
 * once, matches each against the six names in options by index, and decodes it with one of three
 * nullable adapters that fields of the same type share. Unknown keys are skipped, and any field
 * that never appears stays null. toJson writes all six keys in a fixed order and emits null for
 * unset fields.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConstituentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Constituent>() {
    /**
     * The index order here must match the when branches in fromJson, from count at 0 to weight at
     * 5; reordering the names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "name", "score", "sid", "ticker",
        "weight")

    /**
     * Uses the boxed Integer type, whose Moshi adapter accepts JSON null and returns it as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "score")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Constituent").append(')')
    }

    override fun fromJson(reader: JsonReader): Constituent {
        var count: Int? = null
        var name: String? = null
        var score: Double? = null
        var sid: String? = null
        var ticker: String? = null
        var weight: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> score = nullableDoubleAdapter.fromJson(reader)
                3 -> sid = nullableStringAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                5 -> weight = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // A name not in options gives -1, and skipping both the name and its value
                    // keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Constituent(
            count = count,
            name = name,
            score = score,
            sid = sid,
            ticker = ticker,
            weight = weight
        )
    }

    override fun toJson(writer: JsonWriter, value: Constituent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value.score)
        writer.name("sid")
        nullableStringAdapter.toJson(writer, value.sid)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value.weight)
        writer.endObject()
    }
}
