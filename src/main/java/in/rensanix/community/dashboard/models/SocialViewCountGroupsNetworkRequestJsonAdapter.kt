/*
 * Reads and writes a SocialViewCountGroupsNetworkRequest as a JSON object with two string keys,
 * "type" and "id". fromJson collects the keys in any order into local variables, skips unknown
 * keys, and builds the request only if both keys were seen. toJson always writes both keys in a
 * fixed order. One string adapter from the supplied Moshi instance handles both values.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialViewCountGroupsNetworkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialViewCountGroupsNetworkRequest>() {
    /**
     * The key order here sets what selectName returns: 0 for "type", 1 for "id", and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The capacity of 57 is the exact length of the result: 21 for the prefix, 35 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SocialViewCountGroupsNetworkRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SocialViewCountGroupsNetworkRequest {
        var type: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, while a repeated key just overwrites
                    // the earlier value.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type", reader
                    )
                }

                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, after the whole object has already been read.
        return SocialViewCountGroupsNetworkRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialViewCountGroupsNetworkRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
