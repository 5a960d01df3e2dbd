/*
 * Reads and writes SocialProfileEditUsernameAvailableNetworkModel as a JSON object holding one
 * Boolean under isAvailable. fromJson loops over every key, keeps the last isAvailable value it
 * sees, skips all other keys, and fails if isAvailable never appeared. toJson writes that single
 * key.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialProfileEditUsernameAvailableNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialProfileEditUsernameAvailableNetworkModel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("isAvailable")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    override fun fromJson(reader: JsonReader): SocialProfileEditUsernameAvailableNetworkModel {
        reader.beginObject()

        var isAvailable: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here rather than defaulting to false, so {"isAvailable":null}
                // throws.
                0 -> isAvailable =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isAvailable",
                        "isAvailable",
                        reader
                    )
                -1 -> {
                    // An unmatched name must be skipped explicitly before its value, which lets
                    // unknown keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {} reaches this check and throws missingProperty.
        if (isAvailable == null) throw Util.missingProperty(
            "isAvailable",
            "isAvailable",
            reader
        )

        return SocialProfileEditUsernameAvailableNetworkModel(isAvailable = isAvailable)
    }

    override fun toJson(
        writer: JsonWriter,
        value: SocialProfileEditUsernameAvailableNetworkModel?
    ) {
        // Callers who need null output must wrap this adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value.isAvailable)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${SocialProfileEditUsernameAvailableNetworkModel::class.java.simpleName})"
}
