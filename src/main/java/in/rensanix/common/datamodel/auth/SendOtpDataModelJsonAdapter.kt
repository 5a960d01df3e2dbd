/*
 * Reads and writes SendOtpDataModel as a JSON object with the single string member mobile.
 * fromJson records mobile while scanning the object, skips any other member, and builds the model
 * once the object ends. It fails if mobile was null or absent. toJson writes that one member and
 * rejects a null model unless the adapter is wrapped with nullSafe.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtpDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mobile")

    /**
     * 38 is the exact length of GeneratedJsonAdapter(SendOtpDataModel), which is 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SendOtpDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SendOtpDataModel {
        reader.beginObject()
        var mobile: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        // This fires on an explicit null value; a repeated mobile key simply
                        // overwrites the earlier value.
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no mobile key; for example, {} ends here with a
        // missing-property error.
        if (mobile == null) {
            throw Util.missingProperty("mobile", "mobile", reader)
        }
        return SendOtpDataModel(mobile)
    }

    override fun toJson(writer: JsonWriter, value_: SendOtpDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }
}
