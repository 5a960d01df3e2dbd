/*
 * Reads and writes SocialPremiumSpaceSubscriptionResponseModel as a JSON object with "token" and
 * "payload". The payload is handled by the JSONObject adapter that the supplied Moshi resolves.
 * Both fields are required and have no defaults, so reading collects each value, skips unknown
 * keys and then calls the constructor directly. It throws if either key is absent or holds JSON
 * null.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject

class SocialPremiumSpaceSubscriptionResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPremiumSpaceSubscriptionResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val jSONObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
        emptySet(), "payload")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SocialPremiumSpaceSubscriptionResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPremiumSpaceSubscriptionResponseModel {
        var token: String? = null
        var payload: JSONObject? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; JSON null throws at once rather
                // than counting as missing.
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("token", "token", reader)
                1 -> payload = jSONObjectAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so keys may arrive in any
        // order.
        return SocialPremiumSpaceSubscriptionResponseModel(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPremiumSpaceSubscriptionResponseModel?) {
        // To write null, callers must wrap this adapter with nullSafe(); the adapter itself
        // rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("payload")
        jSONObjectAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
