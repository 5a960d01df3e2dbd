/*
 * Converts between Moshi streams and org.json objects: reading builds a JSONObject from a parsed
 * map, giving null for non-object input or a JSONException, and writing emits the object's text as
 * raw JSON.
 */
package `in`.rensanix.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

class JsonObjectAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        return try {
            (reader.readJsonValue() as? Map<*, *>)?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value != null) {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
