/*
 * Converts CommentWidgetContentDataNetworkModel to and from JSON, reading one optional url field
 * through a String adapter that is resolved once at construction.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentWidgetContentDataNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommentWidgetContentDataNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String {
        val sb = StringBuilder(58)
        sb.append("GeneratedJsonAdapter(")
        sb.append("CommentWidgetContentDataNetworkModel")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CommentWidgetContentDataNetworkModel {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, which is 0 for url, or -1 for unknown
            // names; those names are skipped with their values, so {"url":"a","x":1} yields url
            // "a".
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without url, such as {}, still succeeds with url left null.
        return CommentWidgetContentDataNetworkModel(url = url)
    }

    override fun toJson(writer: JsonWriter, value_: CommentWidgetContentDataNetworkModel?) {
        // Null instances are rejected instead of being written as JSON null; callers that need
        // null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
