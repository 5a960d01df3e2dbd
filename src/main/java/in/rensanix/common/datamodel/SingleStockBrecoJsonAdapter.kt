/*
 * Reads and writes SingleStockBreco as JSON with Moshi, storing its breco value under the key
 * percBuyReco.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleStockBrecoJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockBreco>() {
    /**
     * Lets selectName match the key against a fixed list; index 0 is percBuyReco.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percBuyReco")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "breco")

    override fun toString(): String = "GeneratedJsonAdapter(SingleStockBreco)"

    override fun fromJson(reader: JsonReader): SingleStockBreco {
        var breco: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key and a JSON null both leave breco null; if the key appears twice,
                // the last value wins.
                0 -> breco = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SingleStockBreco(breco = breco)
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockBreco?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percBuyReco")
        nullableDoubleAdapter.toJson(writer, value_.breco)
        writer.endObject()
    }
}
