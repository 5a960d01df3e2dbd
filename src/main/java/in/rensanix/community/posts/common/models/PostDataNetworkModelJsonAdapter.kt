/*
 * Converts PostDataNetworkModel to and from a JSON object with the keys body, richContent, counts
 * and version, handing each value to a Moshi adapter built once in the constructor. fromJson
 * gathers values into nullable locals and tracks in a bit mask whether the defaultable version
 * parameter was seen. It then calls either the plain constructor or a reflective defaults
 * constructor cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import richcontent.RichContentItem

class PostDataNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostDataNetworkModel>() {
    /**
     * The index order here matches the when branches in fromJson: 0 body, 1 richContent, 2 counts,
     * 3 version.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "richContent", "counts", "version")
    private val bodyAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "body")
    private val richContentAdapter: JsonAdapter<List<RichContentItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RichContentItem::class.java),
            emptySet(), "richContent")
    private val countsAdapter: JsonAdapter<PostReactionCountNetworkModel> =
        moshi.adapter(PostReactionCountNetworkModel::class.java, emptySet(), "counts")
    private val versionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<PostDataNetworkModel>? = null

    override fun fromJson(reader: JsonReader): PostDataNetworkModel {
        // All 32 bits start set; bit 3 (value 8) stands for the fourth parameter, version, and is
        // cleared only when version is read, so the other bits stay set.
        var mask0 = -1
        var body: List<String>? = null
        var richContent: List<RichContentItem>? = null
        var counts: PostReactionCountNetworkModel? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // later by missingProperty.
                0 -> body =
                    bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                1 -> richContent =
                    richContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("richContent",
                        "richContent", reader)
                2 -> counts =
                    countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts", "counts",
                        reader)
                3 -> {
                    version =
                        versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                            reader)
                    // Clear the bit of the defaulted "version" parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with version present, -1 and 0xfffffff7 gives 0xfffffff7 (-9), so this branch
        // runs; without version the mask stays -1 and the defaults constructor is used. The cast
        // of version is sound because the bit is cleared only after it is assigned.
        if (mask0 == 0xfffffff7.toInt()) {
            // Every defaulted parameter was read, so the constructor can be called directly.
            return PostDataNetworkModel(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                richContent = richContent ?: throw Util.missingProperty("richContent", "richContent",
                    reader),
                counts = counts ?: throw Util.missingProperty("counts", "counts", reader),
                version = version as String
            )
        } else {
            // Use the synthetic defaults constructor so missing values fall back to their defaults.
            val localConstructor: Constructor<PostDataNetworkModel> = this.constructorRef
                ?: PostDataNetworkModel::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, PostReactionCountNetworkModel::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // body, richContent and counts are still required on this path; version goes in as
            // null and the set bit 3 in the mask tells the constructor to use its default, while
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                body ?: throw Util.missingProperty("body", "body", reader),
                richContent ?: throw Util.missingProperty("richContent", "richContent", reader),
                counts ?: throw Util.missingProperty("counts", "counts", reader),
                version,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written; the four keys are always written in the same
     * order, each through its own adapter.
     */
    override fun toJson(writer: JsonWriter, value: PostDataNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("richContent")
        richContentAdapter.toJson(writer, value.richContent)
        writer.name("counts")
        countsAdapter.toJson(writer, value.counts)
        writer.name("version")
        versionAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostDataNetworkModel)"
}
