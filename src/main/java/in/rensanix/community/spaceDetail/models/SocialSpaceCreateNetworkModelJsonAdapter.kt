/*
 * Converts SocialSpaceCreateNetworkModel to and from JSON with Moshi. fromJson matches keys
 * through options and reads each value into a local variable using a delegate adapter for its
 * type. It records in a bit mask which of the two defaulted parameters were read. It then calls
 * the primary constructor when both were read; otherwise it uses a reflectively found constructor,
 * cached in constructorRef, that takes the mask and fills in the defaults. toJson writes all six
 * properties in a fixed key order, and a JSON null for any non-null property throws while reading.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SocialSpaceCreateNetworkModelJsonAdapter(moshi: Moshi): JsonAdapter<SocialSpaceCreateNetworkModel>(){
    /**
     * Order matters: selectName returns the position of the matched key, and fromJson's when
     * branches depend on it. summary is index 1 and feeds description.
     */
    private val options = JsonReader.Options.of("name", "summary", "topics", "dpUrl", "discoverable", "accessType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "topics")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dpUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "discoverable")
    /**
     * Set by the first fromJson call that needs the defaults constructor and reused afterwards;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<SocialSpaceCreateNetworkModel>? = null

    override fun fromJson(reader: JsonReader): SocialSpaceCreateNetworkModel {
        var name: String? = null
        var description: String? = null
        var topics: List<String>? = null
        var dpUrl: String? = null
        // The false start value is only a placeholder: if the key is absent, its mask bit stays
        // set and the constructor substitutes the default true.
        var discoverable: Boolean? = false
        var accessType: String? = null
        // Bit mask of parameters left to their default values
        var args = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "summary",
                        reader)
                }
                2 -> {
                    topics = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("topics", "topics", reader)
                }
                3 -> {
                    // dpUrl may be JSON null, so there is no null check. It has no default, so it
                    // needs no mask bit.
                    dpUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    discoverable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "discoverable",
                        "discoverable",
                        reader)
                    // Clears bit 4, which matches parameter index 4, to mark discoverable as
                    // supplied: -1 becomes -17.
                    args = args and 0x10.inv()
                }
                5 -> {
                    accessType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "accessType",
                        "accessType",
                        reader)
                    // Clears bit 5 for accessType. With both bits cleared, -1 becomes -49.
                    args = 0x20.inv() and args
                }
            }
        }
        reader.endObject()
        // -49 means both defaulted parameters were read, so the plain constructor applies and the
        // casts cannot fail. For example, reading only discoverable leaves -17 and takes the else
        // branch.
        return if (args == -49) {
            SocialSpaceCreateNetworkModel(
                name ?: throw missingProperty("name", "name", reader),
                description ?: throw missingProperty("description", "summary", reader),
                topics ?: throw missingProperty("topics", "topics", reader),
                dpUrl,
                discoverable as Boolean,
                accessType as String)
        } else {
            // The parameter list mirrors the data class, then the Int mask and the marker type.
            // Bits still set in args tell that constructor which arguments to replace with their
            // defaults.
            val localConstructor: Constructor<SocialSpaceCreateNetworkModel> =
                this.constructorRef ?: SocialSpaceCreateNetworkModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties are checked on this path too, so a missing name, summary or
            // topics throws before any instance is built. The trailing null fills the marker slot.
            localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                description ?: throw missingProperty("description", "summary", reader),
                topics ?: throw missingProperty("topics", "topics", reader),
                dpUrl,
                discoverable,
                accessType,
                args,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialSpaceCreateNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        // Written under summary to match the key fromJson reads, so the output reads back into the
        // same description.
        writer.name("summary")
        stringAdapter.toJson(writer, value_.description)

        writer.name("topics")
        listOfStringAdapter.toJson(writer, value_.topics)

        writer.name("dpUrl")
        nullableStringAdapter.toJson(writer, value_.dpUrl)

        writer.name("discoverable")
        booleanAdapter.toJson(writer, value_.discoverable)

        writer.name("accessType")
        stringAdapter.toJson(writer, value_.accessType)
        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact length: 21 characters for the prefix, 29 for the class name and 1 for
        // the closing parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("SocialSpaceCreateNetworkModel")
            append(')')
        }
    }
}
