/*
 * Reads and writes DigitalGoldLearnMoreBlogList as a JSON object with six fixed keys, using Moshi
 * adapters looked up once when the adapter is built. fromJson walks the object key by key and
 * matches each name against one options table. It stores each value in a nullable local and builds
 * the object only after the whole JSON object is consumed. All six fields are required: a JSON
 * null throws at once, and an absent key throws after endObject. toJson throws on a null value and
 * otherwise writes all six keys in a fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitalGoldLearnMoreBlogListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DigitalGoldLearnMoreBlogList>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the when branches in
     * fromJson must keep the same numbering; reordering one without the other puts values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateOfPublish",
            "isVideo", "readTimeMin", "title", "url", "videoTag")

    /**
     * One String adapter serves dateOfPublish, title, url and videoTag; the name argument only
     * labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "dateOfPublish")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isVideo")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "readTimeMin")

    override fun fromJson(reader: JsonReader): DigitalGoldLearnMoreBlogList {
        // Each local starts null, so a local still null after the loop means its key never
        // appeared.
        var dateOfPublish: String? = null
        var isVideo: Boolean? = null
        var readTimeMin: Int? = null
        var title: String? = null
        var url: String? = null
        var videoTag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    dateOfPublish = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dateOfPublish", "dateOfPublish",
                            reader)
                }
                1 -> {
                    isVideo = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isVideo", "isVideo", reader)
                }
                2 -> {
                    readTimeMin = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("readTimeMin", "readTimeMin", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }
                5 -> {
                    videoTag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("videoTag", "videoTag", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"title":"x"} on its own fails here at dateOfPublish, the first missing
        // property checked.
        return DigitalGoldLearnMoreBlogList(
                dateOfPublish = dateOfPublish ?: throw Util.missingProperty("dateOfPublish",
                        "dateOfPublish", reader),
                isVideo = isVideo ?: throw Util.missingProperty("isVideo", "isVideo", reader),
                readTimeMin = readTimeMin ?: throw Util.missingProperty("readTimeMin",
                        "readTimeMin", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                videoTag = videoTag ?: throw Util.missingProperty("videoTag", "videoTag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DigitalGoldLearnMoreBlogList?) {
        // Callers that need null output must wrap this adapter with nullSafe(), as the message
        // states.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateOfPublish")
        stringAdapter.toJson(writer, value.dateOfPublish)
        writer.name("isVideo")
        booleanAdapter.toJson(writer, value.isVideo)
        writer.name("readTimeMin")
        intAdapter.toJson(writer, value.readTimeMin)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("videoTag")
        stringAdapter.toJson(writer, value.videoTag)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DigitalGoldLearnMoreBlogList")
        append(')')
    }
}
