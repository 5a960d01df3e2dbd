/*
 * Maps DisconnectGatewayResponse to and from a JSON object with keys status, reqToken, verified
 * and signup. fromJson walks the object once, storing each known key's value and discarding
 * unknown ones, then requires only status when it builds the result. verified and signup share one
 * boxed Boolean adapter, so both keep null instead of defaulting to false.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisconnectGatewayResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DisconnectGatewayResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reqToken", "verified", "signup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "reqToken")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, which lets a JSON null
     * reach the nullable properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType, emptySet(), "verified")

    override fun toString(): String = "GeneratedJsonAdapter(DisconnectGatewayResponse)"

    override fun fromJson(reader: JsonReader): DisconnectGatewayResponse {
        var status: String? = null
        var reqToken: String? = null
        var verified: Boolean? = null
        var signup: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status is rejected here with unexpectedNull, while an absent
                // status is caught later by missingProperty.
                0 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> reqToken = nullableStringAdapter.fromJson(reader)
                2 -> verified = nullableBooleanAdapter.fromJson(reader)
                3 -> signup = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"status":"ok","verified":true,"x":1} yields status "ok" and verified true,
        // with reqToken and signup null. The key x is skipped.
        return DisconnectGatewayResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                reqToken = reqToken,
                verified = verified,
                signup = signup
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisconnectGatewayResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        // Whether a null reqToken, verified or signup is written as null or dropped depends on the
        // writer's serializeNulls setting.
        writer.name("reqToken")
        nullableStringAdapter.toJson(writer, value_.reqToken)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("signup")
        nullableBooleanAdapter.toJson(writer, value_.signup)
        writer.endObject()
    }
}
