/*
 * Reads and writes CreateCommentGroupNetworkModel as a JSON object with two string fields, "type"
 * and "id", through one shared string adapter. Reading collects both fields in any order and
 * builds the model only after the object closes. Writing emits type, then id.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateCommentGroupNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCommentGroupNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(CreateCommentGroupNetworkModel)"; 52 is only the
        // builder's starting capacity.
        return StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("CreateCommentGroupNetworkModel")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CreateCommentGroupNetworkModel {
        var type: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "type" and 1 is "id", following the options order; a key given twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpected-null, while an absent key
                    // is reported below as missing-property.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                else -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateCommentGroupNetworkModel(
            type ?: throw Util.missingProperty("type", "type", reader),
            id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateCommentGroupNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

}
