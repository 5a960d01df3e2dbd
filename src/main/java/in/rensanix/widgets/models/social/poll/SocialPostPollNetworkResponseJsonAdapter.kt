/*
 * Converts between JSON objects and SocialPostPollNetworkResponse with Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed name table and hands the value to a
 * per-type adapter fetched from Moshi at construction. It keeps the results in nullable locals and
 * builds the model only after the closing brace, so key order in the input does not matter. toJson
 * writes the same eight keys in a fixed order. Nested options, counts and rich content go through
 * whatever adapters Moshi returns for those types.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel

internal class SocialPostPollNetworkResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SocialPostPollNetworkResponse>() {
    /**
     * Positions in this table are the numbers matched by the when in fromJson, so adding or
     * reordering a name means renumbering those branches; selectName gives -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question",
            "options", "expiresAt", "creatorId", "counts", "richContent", "contributed")
    /**
     * One String adapter serves id, question and creatorId; the trailing name argument only labels
     * the lookup and does not pick the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    /**
     * List is erased at runtime, so the element type is rebuilt with newParameterizedType to let
     * Moshi pick the adapter for each option object.
     */
    private val optionsAdapter: JsonAdapter<List<SocialPostPollOptionsNetworkResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SocialPostPollOptionsNetworkResponse::class.java), emptySet(), "options")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expiresAtTimeStamp")
    private val countsAdapter: JsonAdapter<SocialPollCountsNetworkResponse> =
            moshi.adapter(SocialPollCountsNetworkResponse::class.java, emptySet(), "counts")
    private val richContentAdapter: JsonAdapter<Map<String, PostRichContentNetworkModel>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    PostRichContentNetworkModel::class.java), emptySet(), "richContent")
    /**
     * Same String type as stringAdapter, but its result is stored without a null check, so a JSON
     * null and an absent key both leave contributed null.
     */
    private val contributedAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contributed")

    override fun fromJson(reader: JsonReader): SocialPostPollNetworkResponse {
        // Null in these locals means "not seen yet"; a key that appears twice simply overwrites
        // the earlier value.
        var id: String? = null
        var question: String? = null
        var options_: List<SocialPostPollOptionsNetworkResponse>? = null
        var expiresAtTimeStamp: Long? = null
        var creatorId: String? = null
        var counts: SocialPollCountsNetworkResponse? = null
        var richContent: Map<String, PostRichContentNetworkModel>? = null
        var contributed: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once, naming both the Kotlin
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question", "question", reader)
                // The local carries a trailing underscore because options already names the key
                // table, and that spelling is what the error message reports.
                2 -> options_ = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_", "options", reader)
                3 -> expiresAtTimeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresAtTimeStamp", "expiresAt", reader)
                4 -> creatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "creatorId", "creatorId", reader)
                5 -> counts = countsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "counts", "counts", reader)
                6 -> richContent = richContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "richContent", "richContent", reader)
                // Only optional field: no null check here and none at construction.
                7 -> contributed = contributedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so with both question and counts absent
        // the error reports question.
        return SocialPostPollNetworkResponse(
                id = id ?: throw Util.missingProperty("id", "id",
                        reader),
                question = question ?: throw Util.missingProperty("question",
                        "question", reader),
                options = options_ ?: throw Util.missingProperty("options_",
                        "options", reader),
                expiresAtTimeStamp = expiresAtTimeStamp ?: throw Util.missingProperty(
                        "expiresAtTimeStamp", "expiresAt", reader),
                creatorId = creatorId ?: throw Util.missingProperty("creatorId",
                        "creatorId", reader),
                counts = counts ?: throw Util.missingProperty("counts",
                        "counts", reader),
                richContent = richContent ?: throw Util.missingProperty("richContent",
                        "richContent", reader),
                contributed = contributed
        )
    }

    /**
     * Keys are written under their JSON names, so expiresAtTimeStamp goes out as "expiresAt" and
     * fromJson reads it back into the same property.
     */
    override fun toJson(writer: JsonWriter, value_: SocialPostPollNetworkResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAtTimeStamp)
        writer.name("creatorId")
        stringAdapter.toJson(writer, value_.creatorId)
        writer.name("counts")
        countsAdapter.toJson(writer, value_.counts)
        writer.name("richContent")
        richContentAdapter.toJson(writer, value_.richContent)
        writer.name("contributed")
        contributedAdapter.toJson(writer, value_.contributed)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted model; it holds no field values.
     */
    override fun toString(): String {
        return StringBuilder(51)
                .append("GeneratedJsonAdapter(").append("SocialPostPollNetworkResponse")
                .append(')')
                .toString()
    }
}
