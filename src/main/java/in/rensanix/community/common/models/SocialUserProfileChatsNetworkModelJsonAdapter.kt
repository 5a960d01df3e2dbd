/*
 * Converts SocialUserProfileChatsNetworkModel to and from a JSON object with a single chatId key.
 * fromJson skips all other keys and keeps the last chatId seen. It builds the model only after the
 * object is closed. toJson writes that one key.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialUserProfileChatsNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUserProfileChatsNetworkModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "chatId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "chatId")

    override fun fromJson(reader: JsonReader): SocialUserProfileChatsNetworkModel? {
        // Stays null until a chatId key is read; still null after the loop means the key was
        // absent, which missingProperty reports.
        var chatId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null value fails here with unexpectedNull and never reaches the
                    // non-null property.
                    chatId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chatId", "chatId", reader)
                }
            }
        }
        reader.endObject()
        return SocialUserProfileChatsNetworkModel(
            chatId ?: throw Util.missingProperty("chatId", "chatId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserProfileChatsNetworkModel?) {
        // A null model is rejected; a caller that needs a JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        this.stringAdapter.toJson(writer, value_.chatId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialUserProfileChatsNetworkModel)"
    }
}
