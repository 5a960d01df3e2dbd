/*
 * Converts SocialViewCountNetworkRequest to and from a JSON object with the keys "groups" and
 * "deviceId". The list adapter is built from a parameterized List type, so each element goes
 * through whatever adapter Moshi supplies for SocialViewCountGroupsNetworkRequest. fromJson
 * accepts the keys in any order and ignores unknown keys, but it requires both known keys. toJson
 * writes groups first.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialViewCountNetworkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialViewCountNetworkRequest>() {
    /**
     * selectName returns 0 for "groups", 1 for "deviceId" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groups", "deviceId")

    /**
     * Types.newParameterizedType builds List<SocialViewCountGroupsNetworkRequest> at runtime,
     * because a plain class literal cannot carry the element type.
     */
    private val listOfSocialViewCountGroupsNetworkRequestAdapter: JsonAdapter<List<SocialViewCountGroupsNetworkRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SocialViewCountGroupsNetworkRequest::class.java
            ), emptySet(), "groups"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * 51 = 21 for the prefix + 29 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SocialViewCountNetworkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialViewCountNetworkRequest {
        var groups: List<SocialViewCountGroupsNetworkRequest>? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array passes this check and gives an empty list. Only an
                    // explicit null throws.
                    groups = listOfSocialViewCountGroupsNetworkRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("groups", "groups", reader)
                }

                1 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "deviceId", reader
                    )
                }

                -1 -> {
                    // An unknown key is dropped by skipping both its name and its value. This
                    // leaves the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialViewCountNetworkRequest(
            groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialViewCountNetworkRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("groups")
        listOfSocialViewCountGroupsNetworkRequestAdapter.toJson(writer, value_.groups)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
