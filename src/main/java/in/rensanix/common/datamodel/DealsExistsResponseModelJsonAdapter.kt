/*
 * Converts DealsExistsResponseModel to and from a JSON object whose "bb" and "insider" keys hold
 * booleans. One nullable Boolean adapter from Moshi serves both properties, so a JSON null or a
 * missing key gives a null property. fromJson matches keys through a prebuilt options table, and
 * toJson writes the same two keys in the same order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DealsExistsResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DealsExistsResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bb", "insider")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBBAvailable")

    public override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("DealsExistsResponseModel").append(')') }

    public override fun fromJson(reader: JsonReader): DealsExistsResponseModel {
        var isBBAvailable: Boolean? = null
        var isInsiderAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isBBAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    isInsiderAvailable = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value after the unknown name, including any
                    // nested object or array, so the loop resumes at the next key.
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        return DealsExistsResponseModel(
            isBBAvailable = isBBAvailable,
            isInsiderAvailable = isInsiderAvailable
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DealsExistsResponseModel?) {
        // Writing a null model throws here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("bb")
        nullableBooleanAdapter.toJson(writer, value_.isBBAvailable)
        writer.name("insider")
        nullableBooleanAdapter.toJson(writer, value_.isInsiderAvailable)
        writer.endObject()
    }
}
