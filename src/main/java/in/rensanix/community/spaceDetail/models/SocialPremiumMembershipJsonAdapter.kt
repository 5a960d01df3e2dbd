/*
 * Reads and writes a SocialPremiumMembership as a JSON object with four required keys using Moshi.
 * fromJson matches each key to an index through options and stores its value in a nullable local.
 * It skips unknown keys, then builds the object and throws if any field was null or absent. toJson
 * writes the same four keys in a fixed order through the shared string and boolean adapters.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialPremiumMembershipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialPremiumMembership>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "startDate", "endDate", "isActive")
    /**
     * This one string adapter is reused for id, startDate and endDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "isActive"
    )

    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("SocialPremiumMembership")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SocialPremiumMembership {
        reader.beginObject()
        var id: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var isActive: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once instead of leaving the
                // local unset.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                1 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "startDate", "startDate",
                        reader
                    )
                2 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "endDate", "endDate",
                        reader
                    )
                3 -> isActive = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isActive", "isActive",
                        reader
                    )
                -1 -> {
                    // selectName returns -1 for a key not in options, so both its name and value
                    // are skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error;
        // if a key is repeated, the last value wins.
        return SocialPremiumMembership(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader),
            isActive = isActive
                ?: throw Util.missingProperty("isActive", "isActive", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SocialPremiumMembership?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
