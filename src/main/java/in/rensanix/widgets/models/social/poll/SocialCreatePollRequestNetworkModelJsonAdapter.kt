/*
 * Serializes SocialCreatePollRequestNetworkModel to JSON and parses it back with Moshi. The
 * constructor resolves one child adapter per field type from the given Moshi, including a list
 * adapter for the answers and a map adapter for rich content, so Moshi must be able to build an
 * adapter for PostRichContentNetworkModel. fromJson buffers each field in a nullable local, since
 * keys may arrive in any order. It then requires all four and throws JsonDataException for an
 * explicit null or a missing key.
 */
package `in`.rensanix.widgets.models.social.poll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import `in`.rensanix.widgets.models.social.PostRichContentNetworkModel

class SocialCreatePollRequestNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialCreatePollRequestNetworkModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("question", "options", "secondsToExpiry", "richContent")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * Types.newParameterizedType builds List<String> at runtime, because a class literal alone
     * loses the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "options")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "secondsToExpiry")

    private val richContentAdapter: JsonAdapter<Map<String, PostRichContentNetworkModel>> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            PostRichContentNetworkModel::class.java
        ), emptySet(), "richContent")

    public override fun fromJson(reader: JsonReader): SocialCreatePollRequestNetworkModel {
        reader.beginObject()
        var question: String? = null
        // Named options_ so it does not shadow the options field passed to selectName. Error
        // messages still report options as the JSON name.
        var options_: List<String>? = null
        var secondsToExpiry: Long? = null
        var richContent: Map<String, PostRichContentNetworkModel>? = null
        while (reader.hasNext()) {
            // The index follows the order of names in options, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(options)) {
                0 ->
                    question = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question",
                    "question", reader)
                1 ->
                    options_ = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_",
                    "options", reader)
                2 ->
                    secondsToExpiry = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secondsToExpiry",
                    "secondsToExpiry", reader)
                3 ->
                    richContent = richContentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("richContent",
                    "richContent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis fires only for a key that never appeared, because an explicit null has
        // already thrown inside the loop.
        return SocialCreatePollRequestNetworkModel(
            question ?: throw Util.missingProperty("question", "question",
            reader),
            options_ ?: throw Util.missingProperty("options_", "options",
            reader),
            secondsToExpiry ?: throw Util.missingProperty("secondsToExpiry", "secondsToExpiry",
            reader),
            richContent ?: throw Util.missingProperty("richContent", "richContent",
            reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SocialCreatePollRequestNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in declaration order. The list and map are serialized by the
        // adapters resolved in the constructor.
        writer.beginObject()
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value_.options)
        writer.name("secondsToExpiry")
        longAdapter.toJson(writer, value_.secondsToExpiry)
        writer.name("richContent")
        richContentAdapter.toJson(writer, value_.richContent)
        writer.endObject()
    }

    /**
     * 57 matches the built string's length: a 21-character prefix, 35 of class name and one
     * parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("SocialCreatePollRequestNetworkModel")
        append(')')
    }
}
