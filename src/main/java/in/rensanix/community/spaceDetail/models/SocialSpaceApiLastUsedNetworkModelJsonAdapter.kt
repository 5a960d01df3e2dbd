/*
 * Reads and writes the recently used spaces wrapper with Moshi. The spaces key is required and may
 * not be null. Each element is handed to the item adapter, which Moshi finds through the
 * parameterized List type built at construction.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialSpaceApiLastUsedNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialSpaceApiLastUsedNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spaces")
    /**
     * newParameterizedType describes List<SocialSpaceApiLastUsedNetworkModelItem>, so one adapter
     * handles the whole array.
     */
    private val listAdapter: JsonAdapter<List<SocialSpaceApiLastUsedNetworkModelItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SocialSpaceApiLastUsedNetworkModelItem::class.java), emptySet(), "spaces"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SocialSpaceApiLastUsedNetworkModel)"

    override fun fromJson(reader: JsonReader): SocialSpaceApiLastUsedNetworkModel {
        var spaces: List<SocialSpaceApiLastUsedNetworkModelItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> spaces = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spaces", "spaces", reader)
                -1 -> {
                    // Any key other than spaces is skipped with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted; only an absent key fails here.
        return SocialSpaceApiLastUsedNetworkModel(spaces ?: throw Util.missingProperty("spaces", "spaces", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceApiLastUsedNetworkModel?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("spaces")
        listAdapter.toJson(writer, value_.spaces)
        writer.endObject()
    }
}
