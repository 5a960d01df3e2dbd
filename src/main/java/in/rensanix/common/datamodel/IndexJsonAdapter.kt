/*
 * Converts Index to and from a JSON object with the string keys name and sid. fromJson matches
 * keys through the options list, skips unknown ones, and throws if either key is missing or null;
 * toJson writes name, then sid.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IndexJsonAdapter(moshi: Moshi) : JsonAdapter<Index>() {
    /**
     * Positions here are the selectName results 0 and 1 used below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sid")

    override fun toString(): String = "GeneratedJsonAdapter($SOURCE_CLASS_NAME)"

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Index {
        var name: String? = null
        var sid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName precedes skipValue;
                    // for example, {"sid":"a","v":2,"name":"b"} drops v and builds Index(name=b,
                    // sid=a).
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
            }
        }

        reader.endObject()
        return Index(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: Index?) {
        if (value_ == null) {
            // Callers that need a null written must wrap this adapter with nullSafe(), as the
            // message states.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.endObject()
    }


    companion object {
        private const val SOURCE_CLASS_NAME = "Index"
    }
}
