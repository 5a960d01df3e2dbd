/*
 * Converts SocialPostCreatorBadgesNetworkResponseModel to and from a JSON object with three
 * optional boolean keys. fromJson reads each known key, and a missing key or JSON null leaves that
 * field null. An int mask notes whether subscriber, the only parameter with a default, was seen.
 * The mask then picks between the plain constructor and a defaults constructor found by reflection
 * and cached in constructorRef.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialPostCreatorBadgesNetworkResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostCreatorBadgesNetworkResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("verified", "pro", "subscriber")

    /**
     * Boxed Boolean type, so this one adapter can read and write JSON null for any of the three
     * badges.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "verified")

    @Volatile
    private var constructorRef: Constructor<SocialPostCreatorBadgesNetworkResponseModel>? = null

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("SocialPostCreatorBadgesNetworkResponseModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPostCreatorBadgesNetworkResponseModel {
        var verified: Boolean? = null
        var pro: Boolean? = null
        var subscriber: Boolean? = null
        // Only bit 2, for subscriber, is ever cleared; verified and pro have no defaults, so
        // reading them leaves the mask alone.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> verified = booleanAdapter.fromJson(reader)
                1 -> pro = booleanAdapter.fromJson(reader)
                2 -> {
                    subscriber = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // A seen subscriber key gives 0xfffffffb; otherwise mask stays -1, for example with
        // {"verified":true}, and the reflective path runs.
        if (mask == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocialPostCreatorBadgesNetworkResponseModel(
                verified,
                pro,
                subscriber
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor =
                this.constructorRef ?: SocialPostCreatorBadgesNetworkResponseModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With bit 2 still set the constructor substitutes subscriber's default of null; the
            // bits for verified and pro are ignored since those parameters take no default.
            return localConstructor.newInstance(
                verified,
                pro,
                subscriber,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostCreatorBadgesNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("pro")
        booleanAdapter.toJson(writer, value_.pro)
        writer.name("subscriber")
        booleanAdapter.toJson(writer, value_.subscriber)
        writer.endObject()
    }
}
