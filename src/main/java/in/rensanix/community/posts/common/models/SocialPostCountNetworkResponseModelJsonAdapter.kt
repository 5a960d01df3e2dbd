/*
 * Reads and writes SocialPostCountNetworkResponseModel as a JSON object with four integer keys.
 * fromJson walks the object once, stores each known count and clears that field's bit in an int
 * mask. It then builds the model with the plain constructor when all four keys were present.
 * Otherwise it uses the defaults constructor, which takes the mask and fills missing counts with
 * zero. toJson always writes all four keys, and the constructor found by reflection is cached in
 * constructorRef after first use.
 */
package `in`.rensanix.community.posts.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialPostCountNetworkResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPostCountNetworkResponseModel>() {
    /**
     * Index order here is what selectName returns, so it must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reactions", "comments",
        "shares", "views")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "reactions")

    /**
     * Looked up on the first partial object and reused afterwards; volatile so a reference stored
     * by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SocialPostCountNetworkResponseModel>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SocialPostCountNetworkResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPostCountNetworkResponseModel {
        var reactions: Int? = 0
        var comments: Int? = 0
        var shares: Int? = 0
        var views: Int? = 0
        // Starts with every bit set; bits 0 to 3 stand for reactions, comments, shares and views,
        // and each is cleared once that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reactions = intAdapter.fromJson(reader)
                    // A JSON null for a count is rejected with an error naming the field rather
                    // than replaced by zero.
                    if (reactions == null) {
                        throw Util.unexpectedNull("reactions", "reactions", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    comments = intAdapter.fromJson(reader)
                    if (comments == null) {
                        throw Util.unexpectedNull("comments", "comments", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    shares = intAdapter.fromJson(reader)
                    if (shares == null) {
                        throw Util.unexpectedNull("shares", "shares", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    views = intAdapter.fromJson(reader)
                    if (views == null) {
                        throw Util.unexpectedNull("views", "views", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when the four low bits are all cleared, meaning every key appeared at least
        // once; a repeated key just overwrites the earlier value.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SocialPostCountNetworkResponseModel(
                reactions!!,
                comments!!,
                shares!!,
                views!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor =
                this.constructorRef ?: SocialPostCountNetworkResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask tell the constructor which counts to default to zero; for example,
            // with only reactions and views present mask is 0xfffffff6, so comments and shares
            // become 0.
            return localConstructor.newInstance(
                reactions,
                comments,
                shares,
                views,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialPostCountNetworkResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reactions")
        intAdapter.toJson(writer, value_.reactions)
        writer.name("comments")
        intAdapter.toJson(writer, value_.comments)
        writer.name("shares")
        intAdapter.toJson(writer, value_.shares)
        writer.name("views")
        intAdapter.toJson(writer, value_.views)
        writer.endObject()
    }
}
