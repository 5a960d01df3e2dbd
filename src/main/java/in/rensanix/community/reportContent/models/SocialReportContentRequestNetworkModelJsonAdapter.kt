/*
 * Reads and writes the report request as a JSON object with seven string fields, all required and
 * non-null. On read, a loop matches each key against a fixed name table, collects values into
 * nullable locals, and builds the model only after the object closes. Unknown keys are skipped. On
 * write, the same seven keys are emitted in a fixed order, so a written object reads back with
 * this adapter.
 */
package `in`.rensanix.community.reportContent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialReportContentRequestNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialReportContentRequestNetworkModel>() {
    /**
     * Positions here are the indices that selectName returns below, so reordering names breaks the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "contentID",
        "reasonID", "reason", "contentUrl", "reporterProfileUrl", "creatorProfileUrl")

    /**
     * A single String adapter serves all seven fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentType")

    override fun fromJson(reader: JsonReader): SocialReportContentRequestNetworkModel {
        reader.beginObject()
        var contentType: String? = null
        var contentId: String? = null
        var reasonId: String? = null
        var reason: String? = null
        var contentUrl: String? = null
        var reporterProfileUrl: String? = null
        var creatorProfileUrl: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next read would land on
                    // the stray value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but explicitly null fails at once. A repeated key simply
                // overwrites the earlier value. Note that the JSON keys "contentID" and "reasonID"
                // differ in case from the local variables.
                0 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
                    "contentType", reader)
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentID",
                    "contentID", reader)
                2 -> reasonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonID",
                    "reasonID", reader)
                3 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
                    reader)
                4 -> contentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentUrl",
                    "contentUrl", reader)
                5 -> reporterProfileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "reporterProfileUrl", "reporterProfileUrl", reader)
                6 -> creatorProfileUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "creatorProfileUrl", "creatorProfileUrl", reader)
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and throws here. Example:
        // {"contentType":"post"} fails with a missing-property error for contentID, the first
        // absent field in argument order.
        return SocialReportContentRequestNetworkModel(contentType ?: throw Util.missingProperty("contentType",
            "contentType", reader), contentId ?: throw Util.missingProperty("contentID", "contentID", reader),
            reasonId ?: throw Util.missingProperty("reasonID", "reasonID", reader), reason ?: throw Util.missingProperty(
                "reason", "reason", reader), contentUrl ?: throw Util.missingProperty("contentUrl", "contentUrl",
                reader), reporterProfileUrl ?: throw Util.missingProperty("reporterProfileUrl",
                "reporterProfileUrl", reader), creatorProfileUrl ?: throw Util.missingProperty(
                    "creatorProfileUrl", "creatorProfileUrl", reader))
    }


    override fun toJson(writer: JsonWriter, value: SocialReportContentRequestNetworkModel?) {
        // Nulls are refused; callers wanting null support must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling used when reading.
        writer.beginObject()
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("contentID")
        stringAdapter.toJson(writer, value.contentID)
        writer.name("reasonID")
        stringAdapter.toJson(writer, value.reasonID)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("contentUrl")
        stringAdapter.toJson(writer, value.contentUrl)
        writer.name("reporterProfileUrl")
        stringAdapter.toJson(writer, value.reporterProfileUrl)
        writer.name("creatorProfileUrl")
        stringAdapter.toJson(writer, value.creatorProfileUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialReportContentRequestNetworkModel)"
    }
}
