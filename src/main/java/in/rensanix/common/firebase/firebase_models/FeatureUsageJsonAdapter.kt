/*
 * Converts FeatureUsage objects to and from JSON objects with three string keys (name, free and
 * pro), using one shared String adapter. fromJson reads the keys in any order and drops unknown
 * ones. Only after the object closes does it check that all three keys were present. toJson writes
 * the three keys in a fixed order.
 */
package `in`.rensanix.common.firebase.firebase_models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureUsageJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureUsage>() {
    /**
     * selectName returns the index of a key in this list, so the list order must match the when
     * branches in fromJson; -1 means the key is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "free", "pro")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): FeatureUsage {
        var name: String? = null
        var free: String? = null
        var pro: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, and a repeated key overwrites the
                // earlier value.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> free = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("free", "free", reader)
                2 -> pro = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pro", "pro", reader)
            }
        }
        reader.endObject()
        // A missing key is only detected here, after the whole object has been read.
        return FeatureUsage(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            free = free ?: throw Util.missingProperty("free", "free", reader),
            pro = pro ?: throw Util.missingProperty("pro", "pro", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FeatureUsage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("free")
        stringAdapter.toJson(writer, value.free)
        writer.name("pro")
        stringAdapter.toJson(writer, value.pro)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length of GeneratedJsonAdapter(FeatureUsage), which is 21 +
     * 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("FeatureUsage")
        append(')')
    }
}
