/*
 * Converts CommentaryDataModel to and from a JSON object. fromJson reads keys in any order into
 * nullable locals and skips unknown keys. After the object closes it builds the model, throwing if
 * title, message, description or mood is missing, while tag may be absent or null. toJson writes
 * all five fields back in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentaryDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentaryDataModel>() {
    /**
     * Indices here match the when branches in fromJson; selectName gives -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "message",
        "description",
        "mood",
        "tag"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Kept separate from stringAdapter because it accepts and emits null, which only tag permits.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tag")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CommentaryDataModel").append(')') }

    override fun fromJson(reader: JsonReader): CommentaryDataModel {
        reader.beginObject()
        var title: String? = null
        var message: String? = null
        var description: String? = null
        var mood: String? = null
        var tag: String? = null
        // A key repeated in the input overwrites the earlier value, since each branch simply
        // reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> message = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("message", "message", reader)
                2 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                3 -> mood = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mood", "mood", reader)
                // A JSON null and an absent tag both leave tag null.
                4 -> tag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so the constructor is called directly; missing required keys
        // raise missingProperty here, whereas explicit nulls were already rejected while reading.
        return CommentaryDataModel(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            mood = mood ?: throw Util.missingProperty("mood", "mood", reader),
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentaryDataModel?) {
        // Null is refused; callers needing null output use nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("mood")
        stringAdapter.toJson(writer, value_.mood)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
