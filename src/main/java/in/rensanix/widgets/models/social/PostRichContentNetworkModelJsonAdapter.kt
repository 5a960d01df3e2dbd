/*
 * Converts PostRichContentNetworkModel to and from JSON, handing each field to a Moshi adapter
 * looked up once in the constructor. Reading requires all three fields to be present and non-null,
 * and writing emits them in the order id, type, info.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostRichContentNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostRichContentNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "info")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<PostRichContentTypeNetworkModel> =
        moshi.adapter(PostRichContentTypeNetworkModel::class.java, emptySet(), "type")
    private val infoAdapter: JsonAdapter<PostRichContentInfoNetworkModel> =
        moshi.adapter(PostRichContentInfoNetworkModel::class.java, emptySet(), "info")

    override fun toString(): String {
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(")
        sb.append("PostRichContentNetworkModel")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PostRichContentNetworkModel {
        // Fields start as null so that absence can be detected after the loop; if a key repeats,
        // the last value wins.
        var id: String? = null
        var type: PostRichContentTypeNetworkModel? = null
        var info: PostRichContentInfoNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null for a field fails at once with unexpectedNull, before
                    // the rest of the object is read.
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = this.typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    info = this.infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                }
                -1 -> {
                    // Unrecognized keys and their values are skipped, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject. For example, {"id":"a"} throws
        // missingProperty for type, the first absent field checked after id.
        return PostRichContentNetworkModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostRichContentNetworkModel?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for
        // nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("info")
        this.infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
