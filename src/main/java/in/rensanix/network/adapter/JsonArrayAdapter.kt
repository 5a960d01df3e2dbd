/*
 * Converts between Moshi streams and org.json arrays: reading wraps each parsed list element, and
 * writing emits the array's text as raw JSON.
 */
package `in`.rensanix.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JsonArrayAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): JSONArray? {
        val jsonArray = JSONArray()
        (reader.readJsonValue() as? List<*>)?.forEach {

            // A top-level value that is not a list yields an empty array, while a JSONException on
            // any element makes fromJson itself return null.
            val jsonObject = try {
                if (it is Map<*, *>) JSONObject(it) else JSONObject.wrap(it)
            } catch (e: JSONException) {
                return null
            }
            jsonArray.put(jsonObject)
        }
        return jsonArray
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONArray?) {
        if (value != null) {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
