/*
 * Converts MfOpinionVideo to and from JSON with Moshi. Reading walks the object's keys once,
 * matches each against options by index, skips unknown keys and then builds the video. The three
 * string fields must be present and non-null. A missing "opinions" key becomes an empty list, but
 * an explicit null there throws. Writing emits all four keys in a fixed order and rejects a null
 * video.
 */
package `in`.rensanix.mutualfunds.opinions.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MfOpinionVideoJsonAdapter(moshi: Moshi) : JsonAdapter<MfOpinionVideo>() {
    /**
     * The order here fixes the indexes that selectName returns in fromJson: 0 is "_id" and 3 is
     * "opinions".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "url", "opinions")

    /**
     * One string adapter serves id, title and url; "id" is only the name Moshi puts in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "opinions")

    override fun toString(): String = "GeneratedJsonAdapter(MfOpinionVideo)"

    override fun fromJson(reader: JsonReader): MfOpinionVideo {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var opinions: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1, and both its name and value are skipped so the
            // reader stays on the next key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                3 -> opinions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("opinions", "opinions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"_id":"a","title":"t"} the loop ends normally, and then missingProperty
        // throws for url.
        return MfOpinionVideo(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            opinions = opinions ?: emptyList()
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfOpinionVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("opinions")
        listOfStringAdapter.toJson(writer, value_.opinions)
        writer.endObject()
    }
}
