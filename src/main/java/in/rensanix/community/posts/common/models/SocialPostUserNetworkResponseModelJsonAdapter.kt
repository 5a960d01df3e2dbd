/*
 * Converts SocialPostUserNetworkResponseModel to and from a JSON object with keys id, name,
 * handle, dpUrl and badges, handing each value to a per-type adapter taken from the Moshi instance
 * at construction. fromJson walks the object once, storing each value in a local variable chosen
 * by its position in options, and then builds the model. For that reason id and badges must be
 * present and non-null, while name, handle and dpUrl may be absent or null. toJson writes all five
 * keys in a fixed order.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NAME_SHADOWING")
public class SocialPostUserNetworkResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialPostUserNetworkResponseModel>() {
    /**
     * The positions of these names are the branch numbers in the when inside fromJson, so any
     * reordering or insertion here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "handle", "dpUrl",
        "badges",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Values read through this adapter may be null, and the name, handle and dpUrl branches keep
     * that null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    private val socialPostCreatorBadgesNetworkResponseModelAdapter: JsonAdapter<SocialPostCreatorBadgesNetworkResponseModel>
            = moshi.adapter(SocialPostCreatorBadgesNetworkResponseModel::class.java, emptySet(),
        "badges")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("SocialPostUserNetworkResponseModel").append(')') 
    }

    override fun fromJson(reader: JsonReader): SocialPostUserNetworkResponseModel {
        var id: String? = null
        var name: String? = null
        var handle: String? = null
        var dpUrl: String? = null
        var badges: SocialPostCreatorBadgesNetworkResponseModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull, while an
                // id key that is absent is caught after the loop by missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> handle = nullableStringAdapter.fromJson(reader)
                3 -> dpUrl = nullableStringAdapter.fromJson(reader)
                4 -> badges = socialPostCreatorBadgesNetworkResponseModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("badges", "badges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only id and badges gives a model whose name, handle and dpUrl
        // are null, while leaving out badges throws.
        return SocialPostUserNetworkResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            handle = handle,
            dpUrl = dpUrl,
            badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostUserNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed to the writer even when null, so whether such pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value_.handle)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.name("badges")
        socialPostCreatorBadgesNetworkResponseModelAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }
}
