/*
 * Turns a JSON object into a SocialFeedBaseNetworkModel and back, using only the cardType and
 * cardData keys. Reading scans the names once, passes each known value to its delegate adapter and
 * builds the model at the end; writing emits both keys in a fixed order.
 */
package `in`.rensanix.community.dashboard.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject
import java.io.IOException

class SocialFeedBaseNetworkModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialFeedBaseNetworkModel>() {

    /**
     * Index order here must match the when branches below: cardType is 0, cardData is 1, and any
     * other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "cardData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardType")

    private val nullableListOfJSONObjectAdapter: JsonAdapter<List<JSONObject>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JSONObject::class.java), emptySet(), "cardData")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialFeedBaseNetworkModel {
        // Null start values mean a missing key yields a null field, not an error.
        var cardType: String? = null
        var cardData: List<JSONObject>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped with their whole value, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key repeats, the last value wins.
                0 -> cardType = nullableStringAdapter.fromJson(reader)
                1 -> cardData = nullableListOfJSONObjectAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SocialFeedBaseNetworkModel(cardType = cardType, cardData = cardData)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: SocialFeedBaseNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field is written as a null value, which the writer drops together with its name
        // unless serializeNulls is on.
        writer.beginObject()
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, value_.cardType)
        writer.name("cardData")
        nullableListOfJSONObjectAdapter.toJson(writer, value_.cardData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialFeedBaseNetworkModel)"
    }
}
