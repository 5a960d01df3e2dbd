/*
 * Converts between JSON objects and SocialProfileUpdateNetworkModel with Moshi. fromJson reads
 * keys in one pass through a fixed options table and hands each value to a per-type adapter. It
 * clears a mask bit only for interests, the one property with a default. With interests present it
 * calls the constructor directly. Without it, it reflectively calls the Kotlin defaults
 * constructor, which is cached in a volatile field across calls, so interests becomes an empty
 * list; toJson writes the six fields in declaration order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialProfileUpdateNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialProfileUpdateNetworkModel>() {
    /**
     * The defaults constructor is looked up the first time it is needed and then reused; two
     * threads reaching that point together may each look it up, and either result gets stored.
     */
    @Volatile
    private var constructorRef: Constructor<SocialProfileUpdateNetworkModel>? = null
    /**
     * The order here fixes the index that selectName returns: name is 0 and dpUrl is 5, matching
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "handle",
        "summary",
        "expSince",
        "interests",
        "dpUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * The boxed Integer type, not the primitive, so a JSON null reads as null for expSince.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "expSince"
        )

    /**
     * A parameterized List<String> type, so Moshi resolves a list adapter whose elements are read
     * as strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "interests"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dpUrl"
    )

    override fun toString(): String {
        // A capacity of 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for
        // the closing parenthesis.
        return StringBuilder(53)
            .append("GeneratedJsonAdapter(")
            .append("SocialProfileUpdateNetworkModel")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader) =
        reader.run {
            var name: String? = null
            var handle: String? = null
            var summary: String? = null
            var expSince: Int? = null
            // Stays null when the key is absent; the defaults constructor then replaces it because
            // bit 4 is still set.
            var interests: List<String>? = null
            var dpUrl: String? = null
            var localConstructorRef: Constructor<SocialProfileUpdateNetworkModel>? =
                constructorRef
            // A cleared bit marks a defaulted argument that was present in the JSON
            var mask = -1
            beginObject()
            while (hasNext()) {
                // An unknown key (-1) is skipped along with its value, so extra fields don't fail
                // parsing.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    // name, handle and summary have no defaults and clear no bit: an explicit JSON
                    // null throws here, and an absent key is caught after the loop by
                    // missingProperty.
                    0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                    1 -> handle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "handle", "handle",
                        reader
                    )
                    2 ->
                        summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "summary",
                            "summary", reader
                        )
                    // expSince and dpUrl are nullable without defaults, so an absent key and an
                    // explicit null both give null.
                    3 -> expSince = nullableIntAdapter.fromJson(reader)
                    4 -> {
                        // An explicit JSON null for interests throws instead of falling back to
                        // the empty-list default.
                        interests = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "interests",
                            "interests", reader
                        )
                        // Bit 4 (value 16) is the position of interests, the fifth of the six
                        // parameters.
                        mask = mask and 16.inv()
                    }
                    5 ->
                        dpUrl = nullableStringAdapter.fromJson(reader)
                }
            }
            endObject()
            // -17 is -1 with only bit 16 cleared, meaning interests was read. For example, a
            // payload with just name, handle and summary keeps mask at -1 and takes the reflective
            // path.
            if (mask == -17) {
                SocialProfileUpdateNetworkModel(
                    name =
                    name ?: throw Util.missingProperty("name", "name", reader),
                    handle = handle ?: throw Util.missingProperty("handle", "handle", reader),
                    summary =
                    summary ?: throw Util.missingProperty("summary", "summary", reader),
                    expSince = expSince,
                    interests = interests as List<String>,
                    dpUrl = dpUrl
                )
            } else {
                if (localConstructorRef == null) {
                    // The parameter types are the boxed Integer for expSince and the raw List for
                    // interests, followed by the Int mask and the marker type.
                    localConstructorRef =
                        SocialProfileUpdateNetworkModel::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java,
                            String::class.java, Int::class.javaObjectType, List::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also { constructorRef = it }
                }
                // The required fields are still checked here, so a missing name throws before the
                // reflective call; interests is passed as null with its bit set.
                localConstructorRef.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader), handle
                        ?: throw Util.missingProperty("handle", "handle", reader),
                    summary ?: throw Util.missingProperty("summary", "summary", reader),
                    expSince, interests, dpUrl, mask, null
                )
            }
        }

    override fun toJson(writer: JsonWriter, value_: SocialProfileUpdateNetworkModel?) {
        // The value must be non-null; callers that need null output wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("handle")
        stringAdapter.toJson(writer, value_.handle)
        writer.name("summary")
        stringAdapter.toJson(writer, value_.summary)
        writer.name("expSince")
        nullableIntAdapter.toJson(writer, value_.expSince)
        writer.name("interests")
        // Always written, even when it holds the default empty list.
        listOfStringAdapter.toJson(writer, value_.interests)
        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)
        writer.endObject()
    }
}
