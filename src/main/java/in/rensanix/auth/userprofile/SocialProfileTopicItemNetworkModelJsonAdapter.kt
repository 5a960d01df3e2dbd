/*
 * Converts between JSON objects and SocialProfileTopicItemNetworkModel with Moshi. fromJson walks
 * the object once and matches keys through a fixed options table. It reads each value with a
 * per-type delegate adapter and records in a bit mask which of name, category and visible
 * appeared. When all three appeared it calls the primary constructor directly. Otherwise it calls
 * the Kotlin defaults constructor through reflection and caches that constructor in a volatile
 * field kept across calls; toJson writes the six fields back in a fixed order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialProfileTopicItemNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialProfileTopicItemNetworkModel>() {
    /**
     * The defaults constructor is looked up the first time it is needed and then reused; two
     * threads reaching that point together may each look it up, and either result gets stored.
     */
    @Volatile
    private var constructorRef: Constructor<SocialProfileTopicItemNetworkModel>? = null
    /**
     * The order here fixes the index that selectName returns: id is 0 and visible is 5, matching
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "category",
        "iconUrl",
        "summary",
        "visible"
    )

    /**
     * One non-null String adapter serves id, name and category.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "iconUrl"
        )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "visible"
    )

    override fun toString(): String {
        // A capacity of 56 is the exact length: 21 for the prefix, 34 for the class name and 1 for
        // the closing parenthesis.
        return StringBuilder(56)
            .append("GeneratedJsonAdapter(")
            .append("SocialProfileTopicItemNetworkModel")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader) =
        reader.run {
            var id: String? = null
            var name: String? = null
            var category: String? = null
            var iconUrl: String? = null
            var summary: String? = null
            // False is only a placeholder; if visible is absent its mask bit stays set and the
            // constructor applies its own default instead.
            var visible: Boolean = false
            var localConstructorRef: Constructor<SocialProfileTopicItemNetworkModel>? =
                constructorRef
            // A cleared bit marks a defaulted argument that was present in the JSON
            var mask = -1
            beginObject()
            while (hasNext()) {
                // An unknown key (-1) is skipped along with its value, so extra fields in the
                // payload don't fail parsing.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    // A JSON null for a non-null field throws here instead of storing null; id
                    // clears no bit because it has no default and is checked after the loop.
                    0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    1 -> {
                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name", "name",
                            reader
                        )
                        // Bit 1 (value 2) is name's parameter position; clearing it tells the
                        // defaults constructor to keep the parsed value.
                        mask = mask and 2.inv()
                    }
                    2 -> {
                        category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "category",
                            "category", reader
                        )
                        mask = mask and 4.inv()
                    }
                    // iconUrl and summary track no bit, so an absent key and an explicit null both
                    // leave them null.
                    3 -> iconUrl = nullableStringAdapter.fromJson(reader)
                    4 -> summary = nullableStringAdapter.fromJson(reader)
                    5 -> {
                        visible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "visible",
                            "visible", reader)
                        mask = mask and 32.inv()
                    }
                }
            }
            endObject()
            // -39 is -1 with bits 2, 4 and 32 cleared, so it means name, category and visible were
            // all present. For example, a payload without category leaves mask at -35 and takes
            // the reflective path, where the set bit 4 makes category use its default.
            if (mask == -39) {
                SocialProfileTopicItemNetworkModel(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name as String,
                    category = category as String,
                    iconUrl = iconUrl,
                    summary = summary,
                    visible = visible
                )
            } else {
                if (localConstructorRef == null) {
                    // The parameter list is the six properties, then the Int mask and the marker
                    // type, which matches Kotlin's synthetic defaults constructor.
                    localConstructorRef = SocialProfileTopicItemNetworkModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { constructorRef = it }
                }
                // Unread fields go in as null or false; their set mask bits make the constructor
                // ignore those values and apply defaults, and the trailing null fills the marker
                // slot.
                localConstructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name, category,
                    iconUrl, summary, visible, mask, null
                )
            }
        }

    override fun toJson(writer: JsonWriter, value_: SocialProfileTopicItemNetworkModel?) {
        // The value must be non-null; callers that need null output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)

        writer.endObject()
    }
}
