/*
 * Reads and writes SingleStockLabels as a JSON object with three Label fields, handing each value
 * to one shared Label adapter obtained from Moshi. Missing keys leave their field null, so
 * fromJson always uses the plain constructor and needs no default mask.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleStockLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockLabels>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sector", "marketCap", "risk")

    private val labelAdapter: JsonAdapter<Label?> = moshi.adapter<Label?>(Label::class.java,
        emptySet(), "sector")

    /**
     * The capacity of 39 equals 21 characters of "GeneratedJsonAdapter(" plus 17 of
     * "SingleStockLabels" plus ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("SingleStockLabels")
        append(')')
    }

    /**
     * Keys can arrive in any order; if a key repeats, the last value read wins, and unknown keys
     * are skipped whole.
     */
    override fun fromJson(reader: JsonReader): SingleStockLabels {
        var sector: Label? = null
        var marketCap: Label? = null
        var risk: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sector = labelAdapter.fromJson(reader)
                1 -> marketCap = labelAdapter.fromJson(reader)
                2 -> risk = labelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SingleStockLabels(
            sector = sector,
            marketCap = marketCap,
            risk = risk
        )
    }

    /**
     * Writes all three keys in a fixed order, and null labels are passed to the nullable Label
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: SingleStockLabels?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sector")
        labelAdapter.toJson(writer, value.sector)
        writer.name("marketCap")
        labelAdapter.toJson(writer, value.marketCap)
        writer.name("risk")
        labelAdapter.toJson(writer, value.risk)
        writer.endObject()
    }
}
