/*
 * Converts SingleStockBuyRecommendation to and from JSON, storing numberOfRecommenders under
 * totalReco and buyRecoPercentage under percBuyReco. For example, {"totalReco": 12, "percBuyReco":
 * 75.5, "x": 1} reads as 12 recommenders at 75.5, and x is ignored.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleStockBuyRecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockBuyRecommendation>() {
    /**
     * Index 0 is totalReco and index 1 is percBuyReco; the when branches below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalReco", "percBuyReco")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfRecommenders")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "buyRecoPercentage")

    override fun toString(): String = "GeneratedJsonAdapter(SingleStockBuyRecommendation)"

    override fun fromJson(reader: JsonReader): SingleStockBuyRecommendation {
        var numberOfRecommenders: Int? = null
        var buyRecoPercentage: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A fractional count such as 12.5 makes the Int adapter throw; an absent or null
                // key leaves the field null.
                0 -> numberOfRecommenders = nullableIntAdapter.fromJson(reader)
                1 -> buyRecoPercentage = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume unknown names, so both the name and the value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SingleStockBuyRecommendation(
            numberOfRecommenders = numberOfRecommenders,
            buyRecoPercentage = buyRecoPercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockBuyRecommendation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named; the writer's null setting decides whether a null value is
        // written or dropped.
        writer.name("totalReco")
        nullableIntAdapter.toJson(writer, value_.numberOfRecommenders)
        writer.name("percBuyReco")
        nullableDoubleAdapter.toJson(writer, value_.buyRecoPercentage)
        writer.endObject()
    }
}
