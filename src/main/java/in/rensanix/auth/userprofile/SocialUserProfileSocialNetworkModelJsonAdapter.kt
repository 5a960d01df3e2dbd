/*
 * Converts SocialUserProfileSocialNetworkModel to and from JSON, using string and int adapters
 * taken from the given Moshi instance. fromJson matches each object name against a fixed options
 * list and records in a bitmask whether count appeared. It then calls the primary constructor when
 * count was present. Otherwise it calls the synthetic defaults constructor, which it finds by
 * reflection and caches. For a non-null value, toJson writes type, handle and count in that order.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("Unused", "DEPRECATION")
class SocialUserProfileSocialNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialUserProfileSocialNetworkModel>() {
    /**
     * selectName returns the index into this list: 0 for type, 1 for handle, 2 for count, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "handle", "count")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    /**
     * Cached reflective constructor; volatile so a lookup made on one thread is seen by others,
     * and two threads racing only repeat the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<SocialUserProfileSocialNetworkModel>? = null

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("SocialUserProfileSocialNetworkModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SocialUserProfileSocialNetworkModel {
        reader.beginObject()
        var type: String? = null
        var handle: String? = null
        var count: Int = 0
        // All bits set means every parameter still takes its default; bit 2 (value 4) stands for
        // count, the third constructor parameter.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    handle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null for count throws instead of falling back to 0.
                    count = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("count", "count", reader)
                    // Clears bit 2: -1 and -5 gives -5, which marks count as supplied.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present: call the primary constructor directly
        if (mask0 == -5) {
            return SocialUserProfileSocialNetworkModel(
                type = type,
                handle = handle,
                count = count
            )
        }
        val localConstructor: Constructor<SocialUserProfileSocialNetworkModel> =
            constructorRef
                ?: SocialUserProfileSocialNetworkModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults; with
        // no count key the mask stays -1, so count takes its default of 0, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            type,
            handle,
            count,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserProfileSocialNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("handle")
        nullableStringAdapter.toJson(writer, value_.handle)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
