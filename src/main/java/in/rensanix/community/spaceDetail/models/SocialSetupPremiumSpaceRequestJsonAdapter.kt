/*
 * Converts SocialSetupPremiumSpaceRequest to and from JSON with Moshi, using the keys description
 * and price. Reading fills two locals while scanning the object and builds the request only after
 * the object ends, so both keys are required and neither may be null. Writing always emits both
 * keys in that order.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialSetupPremiumSpaceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SocialSetupPremiumSpaceRequest>() {
    /**
     * The positions here are the numbers selectName returns below: 0 for description, 1 for price,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "price")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(SocialSetupPremiumSpaceRequest)"

    override fun fromJson(reader: JsonReader): SocialSetupPremiumSpaceRequest {
        var description: String? = null
        var price: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // A JSON null fails at once with unexpectedNull, while an absent key fails later
                // with missingProperty; a repeated key keeps its last value.
                1 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialSetupPremiumSpaceRequest(
            description ?: throw Util.missingProperty("description", "description", reader),
            price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SocialSetupPremiumSpaceRequest?) {
        // A null request is refused here; it can only be written through a nullSafe wrapper.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
