/*
 * Reads and writes the eight nullable ratio figures of a fund widget as a flat JSON object with
 * short key names. The options table and the when branches in fromJson share one index order, and
 * toJson writes the same keys in that order, so adding or moving a key means changing all three
 * together. Every field goes through one nullable Double adapter, so a missing key and an explicit
 * JSON null both end up as null.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MFStockWidgetRatioResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MFStockWidgetRatioResponseModel>() {

    /**
     * Positions here are the indexes selectName returns, so position 5, "retCagr", fills cagr.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ret1m",
        "ret1y",
        "nav1yMax",
        "nav1yMin",
        "aum",
        "retCagr",
        "expRatio",
        "navClose"
    )

    /**
     * One shared adapter serves all eight fields, even though it was requested under the first
     * field's name.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "return1M"
        )

    /**
     * The 53 passed to buildString is only an initial capacity hint for the fixed label.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("MFStockWidgetRatioResponseModel")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): MFStockWidgetRatioResponseModel {
        reader.beginObject()

        // Each field starts null and stays null unless its key appears; a repeated key is
        // overwritten by its last value.
        var return1M: Double? = null
        var return1Y: Double? = null
        var nav1YMax: Double? = null
        var nav1YMin: Double? = null
        var aum: Double? = null
        var cagr: Double? = null
        var expRatio: Double? = null
        var navClose: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> return1M = nullableDoubleAdapter.fromJson(reader)
                1 -> return1Y = nullableDoubleAdapter.fromJson(reader)
                2 -> nav1YMax = nullableDoubleAdapter.fromJson(reader)
                3 -> nav1YMin = nullableDoubleAdapter.fromJson(reader)
                4 -> aum = nullableDoubleAdapter.fromJson(reader)
                5 -> cagr = nullableDoubleAdapter.fromJson(reader)
                6 -> expRatio = nullableDoubleAdapter.fromJson(reader)
                7 -> navClose = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // unknown keys never fail the read.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MFStockWidgetRatioResponseModel(
            return1M,
            return1Y,
            nav1YMax,
            nav1YMin,
            aum,
            cagr,
            expRatio,
            navClose
        )
    }

    override fun toJson(writer: JsonWriter, value: MFStockWidgetRatioResponseModel?) {
        if (value == null) {
            // A null model is rejected here rather than written; callers that need null output
            // wrap the adapter in nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ret1m")
        nullableDoubleAdapter.toJson(writer, value.return1M)
        writer.name("ret1y")
        nullableDoubleAdapter.toJson(writer, value.return1Y)
        writer.name("nav1yMax")
        nullableDoubleAdapter.toJson(writer, value.nav1YMax)
        writer.name("nav1yMin")
        nullableDoubleAdapter.toJson(writer, value.nav1YMin)
        writer.name("aum")
        nullableDoubleAdapter.toJson(writer, value.aum)
        writer.name("retCagr")
        nullableDoubleAdapter.toJson(writer, value.cagr)
        writer.name("expRatio")
        nullableDoubleAdapter.toJson(writer, value.expRatio)
        writer.name("navClose")
        nullableDoubleAdapter.toJson(writer, value.navClose)
        writer.endObject()
    }
}
