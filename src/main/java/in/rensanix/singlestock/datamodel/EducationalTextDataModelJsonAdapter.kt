/*
 * Converts EducationalTextDataModel to and from JSON with Moshi. fromJson matches each name
 * against a fixed options table and collects values into locals. It builds the model only after
 * the object ends, so all three keys must appear. toJson writes the same three keys in a fixed
 * order. One shared String adapter handles every field in both directions.
 */
package `in`.rensanix.singlestock.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EducationalTextDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducationalTextDataModel>() {
    /**
     * The order here gives the indexes used in fromJson: 0 is key, 1 is "a" and 2 is "q".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "a", "q")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EducationalTextDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): EducationalTextDataModel {
        var key: String? = null
        var answer: String? = null
        var question: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws at once. If a key appears twice, the later
                // value replaces the earlier one.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "a", reader)
                2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question", "q", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty here, naming both the Kotlin
        // property and the JSON key.
        return EducationalTextDataModel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            answer = answer ?: throw Util.missingProperty("answer", "a", reader),
            question = question ?: throw Util.missingProperty("question", "q", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: EducationalTextDataModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("a")
        stringAdapter.toJson(writer, value.answer)
        writer.name("q")
        stringAdapter.toJson(writer, value.question)
        writer.endObject()
    }
}
