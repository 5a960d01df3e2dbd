/*
 * Reads and writes Amc as JSON under its single key, name.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmcJsonAdapter(moshi: Moshi) : JsonAdapter<Amc>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Amc)"

    override fun fromJson(reader: JsonReader): Amc {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and a null value both give a null name, so {"name": null} and {}
                // both read as Amc(null); a repeated key keeps its last value.
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unknown name unread, so the name and its value are
                    // skipped and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Amc(name = name)
    }

    override fun toJson(writer: JsonWriter, value_: Amc?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The writer's null setting decides whether a null name is written or dropped.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
