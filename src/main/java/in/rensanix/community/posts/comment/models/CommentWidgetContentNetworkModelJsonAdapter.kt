/*
 * Converts CommentWidgetContentNetworkModel to and from JSON by streaming through a Moshi
 * JsonReader and JsonWriter. It delegates each field to an adapter looked up once at construction
 * from the supplied Moshi instance. Reading matches field names against a prebuilt options table
 * and skips all other keys.
 */
package `in`.rensanix.community.posts.comment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import `in`.rensanix.widgets.models.social.CommentWidgetContentDataNetworkModel

class CommentWidgetContentNetworkModelJsonAdapter(
    moshi: Moshi
    ) :
    JsonAdapter<CommentWidgetContentNetworkModel>() {
    /**
     * The order here must match the when branches in fromJson: index 0 is type and index 1 is
     * data.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "data")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "type"
    )
    private val dataAdapter = moshi.adapter<CommentWidgetContentDataNetworkModel>(
        CommentWidgetContentDataNetworkModel::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): CommentWidgetContentNetworkModel {
        var type: String? = null
        var data: CommentWidgetContentDataNetworkModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index, or -1 for any other name. For example,
            // {"type":"poll","extra":1} sets type through branch 0 and skips extra through branch
            // -1.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its field null. A repeated key keeps the last value
        // read.
        return CommentWidgetContentNetworkModel(
            type,
            data
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentWidgetContentNetworkModel?) {
        if (value_ == null) {
            // A null model is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written in this fixed order, even when a field is null, leaving
        // null values to the field adapters.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CommentWidgetContentNetworkModel)"
    }
}
