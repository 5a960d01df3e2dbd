/*
 * Reads and writes SocialPostRichContentAssetTagInfoNetworkModel as a JSON object with six keys.
 * fromJson accepts the keys in any order, stores each value in a local, and builds the model after
 * endObject. toJson writes all six keys in a fixed order. Only type must be present and non-null.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPostRichContentAssetTagInfoNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostRichContentAssetTagInfoNetworkModel>() {

    /**
     * Each name's position in this list is the index selectName returns below, so reordering the
     * list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "type", "slug", "text", "viewText", "editText")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sid")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SocialPostRichContentAssetTagInfoNetworkModel {
        var sid: String? = null
        var type: String? = null
        var slug: String? = null
        var text: String? = null
        var viewText: String? = null
        var editText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and for the optional fields a later
            // null also overwrites it.
            when (reader.selectName(options)) {
                0 -> sid = nullableStringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> slug = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> viewText = nullableStringAdapter.fromJson(reader)
                5 -> editText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value; unknown keys such as "color" are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type key is caught only here, after the whole object has been read; an
        // explicit "type": null has already failed inside the loop.
        return SocialPostRichContentAssetTagInfoNetworkModel(
            sid = sid,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            slug = slug,
            text = text,
            viewText = viewText,
            editText = editText
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostRichContentAssetTagInfoNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        // Null optional fields are still handed to the writer, and the writer's serializeNulls
        // setting decides whether their names appear.
        nullableStringAdapter.toJson(writer, value_.sid)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("viewText")
        nullableStringAdapter.toJson(writer, value_.viewText)
        writer.name("editText")
        nullableStringAdapter.toJson(writer, value_.editText)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialPostRichContentAssetTagInfoNetworkModel)"
    }
}
