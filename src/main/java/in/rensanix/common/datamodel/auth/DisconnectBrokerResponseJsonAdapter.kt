/*
 * Reads and writes DisconnectBrokerResponse as a JSON object keyed csrfToken, expire, jwt and
 * flags. fromJson gathers each recognised value into a local variable and skips unknown names.
 * Only after the object closes does it check that expire and flags arrived, then it calls the
 * constructor. toJson writes the four keys in a fixed order through the same three adapters.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisconnectBrokerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DisconnectBrokerResponse>() {
    /**
     * Option indices 0 to 3 are the branch numbers in fromJson, so reordering this list without
     * reordering the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("csrfToken", "expire", "jwt", "flags")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "x-csrf-token")

    /**
     * Built for the primitive long type. fromJson holds the result in a boxed Long? so that a
     * missing expire can be told apart from a present one.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType!!, emptySet(), "expire")

    private val flagsAdapter: JsonAdapter<Flags> = moshi.adapter(Flags::class.java,
            emptySet(), "flags")

    override fun toString(): String = "GeneratedJsonAdapter(DisconnectBrokerResponse)"

    override fun fromJson(reader: JsonReader): DisconnectBrokerResponse {
        var `x-csrf-token`: String? = null
        var expire: Long? = null
        var jwt: String? = null
        var flags: Flags? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `x-csrf-token` = nullableStringAdapter.fromJson(reader)
                1 -> expire = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expire", "expire", reader)
                2 -> jwt = nullableStringAdapter.fromJson(reader)
                3 -> flags = flagsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flags", "flags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"expire":5,"flags":{}} with any flags object that Flags accepts builds a
        // response with a null token and jwt. Leaving out expire throws through
        // Util.missingProperty.
        return DisconnectBrokerResponse(
                `x-csrf-token` = `x-csrf-token`,
                expire = expire ?: throw Util.missingProperty("expire", "expire", reader),
                jwt = jwt,
                flags = flags ?: throw Util.missingProperty("flags", "flags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisconnectBrokerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("csrfToken")
        nullableStringAdapter.toJson(writer, value_.`x-csrf-token`)
        writer.name("expire")
        longAdapter.toJson(writer, value_.expire)
        writer.name("jwt")
        nullableStringAdapter.toJson(writer, value_.jwt)
        writer.name("flags")
        flagsAdapter.toJson(writer, value_.flags)
        writer.endObject()
    }
}
