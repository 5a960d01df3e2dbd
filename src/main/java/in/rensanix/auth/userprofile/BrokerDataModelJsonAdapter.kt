/*
 * Converts BrokerDataModel to and from a JSON object with the keys name and userId, using one
 * shared String adapter for both fields. Reading matches keys by index against a fixed options
 * table, skips unknown keys, and rejects a null or absent value for either field.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [BrokerDataModel]
 */

class BrokerDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerDataModel>() {
    /**
     * Index 0 is name and 1 is userId; selectName returns these positions, or -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "userId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrokerDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BrokerDataModel {
        var name: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while a key that never appears is caught when
                // the object is built below.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
            }
        }
        reader.endObject()
        // A duplicate key keeps its last value; a missing one throws.
        return BrokerDataModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokerDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
