/*
 * Converts SocialUserConfigNetworkModel to and from JSON with Moshi, mapping the keys id,
 * platformFee and tax onto userId, platformFeePercentage and taxPercentage. fromJson reads keys in
 * any order and records in a bit mask which of the two doubles appeared. If both appeared it calls
 * the plain constructor. Otherwise it calls a default-argument constructor, found by reflection
 * and cached, so absent doubles take the model's defaults. toJson writes all four keys in a fixed
 * order.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialUserConfigNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUserConfigNetworkModel>() {

    /**
     * selectName returns the index in this list, so the numbered when branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "socialMonetisation",
        "platformFee",
        "tax"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "socialMonetisation")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "platformFeePercentage")

    /**
     * Holds the default-argument constructor once found, so reflection runs only on the first call
     * that needs it; Volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SocialUserConfigNetworkModel>? = null

    override fun fromJson(reader: JsonReader): SocialUserConfigNetworkModel? {
        // Starts with all bits set; reading platformFee clears bit 2 (mask 0xfffffffb) and reading
        // tax clears bit 3 (mask 0xfffffff7).
        var mask0 = -1
        var userId: String? = null
        var socialMonetisation: Boolean? = null
        // Only placeholders: a double whose key is absent keeps its mask bit set, and the
        // constructor then ignores the value passed for it.
        var platformFee = 0.0
        var taxPercentage = 0.0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = this.stringAdapter.fromJson(reader)
                    // This catches an explicit JSON null for id; an absent id is caught only after
                    // the loop.
                    if (userId == null) {
                        throw Util.unexpectedNull(
                            "userId", "id",
                            reader
                        )
                    }
                }
                1 -> socialMonetisation = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "socialMonetisation",
                        "socialMonetisation", reader
                    )
                2 -> {
                    platformFee = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "platformFeePercentage", "platformFee",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    taxPercentage = this.doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taxPercentage", "tax", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // With both doubles read, -1 minus bits 2 and 3 is 0xfffffff3. If only platformFee is
        // read, the mask stays 0xfffffffb and control falls through to the reflective path.
        if (mask0 == 0xfffffff3.toInt()) {
            return SocialUserConfigNetworkModel(
                userId?: throw Util.missingProperty("userId", "id", reader),
                socialMonetisation ?: throw Util.missingProperty(
                    "socialMonetisation",
                    "socialMonetisation", reader
                ),
                platformFee,
                taxPercentage
            )
        }
        val constructorRef = this.constructorRef
            ?: SocialUserConfigNetworkModel::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 mark the parameters that take their defaults, and the trailing
        // null fills the marker parameter.
        return constructorRef.newInstance(
            userId ?: throw Util.missingProperty("userId", "id", reader),
            socialMonetisation ?: throw Util.missingProperty("socialMonetisation", "socialMonetisation", reader),
            platformFee,
            taxPercentage,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialUserConfigNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.userId)
        writer.name("socialMonetisation")
        this.booleanAdapter.toJson(writer, value_.socialMonetisation)
        writer.name("platformFee")
        this.doubleAdapter.toJson(writer, value_.platformFeePercentage)
        writer.name("tax")
        this.doubleAdapter.toJson(writer, value_.taxPercentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialUserConfigNetworkModel)"
    }
}
