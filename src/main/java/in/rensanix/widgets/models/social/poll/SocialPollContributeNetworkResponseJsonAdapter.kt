/*
 * Reads and writes the poll-contribute response with Moshi: a required boolean success and a
 * required data object. The flag goes through Moshi's primitive boolean adapter. The data object
 * is handed to whatever adapter this Moshi instance returns for JSONObject, so reading the payload
 * depends on that adapter. Values land in locals during one pass, and the response is built only
 * after the object ends.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

internal class SocialPollContributeNetworkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPollContributeNetworkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    /**
     * javaPrimitiveType asks for the primitive boolean adapter, which reads bare true/false
     * tokens.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "success")

    /**
     * Resolved once, when this adapter is built, and reused for every read and write.
     */
    private val jsonObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(
            JSONObject::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): SocialPollContributeNetworkResponse {
        reader.beginObject()
        var success: Boolean? = null
        var data: JSONObject? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    success = this.booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("success", "success", reader)

                }
                1 -> {
                    data = this.jsonObjectAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPollContributeNetworkResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SocialPollContributeNetworkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // Success is written as a bare JSON boolean, ahead of the data key.
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        this.jsonObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 21 + 35 + 1 = 57 chars, the exact output length.
        return buildString(57) {
                    append("GeneratedJsonAdapter(")
                    append("SocialPollContributeNetworkResponse").append(')')
                }

    }
}
