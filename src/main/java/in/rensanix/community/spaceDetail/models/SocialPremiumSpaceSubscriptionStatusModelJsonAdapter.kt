/*
 * Reads and writes SocialPremiumSpaceSubscriptionStatusModel as a JSON object with
 * "paymentProcessed" and "membership". The nested membership is delegated to the
 * SocialPremiumMembership adapter that the supplied Moshi resolves. Reading stores each known
 * value as it arrives, skips other keys and requires both fields once the object ends. Writing
 * emits both keys in a fixed order.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPremiumSpaceSubscriptionStatusModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPremiumSpaceSubscriptionStatusModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentProcessed",
        "membership")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "paymentProcessed")

    private val socialPremiumMembershipAdapter: JsonAdapter<SocialPremiumMembership> =
        moshi.adapter(SocialPremiumMembership::class.java, emptySet(), "membership")

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("SocialPremiumSpaceSubscriptionStatusModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialPremiumSpaceSubscriptionStatusModel {
        // Nullable holders let the code tell a key that never appeared apart from one that was
        // read.
        var paymentProcessed: Boolean? = null
        var membership: SocialPremiumMembership? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws unexpectedNull; a key that never appears
                // throws missingProperty later.
                0 -> paymentProcessed = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("paymentProcessed", "paymentProcessed", reader)
                1 -> membership = socialPremiumMembershipAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("membership", "membership", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so there is no mask and the constructor is called directly.
        return SocialPremiumSpaceSubscriptionStatusModel(
            paymentProcessed = paymentProcessed
                ?: throw Util.missingProperty("paymentProcessed", "paymentProcessed", reader),
            membership = membership ?: throw Util.missingProperty("membership", "membership",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialPremiumSpaceSubscriptionStatusModel?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentProcessed")
        booleanAdapter.toJson(writer, value_.paymentProcessed)
        writer.name("membership")
        socialPremiumMembershipAdapter.toJson(writer, value_.membership)
        writer.endObject()
    }
}
