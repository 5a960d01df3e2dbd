/*
 * Converts SocialCreatePostWithNewWidgetNetworkModel to and from a JSON object with two required
 * string keys, id and type, using Moshi. fromJson walks the object once, matches each key against
 * a fixed options table and keeps the values in locals. It builds the model only after the object
 * closes, so both keys must appear and neither may be null. toJson writes the same two keys in a
 * fixed order.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SocialCreatePostWithNewWidgetNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialCreatePostWithNewWidgetNetworkModel>() {
    /**
     * The order of names here sets the indexes selectName returns: 0 for id, 1 for type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    /**
     * One adapter serves both string fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): SocialCreatePostWithNewWidgetNetworkModel {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                }
                1 -> {
                    type = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with id still null and fails with a missing-property
        // error before any model is made.
        return SocialCreatePostWithNewWidgetNetworkModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SocialCreatePostWithNewWidgetNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 63 is the exact output length: 21 chars of prefix, 41 of class name and 1
        // closing paren.
        return buildString(63) {
                    append("GeneratedJsonAdapter(")
                    append("SocialCreatePostWithNewWidgetNetworkModel").append(')')
                }

    }
}
