/*
 * Converts SocialBasePostNetworkResponseModel to and from JSON with the keys post and group. Each
 * value is delegated to an adapter fetched from the Moshi instance once, at construction. fromJson
 * reads the keys in any order and skips unknown ones. post must be present and non-null, while
 * group may be absent or null and ends up null in both cases. toJson writes post and then group.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialBasePostNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialBasePostNetworkResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post", "group")

    private val socialPostNetworkResponseModelAdapter:
            JsonAdapter<SocialPostNetworkResponseModel> =
        moshi.adapter(SocialPostNetworkResponseModel::class.java, emptySet(),
            "post")

    private
    /**
     * Typed as nullable so an explicit JSON null for group is accepted instead of raising
     * unexpectedNull.
     */
    val nullableSocialGetPostsListGroupNetworkResponseModelAdapter:
            JsonAdapter<SocialGetPostsListGroupNetworkResponseModel?> =
        moshi.adapter(SocialGetPostsListGroupNetworkResponseModel::class.java,
            emptySet(), "group")

    override fun toString(): String = StringBuilder(56)
            .append("GeneratedJsonAdapter(").append("SocialBasePostNetworkResponseModel")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): SocialBasePostNetworkResponseModel {
        var post: SocialPostNetworkResponseModel? = null
        var group: SocialGetPostsListGroupNetworkResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null post throws here; an absent post is caught after endObject as a missing
                // property.
                0 -> post = socialPostNetworkResponseModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("post", "post", reader)
                1 -> group =
                        nullableSocialGetPostsListGroupNetworkResponseModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built straight through the primary constructor because neither parameter has a default,
        // so no bitmask is tracked.
        return SocialBasePostNetworkResponseModel(
            post = post ?: throw Util.missingProperty("post", "post", reader),
            group = group
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialBasePostNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post")
        socialPostNetworkResponseModelAdapter.toJson(writer, value_.post)
        writer.name("group")
        // group is written even when null; whether the key appears in the output depends on the
        // writer's null serialization setting.
        nullableSocialGetPostsListGroupNetworkResponseModelAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
