/*
 * Reads and writes NativeAdsModel JSON with Moshi's streaming API. fromJson scans keys through an
 * options table, sends "success" to a Boolean adapter and "data" to a JSONObject adapter, and
 * skips unknown keys. toJson writes both keys in that order.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.json.JSONObject
import java.io.IOException

class NativeAdsModelJsonAdapter(moshi: Moshi) : JsonAdapter<NativeAdsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val jsonObjectAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): NativeAdsModel {
        var success: Boolean? = null
        var data: JSONObject? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "success" throws here, while a missing "success" key is
                    // caught later by missingProperty.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                }
                1 -> {
                    // Nothing checks for null here, so an explicit null and an absent "data" key
                    // both leave the model's data null.
                    data = jsonObjectAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only "success" is required, so for example {"success":true} produces
        // NativeAdsModel(true, null).
        return NativeAdsModel(success ?: throw Util.missingProperty("success", "success", reader),
            data = data)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: NativeAdsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        // "data" is written even when value_.data is null, and the null goes straight to the
        // JSONObject adapter.
        jsonObjectAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is 21 characters for "GeneratedJsonAdapter(", 14 for "NativeAdsModel" and 1
        // for ')'.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("NativeAdsModel").append(')')
        }
    }

}
