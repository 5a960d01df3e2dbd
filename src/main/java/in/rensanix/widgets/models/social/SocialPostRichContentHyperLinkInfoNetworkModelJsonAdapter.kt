/*
 * Reads and writes SocialPostRichContentHyperLinkInfoNetworkModel as a JSON object with nine keys.
 * fromJson collects values into locals in whatever key order arrives, skips unknown keys, and
 * builds the model after endObject. toJson emits all nine keys in a fixed order. url and text must
 * be present and non-null; the other seven may be null or absent.
 */
package `in`.rensanix.widgets.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPostRichContentHyperLinkInfoNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostRichContentHyperLinkInfoNetworkModel>() {

    /**
     * A name's index in this list equals the selectName result matched in fromJson; for example,
     * "videoId" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "text",
        "title",
        "description",
        "image",
        "type",
        "video",
        "videoId",
        "videoStartTime"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Uses the boxed Integer class, so a JSON null or an absent value can stay null;
     * "videoStartTime": 30 reads as 30.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "videoStartTime")

    override fun fromJson(reader: JsonReader): SocialPostRichContentHyperLinkInfoNetworkModel {
        var url: String? = null
        var text: String? = null
        var title: String? = null
        var description: String? = null
        var image: String? = null
        var type: String? = null
        var video: String? = null
        var videoId: String? = null
        var videoStartTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for url fails here with an error naming the property and
                // the reader path, before the rest of the object is read.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> image = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> video = nullableStringAdapter.fromJson(reader)
                7 -> videoId = nullableStringAdapter.fromJson(reader)
                // A later duplicate of any key overwrites the value that was read earlier.
                8 -> videoStartTime = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped first
                    // and then its value; unknown keys therefore cause no error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostRichContentHyperLinkInfoNetworkModel(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title,
            description = description,
            image = image,
            type = type,
            video = video,
            videoId = videoId,
            videoStartTime = videoStartTime
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SocialPostRichContentHyperLinkInfoNetworkModel?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("video")
        nullableStringAdapter.toJson(writer, value_.video)
        writer.name("videoId")
        nullableStringAdapter.toJson(writer, value_.videoId)
        writer.name("videoStartTime")
        // Null optional values are passed through to the writer, whose serializeNulls setting
        // decides whether the key is emitted.
        nullableIntAdapter.toJson(writer, value_.videoStartTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialPostRichContentHyperLinkInfoNetworkModel)"
    }
}
