/*
 * Converts between a JSON object with a single "data" key and UpdateProfileResponse, handing the
 * nested value to the adapter Moshi supplies for SocialUserProfileNetworkModel. fromJson reads key
 * by key, keeps the last "data" value seen and skips unknown keys. toJson writes that one key
 * back. Null is refused in every direction: an explicit JSON null, an absent key and a null value
 * to write each throw.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val socialUserProfileNetworkModelAdapter: JsonAdapter<SocialUserProfileNetworkModel> =
        moshi.adapter<SocialUserProfileNetworkModel>(SocialUserProfileNetworkModel::class.java,
            emptySet(), "data")

    /**
     * The capacity 43 is the exact length: 21 characters of "GeneratedJsonAdapter(", 21 of the
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfileResponse {
        var data: SocialUserProfileNetworkModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives the key's index in options, so 0 means "data", and a repeated
                // key overwrites the earlier value.
                0 -> data = socialUserProfileNetworkModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        socialUserProfileNetworkModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
