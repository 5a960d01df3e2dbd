/*
 * Converts CreateCommentNetworkResponseModel to and from a JSON object with two required string
 * keys, "message" and "id". Both keys go through one shared String adapter from Moshi. Reading
 * accepts the keys in any order and skips unknown ones, and a null value or a missing key throws.
 * Writing emits message, then id.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateCommentNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCommentNetworkResponseModel>() {
    /**
     * selectName yields 0 for "message", 1 for "id" and -1 for anything else, and the when
     * branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "id")
    /**
     * A single String adapter serves both fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): CreateCommentNetworkResponseModel {
        var message: String? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If {"message":"ok"} arrives without an id, the id fallback throws missingProperty.
        return CreateCommentNetworkResponseModel(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCommentNetworkResponseModel?) {
        // The adapter only handles non-null values; wrap it with nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 55 is the exact length of the result: 21 + 33 + 1.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CreateCommentNetworkResponseModel").append(')')
    }
}
