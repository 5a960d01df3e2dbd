/*
 * Converts the comment-creation request to and from a JSON object with two required nested
 * objects, "group" and "data", each handled by its own adapter taken from the given Moshi.
 * fromJson accepts the keys in any order. A repeated key keeps its last value, and unknown keys
 * are skipped. It then throws if either field was never seen. toJson writes group first, then
 * data.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.community.posts.comment.models.SocialCommentNetworkModel

class CreateCommentNetworkRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCommentNetworkRequestModel>() {
    /**
     * selectName returns each name's position in this list: 0 for "group", 1 for "data", and -1
     * for any other name, which the when branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "data")
    private val createCommentGroupNetworkModelAdapter: JsonAdapter<CreateCommentGroupNetworkModel> =
        moshi.adapter<CreateCommentGroupNetworkModel>(
            CreateCommentGroupNetworkModel::class.java, emptySet(), "group"
        )
    private val socialCommentNetworkModelAdapter: JsonAdapter<SocialCommentNetworkModel> =
        moshi.adapter<SocialCommentNetworkModel>(
            SocialCommentNetworkModel::class.java, emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): CreateCommentNetworkRequestModel {
        var group: CreateCommentGroupNetworkModel? = null
        var data_: SocialCommentNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, so it is reported
                // differently from a key that is absent.
                0 -> group = createCommentGroupNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "group", "group", reader
                )
                1 -> data_ = socialCommentNetworkModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here; for example, {"group":{...}} alone fails on
        // data.
        return CreateCommentNetworkRequestModel(
            group = group ?: throw Util.missingProperty("group", "group", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateCommentNetworkRequestModel?) {
        // This adapter only handles non-null values, so callers that may pass null must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        createCommentGroupNetworkModelAdapter.toJson(writer, value_.group)
        writer.name("data")
        socialCommentNetworkModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 54 is the exact length of the result: 21 characters for the prefix, 32 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CreateCommentNetworkRequestModel").append(')')
    }
}
