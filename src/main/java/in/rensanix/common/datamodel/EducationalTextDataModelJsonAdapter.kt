/*
 * Reads and writes EducationalTextDataModel as a JSON object with the keys key, a and q, passing
 * every value through one String adapter. fromJson fills three locals and builds the model once
 * the object closes, failing if any key is null or absent, while toJson writes the keys in the
 * same order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EducationalTextDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<EducationalTextDataModel>()
    {
    /**
     * The index order here matches branches 0 to 2 below, and the entries are JSON names, not
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "a", "q")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "key"
    )

    /**
     * 46 is the exact result length: 21 prefix characters, 24 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EducationalTextDataModel")
            .append(')')
    }

    public override fun fromJson(reader: JsonReader): EducationalTextDataModel {
        var key: String? = null
        var answer: String? = null
        var question: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("key", "key", reader)
                // Error reports pair the property with its short JSON key, here answer with a.
                1 -> answer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("answer", "a", reader)
                2 -> question = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("question", "q", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps an unknown value from being read as the
                    // next field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after the whole object, since they may arrive in any
        // order.
        return EducationalTextDataModel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            answer = answer
                ?: throw Util.missingProperty("answer", "a", reader),
            question = question
                ?: throw Util.missingProperty("question", "q", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EducationalTextDataModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("a")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("q")
        stringAdapter.toJson(writer, value_.question)
        writer.endObject()
    }
}
