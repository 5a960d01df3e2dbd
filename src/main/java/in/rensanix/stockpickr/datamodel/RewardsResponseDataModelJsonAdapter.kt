/*
 * Converts RewardsResponseDataModel to and from a JSON object that holds one rewards array. Each
 * element is handled by the List adapter Moshi builds for RewardsDataModel. fromJson ignores other
 * keys and throws if rewards is missing or null, and toJson refuses a null model.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class RewardsResponseDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsResponseDataModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewards")

    /**
     * Passing the parameterized List<RewardsDataModel> type lets Moshi combine its collection
     * adapter with the adapter it resolves for each RewardsDataModel element.
     */
    private val listOfRewardsDataModelAdapter: JsonAdapter<List<RewardsDataModel>> =
            moshi.adapter<List<RewardsDataModel>>(Types.newParameterizedType(List::class.java,
            RewardsDataModel::class.java), emptySet(), "rewards")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("RewardsResponseDataModel").append(')') }

    override fun fromJson(reader: JsonReader): RewardsResponseDataModel {
        var rewards: List<RewardsDataModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted. Only a null or absent
                // rewards value throws.
                0 -> rewards = listOfRewardsDataModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rewards", "rewards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsResponseDataModel(
            rewards = rewards ?: throw Util.missingProperty("rewards", "rewards", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsResponseDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewards")
        listOfRewardsDataModelAdapter.toJson(writer, value.rewards)
        writer.endObject()
    }
}
