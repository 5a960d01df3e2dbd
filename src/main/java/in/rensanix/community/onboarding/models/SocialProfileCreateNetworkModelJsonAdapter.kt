/*
 * Converts SocialProfileCreateNetworkModel to and from JSON with Moshi, passing field values to
 * adapters fetched once at construction. Reading collects the known keys into locals, records in a
 * bitmask whether topics appeared, then calls a constructor found by reflection and cached, so the
 * model's topics default applies when the key is absent. Writing emits all five keys in
 * declaration order.
 */
package `in`.rensanix.community.onboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SocialProfileCreateNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialProfileCreateNetworkModel>() {

    /**
     * Key order fixes the indices selectName returns: 0 for name through 4 for topics, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "username", "about",
        "expSince", "topics")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expSince")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topics")

    /**
     * Filled on the first fromJson call and reused afterwards; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SocialProfileCreateNetworkModel>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SocialProfileCreateNetworkModel").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialProfileCreateNetworkModel {
        var name: String? = null
        var username: String? = null
        var about: String? = null
        var expSince: Int? = null
        var topics: List<String>? = null
        // Starts with every bit set; bit 4 (0x10) matches the topics parameter, and a set bit
        // makes the constructor use that parameter's default.
        var mask: Int = -1
        reader.run {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // An unknown key is dropped together with its whole value.
                        skipName()
                        skipValue()
                    }
                    // A JSON null for name, username or about fails at once, while a missing key
                    // fails only at construction.
                    0 -> name = stringAdapter.fromJson(
                        this) ?: throw Util.unexpectedNull("name", "name", reader)
                    1 -> username = stringAdapter.fromJson(
                        this) ?: throw Util.unexpectedNull("username", "username", reader)
                    2 -> about = stringAdapter.fromJson(
                        this) ?: throw Util.unexpectedNull("about", "about", reader)
                    3 -> expSince = nullableIntAdapter.fromJson(this)
                    // Example: after topics is read, mask becomes -1 and inv(0x10), that is
                    // 0xFFFFFFEF, so the parsed list is used instead of emptyList().
                    4 -> {
                        topics = listOfStringAdapter.fromJson(
                            this) ?: throw Util.unexpectedNull("topics", "topics", reader)
                        // The field has a default value, we clear it from the mask
                        mask = mask and 0x00000010.inv()
                    }
                }
            }
            endObject()
        }

        // Looks up Kotlin's defaults-aware constructor: the five properties, then the int mask,
        // then the marker parameter, which is passed as null.
        val localConstructor: Constructor<SocialProfileCreateNetworkModel> = this.constructorRef
            ?: SocialProfileCreateNetworkModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Integer::class.java,
            List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // If topics never appeared, null is passed with bit 4 still set, so the model gets an
        // empty list.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            username ?: throw Util.missingProperty("username", "username", reader),
            about ?: throw Util.missingProperty("about", "about", reader),
            expSince,
            topics,
            mask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SocialProfileCreateNetworkModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("name")
            stringAdapter.toJson(this, value.name)
            name("username")
            stringAdapter.toJson(this, value.username)
            name("about")
            stringAdapter.toJson(this, value.about)
            name("expSince")
            nullableIntAdapter.toJson(this, value.expSince)
            name("topics")
            listOfStringAdapter.toJson(this, value.topics)
            endObject()
        }
    }

}
