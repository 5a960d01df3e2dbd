/*
 * Converts MoengageInAppConfig to and from a JSON object with the keys blockedList and contexts,
 * passing each value to an adapter that Moshi supplies for its nested generic type. Both keys are
 * required. fromJson skips unknown keys, fails on an explicit null, and fails after the object
 * ends if either key never appeared. toJson writes both keys in order and rejects a null value.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MoengageInAppConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MoengageInAppConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blockedList", "contexts")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * List<String> rather than for a raw List.
     */
    private val blockedListAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "blockedList")

    /**
     * Builds Map<String, List<String>> by nesting one parameterized type inside another.
     */
    private val contextsAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "contexts")

    override fun fromJson(reader: JsonReader): MoengageInAppConfig {
        var blockedList: List<String>? = null
        var contexts: Map<String, List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> blockedList = blockedListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedList", "blockedList", reader)
                1 -> contexts = contextsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contexts", "contexts", reader)
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after the whole object has been consumed.
        return MoengageInAppConfig(blockedList ?: throw Util.missingProperty("blockedList", "blockedList", reader),
            contexts ?: throw Util.missingProperty("contexts", "contexts", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MoengageInAppConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blockedList")
        blockedListAdapter.toJson(writer, value_.blockedList)
        writer.name("contexts")
        contextsAdapter.toJson(writer, value_.contexts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MoengageInAppConfig)"
    }
}
