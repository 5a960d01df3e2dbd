/*
 * Reads and writes Badges as a JSON object whose keys verified and pro become isVerified and
 * isPro. fromJson fills two nullable locals while scanning and skips unknown keys. It builds
 * Badges only when both keys were seen. toJson always writes both keys, verified first. One
 * Boolean adapter from Moshi serves both fields.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgesJsonAdapter(moshi: Moshi) : JsonAdapter<Badges>() {

    /**
     * The order of these names sets the indices 0 and 1 used by the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("verified", "pro")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isVerified")

    override fun toString() = "GeneratedJsonAdapter(Badges)"

    override fun fromJson(reader: JsonReader): Badges {
        var isVerified: Boolean? = null
        var isPro: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that appears twice is simply overwritten, so its last value wins.
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isVerified",
                        "verified",
                        reader
                    )
                }
                1 -> {
                    isPro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isPro",
                        "pro",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, {"verified":true,"x":1,"pro":false} gives Badges(true, false). An object
        // without pro throws a missing-property error naming both isPro and pro.
        return Badges(
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified", reader),
            isPro = isPro ?: throw Util.missingProperty("isPro", "pro", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Badges?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("pro")
        booleanAdapter.toJson(writer, value_.isPro)
        writer.endObject()
    }
}
