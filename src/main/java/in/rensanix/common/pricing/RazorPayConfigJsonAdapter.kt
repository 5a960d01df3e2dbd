/*
 * Converts between JSON objects and RazorPayConfig, mapping the single razorpayKeyId key. fromJson
 * walks the object once and skips unknown keys. It builds the config only after the whole object
 * has been read. toJson writes the same key back, and both directions share one String adapter
 * taken from the Moshi instance.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RazorPayConfigJsonAdapter(moshi: Moshi) : JsonAdapter<RazorPayConfig>() {

    /**
     * The position of a name in this list is the number selectName returns, so razorpayKeyId maps
     * to branch 0.
     */
    val options: JsonReader.Options = JsonReader.Options.of("razorpayKeyId")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "razorpayKeyId")

    override fun toString() = "GeneratedJsonAdapter(RazorPayConfig)"

    override fun fromJson(reader: JsonReader): RazorPayConfig {
        reader.beginObject()

        var razorpayKeyId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once rather than being treated as absent.
                0 -> razorpayKeyId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "razorpayKeyId",
                        "razorpayKeyId",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key that never appeared leaves the local null, so construction throws a
        // missing-property error; for example, {"other":1} fails here.
        return RazorPayConfig(
            razorpayKeyId = razorpayKeyId
                ?: throw Util.missingProperty("razorpayKeyId", "razorpayKeyId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RazorPayConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("razorpayKeyId")
        stringAdapter.toJson(writer, value_.razorpayKeyId)
        writer.endObject()
    }
}
