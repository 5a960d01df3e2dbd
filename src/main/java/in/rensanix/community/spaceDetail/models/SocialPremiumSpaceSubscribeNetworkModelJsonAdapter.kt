/*
 * Converts SocialPremiumSpaceSubscribeNetworkModel to and from a JSON object with the keys
 * "method" and "plan", using one String adapter from the supplied Moshi for both values. Reading
 * walks the object once, keeps the last value seen for each known key, skips every other key and
 * then builds the model. A bitmask records whether "method" was read, so the model's own default
 * is used when it was absent. Writing always emits both keys, in a fixed order.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialPremiumSpaceSubscribeNetworkModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPremiumSpaceSubscribeNetworkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method", "plan")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "method")

    @Volatile
    private var constructorRef: Constructor<SocialPremiumSpaceSubscribeNetworkModel>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("SocialPremiumSpaceSubscribeNetworkModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPremiumSpaceSubscribeNetworkModel {
        var method: String? = null
        var plan: String? = null
        // Bit 0 set means "method" has not been read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        // An explicit JSON null for "method" throws here instead of falling back
                        // to the default.
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                    // Clearing bit 0 marks "method" as supplied, so no default is needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    plan = stringAdapter.fromJson(reader)
                    if (plan == null) {
                        throw Util.unexpectedNull("plan", "plan", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"plan":"p"} leaves mask0 at -1, so the else branch runs and the mask-taking
        // constructor fills in the default method because bit 0 is still set.
        if (mask0 == 0xfffffffe.toInt()) {
            return SocialPremiumSpaceSubscribeNetworkModel(
                method = method!!,
                plan = plan ?: throw Util.missingProperty("plan", "plan", reader)
            )
        } else {
            val localConstructor: Constructor<SocialPremiumSpaceSubscribeNetworkModel>? =
                constructorRef
            val localConstructorSentinel: Constructor<SocialPremiumSpaceSubscribeNetworkModel> =
                localConstructor ?:
                    SocialPremiumSpaceSubscribeNetworkModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructorSentinel.newInstance(method,
                plan ?: throw Util.missingProperty("plan", "plan", reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialPremiumSpaceSubscribeNetworkModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("plan")
        stringAdapter.toJson(writer, value_.plan)
        writer.endObject()
    }
}
