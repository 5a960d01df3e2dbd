/*
 * Converts ConnectBrokerToUserResponse to and from a JSON object with one key, "status". fromJson
 * streams the object's names, keeps the value under "status" and skips every other name with its
 * value, then builds the response. toJson writes that same key back. Both directions use one
 * string adapter taken from the Moshi instance at construction.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConnectBrokerToUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConnectBrokerToUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(ConnectBrokerToUserResponse)"

    override fun fromJson(reader: JsonReader): ConnectBrokerToUserResponse {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "status" and -1 for any other name. A repeated "status"
            // overwrites the earlier value, so {"status":"a","status":"b"} yields "b".
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectBrokerToUserResponse(
                status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConnectBrokerToUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
