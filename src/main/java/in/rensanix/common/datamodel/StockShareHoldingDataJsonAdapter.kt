/*
 * Reads and writes StockShareHoldingData as a JSON object with eight nullable float fields under
 * short keys. fromJson walks the object and matches each key to its position in options, holding
 * each value in a local until the object ends. toJson writes all eight keys back in that same
 * fixed order. A single nullable float adapter, obtained once from Moshi, handles every field in
 * both directions.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockShareHoldingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockShareHoldingData>() {
    /**
     * The position of each name here is the index matched in fromJson's when (0 through 7), so
     * reordering this list without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "plPctT",
        "uPlPctT",
        "mfPctT",
        "isPctT",
        "othExInsDiPctT",
        "fiPctT",
        "rhPctT",
        "othPctT"
    )
    /**
     * Using the boxed Float type lets a JSON null come back as null. The label
     * "promoterHoldingPledged" only names the adapter, and the same instance serves all eight
     * fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "promoterHoldingPledged")

    /**
     * 43 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 21 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StockShareHoldingData").append(')')
    }

    override fun fromJson(reader: JsonReader): StockShareHoldingData {
        reader.beginObject()
        var promoterHoldingPledged: Float? = null
        var promoterHoldingUnPledged: Float? = null
        var mutualFundHoldings: Float? = null
        var insuranceFirmHoldings: Float? = null
        var othersDomesticInstitutionHoldings: Float? = null
        var foreignInstitutionsHoldings: Float? = null
        var retailInvestorsHoldings: Float? = null
        var otherPartiesHoldings: Float? = null
        // A key that never appears leaves its local null, and a key that appears twice keeps its
        // later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> promoterHoldingPledged = nullableFloatAdapter.fromJson(reader)
                1 -> promoterHoldingUnPledged = nullableFloatAdapter.fromJson(reader)
                2 -> mutualFundHoldings = nullableFloatAdapter.fromJson(reader)
                3 -> insuranceFirmHoldings = nullableFloatAdapter.fromJson(reader)
                4 -> othersDomesticInstitutionHoldings = nullableFloatAdapter.fromJson(reader)
                5 -> foreignInstitutionsHoldings = nullableFloatAdapter.fromJson(reader)
                6 -> retailInvestorsHoldings = nullableFloatAdapter.fromJson(reader)
                7 -> otherPartiesHoldings = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} yields an instance with all eight values
        // null.
        return StockShareHoldingData(promoterHoldingPledged, promoterHoldingUnPledged, mutualFundHoldings, insuranceFirmHoldings, othersDomesticInstitutionHoldings, foreignInstitutionsHoldings, retailInvestorsHoldings, otherPartiesHoldings)
    }

    override fun toJson(writer: JsonWriter, value_: StockShareHoldingData?) {
        if (value_ == null) {
            // A null instance is rejected here, so callers that need to write one must use the
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plPctT")
        nullableFloatAdapter.toJson(writer, value_.promoterHoldingPledged)
        writer.name("uPlPctT")
        nullableFloatAdapter.toJson(writer, value_.promoterHoldingUnPledged)
        writer.name("mfPctT")
        nullableFloatAdapter.toJson(writer, value_.mutualFundHoldings)
        writer.name("isPctT")
        nullableFloatAdapter.toJson(writer, value_.insuranceFirmHoldings)
        writer.name("othExInsDiPctT")
        nullableFloatAdapter.toJson(writer, value_.othersDomesticInstitutionHoldings)
        writer.name("fiPctT")
        nullableFloatAdapter.toJson(writer, value_.foreignInstitutionsHoldings)
        writer.name("rhPctT")
        nullableFloatAdapter.toJson(writer, value_.retailInvestorsHoldings)
        writer.name("othPctT")
        nullableFloatAdapter.toJson(writer, value_.otherPartiesHoldings)
        writer.endObject()
    }
}
