/*
 * Converts DealsResponseModel to and from a JSON object with "bb" and "insider" keys, each holding
 * an aggregated deals object. Both keys go through one Moshi adapter for
 * DealsAggregatedResponseModel, so each value is parsed with its own periodic and cumulative
 * lists. Keys may arrive in any order, and unknown keys are skipped.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DealsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<DealsResponseModel>() {
    /**
     * Option indices 0 and 1 match the when branches in fromJson; reordering these names would
     * swap the bb and insider data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bb", "insider")

    private val nullableDealsAggregatedResponseModelAdapter: JsonAdapter<DealsAggregatedResponseModel?> =
        moshi.adapter(DealsAggregatedResponseModel::class.java, emptySet(), "bbResponseModel")

    public override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("DealsResponseModel").append(')') }

    public override fun fromJson(reader: JsonReader): DealsResponseModel {
        // A missing key and an explicit JSON null both leave the property null, so callers cannot
        // tell the two apart.
        var bbResponseModel: DealsAggregatedResponseModel? = null
        var insiderResponseModel: DealsAggregatedResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bbResponseModel = nullableDealsAggregatedResponseModelAdapter.fromJson(reader)
                }
                1 -> {
                    insiderResponseModel =
                        nullableDealsAggregatedResponseModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }
        reader.endObject()
        return DealsResponseModel(
            bbResponseModel = bbResponseModel,
            insiderResponseModel = insiderResponseModel
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DealsResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("bb")
        nullableDealsAggregatedResponseModelAdapter.toJson(writer, value_.bbResponseModel)
        writer.name("insider")
        nullableDealsAggregatedResponseModelAdapter.toJson(writer, value_.insiderResponseModel)
        writer.endObject()
    }
}
