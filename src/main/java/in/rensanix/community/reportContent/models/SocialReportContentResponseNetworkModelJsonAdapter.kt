/*
 * Parses the report response while keeping none of it. Every key in the object is skipped, and a
 * fresh empty model is returned. Writing produces an empty object.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialReportContentResponseNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialReportContentResponseNetworkModel>() {
    /**
     * The name table is empty, so selectName always returns -1 and every key falls into the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): SocialReportContentResponseNetworkModel {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is skipped along with the name, so nested objects or arrays are
                    // passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialReportContentResponseNetworkModel()
    }


    override fun toJson(writer: JsonWriter, value: SocialReportContentResponseNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {}, because the model carries no fields.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialReportContentResponseNetworkModel)"
    }
}
