/*
 * Converts VerificationResponseDataModel to and from a one-key JSON object, delegating the otp
 * value to a nullable String adapter obtained from the given Moshi. Reading never throws for a
 * missing otp; the value simply stays null.
 */
package `in`.rensanix.common.datamodel.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerificationResponseDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationResponseDataModel>() {

    private val options = JsonReader.Options.of("otp")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "otp")

    override fun fromJson(reader: JsonReader): VerificationResponseDataModel {
        var result: VerificationResponseDataModel
        reader.beginObject()
        var otp: String? = null

        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so a payload like
                    // {"otp":"1","x":2} still yields otp "1".
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> otp = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no required fields, so an empty object {} yields
        // VerificationResponseDataModel(null).
        result = VerificationResponseDataModel(otp)

        return result
    }

    override fun toJson(writer: JsonWriter, value_: VerificationResponseDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("otp")
            nullableStringAdapter.toJson(writer, value_.otp)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("VerificationResponseDataModel").append(')')
        }
    }
}
