/*
 * Reads and writes AssetStatus as JSON under the keys assetType and status, both of them optional
 * strings.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssetStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AssetStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assetType", "status")

    /**
     * This one nullable string adapter reads both properties, even though it is created under the
     * name assetType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "assetType")

    override fun toString(): String = "GeneratedJsonAdapter(AssetStatus)"

    override fun fromJson(reader: JsonReader): AssetStatus {
        var assetType: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is assetType and index 1 is status, matching the order of the options; for
            // {"status": "done"}, assetType stays null.
            when (reader.selectName(options)) {
                0 -> assetType = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume unknown names, so they are skipped together with
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssetStatus(assetType = assetType, status = status)
    }

    override fun toJson(writer: JsonWriter, value_: AssetStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this fixed order; the writer's null setting decides whether
        // nulls are kept or dropped.
        writer.name("assetType")
        nullableStringAdapter.toJson(writer, value_.assetType)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
