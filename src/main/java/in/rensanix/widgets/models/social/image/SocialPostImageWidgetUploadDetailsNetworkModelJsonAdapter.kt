/*
 * Converts SocialPostImageWidgetUploadDetailsNetworkModel to and from a JSON object with the keys
 * filename, uploadUrl and readUrl. All three fields share one type, so a single nullable String
 * adapter serves them all. Because every field is nullable, fromJson never rejects a null or
 * absent key; either case leaves that field null. Unknown keys are skipped, and a repeated key
 * keeps its last value.
 */
package `in`.rensanix.widgets.models.social.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialPostImageWidgetUploadDetailsNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostImageWidgetUploadDetailsNetworkModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("filename", "uploadUrl", "readUrl")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    public override fun fromJson(reader: JsonReader): SocialPostImageWidgetUploadDetailsNetworkModel {
        reader.beginObject()
        var filename: String? = null
        var uploadUrl: String? = null
        var readUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filename = stringAdapter.fromJson(reader)
                1 -> uploadUrl = stringAdapter.fromJson(reader)
                2 -> readUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field checks run here, so an empty object {} yields a model with three
        // nulls.
        return SocialPostImageWidgetUploadDetailsNetworkModel(
            filename,
            uploadUrl,
            readUrl
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SocialPostImageWidgetUploadDetailsNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order. A null field goes through nullValue, and
        // JsonWriter drops it together with its key unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("uploadUrl")
        stringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("readUrl")
        stringAdapter.toJson(writer, value_.readUrl)
        writer.endObject()
    }

    /**
     * 68 is the exact length of the result: 21 prefix characters, 46 of class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("SocialPostImageWidgetUploadDetailsNetworkModel")
        append(')')
    }
}
