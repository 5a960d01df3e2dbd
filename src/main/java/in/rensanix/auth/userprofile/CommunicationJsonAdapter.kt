/*
 * Reads and writes Communication as a JSON object with email and phone keys, both nullable,
 * through one shared nullable String adapter. Unlike the broker adapter, a missing or null key
 * simply leaves that field null, so an empty object yields both fields null.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("SpellCheckingInspection")
class CommunicationJsonAdapter(moshi: Moshi) : JsonAdapter<Communication>() {
    private val options = JsonReader.Options.of("email", "phone")
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("Communication").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Communication {
        var email: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for email, 1 for phone and -1 for any other key, whose name and
            // value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Communication(
            email = email,
            phone = phone
        )
    }

    override fun toJson(writer: JsonWriter, value_: Communication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written, and a null value goes through the nullable adapter instead of
        // throwing.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
