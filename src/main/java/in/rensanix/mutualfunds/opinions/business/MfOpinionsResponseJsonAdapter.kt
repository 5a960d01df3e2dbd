/*
 * Converts MfOpinionsResponse to and from JSON for Moshi. fromJson walks the object once and
 * matches each key against a fixed options table. It hands the video list and the flag to adapters
 * that are fetched from the Moshi instance when the adapter is built. toJson writes both fields
 * back in a fixed order.
 */
package `in`.rensanix.mutualfunds.opinions.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MfOpinionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MfOpinionsResponse>() {
    /**
     * selectName returns a name's position in this table, so "videos" is branch 0 and "hasMore" is
     * branch 1 below; reordering the names would swap the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videos", "hasMore")

    private val listOfVideoAdapter: JsonAdapter<List<MfOpinionVideo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MfOpinionVideo::class.java), emptySet(), "videos")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasMore")

    override fun toString(): String = "GeneratedJsonAdapter(MfOpinionsResponse)"

    override fun fromJson(reader: JsonReader): MfOpinionsResponse {
        var videos: List<MfOpinionVideo>? = null
        // hasMore falls back to false when the key is absent, while an absent videos key throws
        // after the object ends.
        var hasMore = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws at once instead of being stored.
                0 -> videos = listOfVideoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos", "videos", reader)
                1 -> hasMore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore", "hasMore", reader)
                -1 -> {
                    // An unknown key (selectName gives -1) is skipped together with its value, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MfOpinionsResponse(
            videos = videos ?: throw Util.missingProperty("videos", "videos", reader),
            hasMore = hasMore
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfOpinionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videos")
        listOfVideoAdapter.toJson(writer, value_.videos)
        writer.name("hasMore")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.endObject()
    }
}
