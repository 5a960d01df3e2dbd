/*
 * Converts OtpVerificationDataModel to and from a JSON object with exactly two string members,
 * mobile and otp. Reading walks the object's names and matches each against a prepared options
 * table. It fills local variables and builds the model only after the object closes and both
 * values were seen. Writing emits both members in a fixed order. One string adapter, taken from
 * the Moshi instance at construction, handles both values.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OtpVerificationDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<OtpVerificationDataModel>() {
    /**
     * Order matters here: selectName returns 0 for mobile and 1 for otp, and the when branches
     * below rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "otp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "mobile")

    /**
     * The capacity 46 is exactly the length of GeneratedJsonAdapter(OtpVerificationDataModel),
     * which is 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OtpVerificationDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): OtpVerificationDataModel {
        reader.beginObject()
        var mobile: String? = null
        var otp: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobile = stringAdapter.fromJson(reader)
                    if (mobile == null) {
                        // An explicit JSON null fails here, which is a different error from the
                        // missing-property one raised after the loop. If a key repeats, the later
                        // value overwrites the earlier one.
                        throw Util.unexpectedNull("mobile", "mobile", reader)
                    }
                }
                1 -> {
                    otp = stringAdapter.fromJson(reader)
                    if (otp == null) {
                        throw Util.unexpectedNull("otp", "otp", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so the next
                    // hasNext and selectName see a name again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no mobile key at all; for example, {"otp":"1"} fails here.
        if (mobile == null) {
            throw Util.missingProperty("mobile", "mobile", reader)
        }
        if (otp == null) {
            throw Util.missingProperty("otp", "otp", reader)
        }
        return OtpVerificationDataModel(mobile, otp)
    }

    override fun toJson(writer: JsonWriter, value_: OtpVerificationDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.endObject()
    }
}
