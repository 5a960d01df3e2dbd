/*
 * Converts MfMetaData to and from a JSON object with the single key pan, whose value may be null.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class MfMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MfMetaData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pan")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "pan")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MfMetaData").append(')') }

    override fun fromJson(reader: JsonReader): MfMetaData {
        var pan: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave pan null, so neither raises an error. A
                // repeated key keeps the last value.
                0 -> pan = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their name and value together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MfMetaData(
            pan = pan
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfMetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pan")
        // A null pan is written as a JSON null, which the writer omits together with its name
        // unless serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value_.pan)
        writer.endObject()
    }
}
