/*
 * Converts TopicItem to and from a JSON object with the keys occurrences, word, sid and sector.
 * The occurrences list goes through a List of Float adapter, and the three String fields share one
 * String adapter. fromJson clears a mask bit for each key it reads, then builds the item directly
 * when all four appeared. Otherwise it goes through a cached default-argument constructor. toJson
 * writes the four keys in the same order as the options.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicItemJsonAdapter(moshi: Moshi) : JsonAdapter<TopicItem>() {
    /**
     * Each position is the index that selectName returns and that the when branches in fromJson
     * expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("occurrences", "word", "sid",
        "sector")

    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>?> =
        moshi.adapter<List<Float>?>(Types.newParameterizedType(List::class.java,
        Float::class.javaObjectType), emptySet(), "occurrences")

    /**
     * Used for word, sid and sector alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "word")

    @Volatile
    private var constructorRef: Constructor<TopicItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TopicItem)"

    override fun fromJson(reader: JsonReader): TopicItem {
        reader.beginObject()
        var occurrences: List<Float>? = null
        var word: String? = null
        var sid: String? = null
        var sector: String? = null
        // Bits 1, 2, 4 and 8 belong to occurrences, word, sid and sector; any key that is read
        // clears its bit, including one whose value is null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    occurrences = nullableListOfFloatAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    word = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    sector = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned when the JSON
                    // carries keys outside the options.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, so every key was present.
        return if (mask == -16) {
            TopicItem(
                occurrences = occurrences,
                word = word,
                sid = sid,
                sector = sector
            )
        } else {
            // Found once by its parameter types, including the trailing Int mask and marker, then
            // kept in constructorRef; with only word and sid present the mask is -7, so
            // occurrences and sector take their null defaults.
            val localConstructor = constructorRef ?: TopicItem::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(occurrences, word, sid, sector, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopicItem?) {
        // Null input is refused; properties that are null are still passed on, and the writer
        // decides whether they appear.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("occurrences")
        nullableListOfFloatAdapter.toJson(writer, value_.occurrences)
        writer.name("word")
        nullableStringAdapter.toJson(writer, value_.word)
        writer.name("sid")
        nullableStringAdapter.toJson(writer, value_.sid)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.endObject()
    }
}
