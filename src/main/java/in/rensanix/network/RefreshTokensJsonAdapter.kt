/*
 * Converts RefreshTokens to and from JSON with Moshi. Reading accepts the fields in any order and
 * skips unknown names. It fails if jwt or csrfToken is null or missing, while status may be
 * either. Writing emits status, jwt and csrfToken in that order and rejects a null value.
 */
package `in`.rensanix.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokensJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokens>() {
    /**
     * selectName returns a name's index in this list (status 0, jwt 1, csrfToken 2), or -1 for an
     * unknown name, so this order must match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "jwt",
            "csrfToken"
        )

    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * One String adapter serves both jwt and csrfToken, and the reader rejects its null results.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jwt")

    override fun fromJson(reader: JsonReader): RefreshTokens {
        var status: String? = null
        var jwt: String? = null
        var csrfToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader)
                1 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "jwt", "jwt", reader
                )
                2 -> csrfToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "csrfToken", "csrfToken", reader
                )
                -1 -> {
                    // For an unknown field, the reader skips both the name and its value so it
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field present with a null value throws unexpectedNull above, and a field absent
        // altogether throws missingProperty here. For example, {"jwt":"a"} fails on csrfToken.
        return RefreshTokens(
            status = status as String?,
            jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader),
            csrfToken = csrfToken ?: throw Util.missingProperty("csrfToken", "csrfToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokens?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("jwt")
        stringAdapter.toJson(writer, value_.jwt)
        writer.name("csrfToken")
        stringAdapter.toJson(writer, value_.csrfToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RefreshTokens").append(')')
    }
}
