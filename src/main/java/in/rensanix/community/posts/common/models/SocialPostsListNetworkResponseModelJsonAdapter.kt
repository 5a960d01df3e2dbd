/*
 * Reads and writes SocialPostsListNetworkResponseModel as a JSON object with the keys group and
 * posts. It uses a group adapter and a List adapter whose element type is built with
 * Types.newParameterizedType. Neither field is required: fromJson leaves any absent or null key as
 * null, never throws for a missing property, and skips unknown keys. toJson emits both keys in
 * order.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NAME_SHADOWING")
public class SocialPostsListNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostsListNetworkResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group", "posts")

    private val nullableSocialGetPostsListGroupNetworkResponseModelAdapter:
            JsonAdapter<SocialGetPostsListGroupNetworkResponseModel?> = moshi.adapter(
        SocialGetPostsListGroupNetworkResponseModel::class.java,
        emptySet(), "group"
    )

    /**
     * Types.newParameterizedType keeps the element type, because List::class.java alone erases it
     * and Moshi could not pick the adapter for posts.
     */
    private val nullableListOfSocialPostNetworkResponseModelAdapter:
            JsonAdapter<List<SocialPostNetworkResponseModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        SocialPostNetworkResponseModel::class.java),
        emptySet(), "posts")

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("SocialPostsListNetworkResponseModel").append(')') }

    /**
     * Example: an object holding only an empty posts array gives group null and an empty list, and
     * an empty object gives both null.
     */
    override fun fromJson(reader: JsonReader): SocialPostsListNetworkResponseModel {
        var group: SocialGetPostsListGroupNetworkResponseModel? = null
        var posts: List<SocialPostNetworkResponseModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> group =
                        nullableSocialGetPostsListGroupNetworkResponseModelAdapter.fromJson(reader)

                1 -> posts =
                        nullableListOfSocialPostNetworkResponseModelAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, nested objects included, which keeps the reader aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialPostsListNetworkResponseModel(
            group = group,
            posts = posts
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostsListNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        nullableSocialGetPostsListGroupNetworkResponseModelAdapter.toJson(writer, value_.group)
        writer.name("posts")
        nullableListOfSocialPostNetworkResponseModelAdapter.toJson(writer, value_.posts)
        writer.endObject()
    }
}
