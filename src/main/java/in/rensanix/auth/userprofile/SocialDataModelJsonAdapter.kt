/*
 * Reads and writes SocialDataModel as a JSON object keyed by name, id, email and token. fromJson
 * scans the keys once and sends each matched value through one shared String adapter. Only after
 * endObject does it check that all four keys arrived, and then it builds the model. toJson writes
 * the same four keys in a fixed order and rejects a null model.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialDataModel>() {

    /**
     * selectName returns the index of a key in this list, so the order here must match the 0 to 3
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("name", "id", "email", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SocialDataModel {
        reader.beginObject()

        var name: String? = null
        var id: String? = null
        var email: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            // A JSON null for a known key fails here at once with unexpectedNull, before the
            // object is finished.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                3 -> token = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // drop it and its value, and unknown keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()


        // A key absent from the object is caught here. The checks run in name, id, email, token
        // order, so only the first missing key is reported.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }

        if (token == null) {
            throw Util.missingProperty("token", "token", reader)
        }

        return SocialDataModel(
            name = name!!,
            id = id!!,
            email = email!!,
            token = token!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialDataModel)"
}
