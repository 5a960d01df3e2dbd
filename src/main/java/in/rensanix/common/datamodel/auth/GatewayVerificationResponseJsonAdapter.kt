/*
 * Converts GatewayVerificationResponse to and from a JSON object with Moshi. fromJson accepts
 * names in any order, skips unknown ones, and builds the object after the loop. toJson writes
 * status, then reqToken.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GatewayVerificationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GatewayVerificationResponse>() {
    /**
     * The position of each name in this list is the index that the when branches in fromJson match
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "reqToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "reqToken")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("GatewayVerificationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GatewayVerificationResponse {
        var status: String? = null
        var reqToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for status is rejected here, and a missing status fails later
                    // when the object is built.
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                1 -> {
                    // Both a JSON null and an absent reqToken leave it null.
                    reqToken = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No parameter has a default, so the plain constructor is always used, with no mask or
        // reflection needed.
        return GatewayVerificationResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                reqToken = reqToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: GatewayVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("reqToken")
        nullableStringAdapter.toJson(writer, value_.reqToken)
        writer.endObject()
    }
}
