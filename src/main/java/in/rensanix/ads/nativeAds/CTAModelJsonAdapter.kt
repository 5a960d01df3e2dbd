/*
 * Converts between JSON objects and CTAModel using Moshi's streaming reader and writer. fromJson
 * walks the object's keys and matches each against a precomputed options table. It hands each
 * value to a shared String adapter or to a List<String> adapter. Values wait in nullable locals
 * until the object closes, and then the constructor call requires every one of them. toJson writes
 * the same six keys in a fixed order, and the adapter keeps no state between calls.
 */
package `in`.rensanix.ads.nativeAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CTAModelJsonAdapter(moshi: Moshi) : JsonAdapter<CTAModel>() {
    /**
     * The key order here fixes the indices that selectName returns, from 0 for "type" to 5 for
     * "templateParams", and the when branches below depend on them. Reordering one side without
     * the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "link", "text",
        "imageUrl", "color", "templateParams")

    /**
     * One String adapter serves all five string fields, although the field name passed to Moshi is
     * only "type".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val listStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "templateParams")

    override fun fromJson(reader: JsonReader): CTAModel {
        var type: String? = null
        var link: String? = null
        var text: String? = null
        var imageUrl: String? = null
        var color: String? = null
        var templateParams: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key throws through unexpectedNull instead of leaving
            // the local null. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                1 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                }
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                }
                4 -> {
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                        "color", reader)
                }
                5 -> {
                    templateParams = listStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "templateParams", "templateParams", reader)
                }
                -1 -> {
                    // On -1, selectName has not consumed the unknown key, so the name and then its
                    // value are skipped. For example, {"type":"x","extra":1,...} ignores "extra".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its local null, which triggers missingProperty. The
        // checks run in constructor-argument order, so if both "link" and "color" are missing, the
        // error names "link".
        return CTAModel(type
            ?:throw Util.missingProperty("type", "type", reader), link
            ?: throw Util.missingProperty("link", "link", reader), text
            ?: throw Util.missingProperty("text", "text", reader), imageUrl
            ?: throw Util.missingProperty("imageUrl", "imageUrl", reader), color
            ?: throw Util.missingProperty("color", "color", reader), templateParams
            ?: throw Util.missingProperty("templateParams", "templateParams", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CTAModel?) {
        // A null model is rejected instead of being written as JSON null, so callers who want null
        // output must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("templateParams")
        listStringAdapter.toJson(writer, value_.templateParams)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 30 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 8 for
        // "CTAModel" and 1 for ')'.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("CTAModel").append(')')
        }
    }

}
