/*
 * Converts StockForecastExistence to and from a JSON object with the keys eps, price and revenue,
 * handing each value to one shared StockForecastExistenceItem adapter obtained from the Moshi
 * instance. fromJson collects the three values into nullable locals while reading keys in any
 * order, and builds the object only once all three are present. toJson writes them back in a fixed
 * order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockForecastExistenceJsonAdapter(moshi: Moshi) : JsonAdapter<StockForecastExistence>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eps", "price", "revenue")

    private val stockForecastExistenceItemAdapter: JsonAdapter<StockForecastExistenceItem> = moshi
            .adapter(StockForecastExistenceItem::class.java, emptySet(), "eps")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StockForecastExistence").append(')')
    }

    override fun fromJson(reader: JsonReader): StockForecastExistence {
        reader.beginObject()

        var eps: StockForecastExistenceItem? = null
        var price: StockForecastExistenceItem? = null
        var revenue: StockForecastExistenceItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws instead of being stored, and a repeated key
                // overwrites the earlier value.
                0 -> eps = stockForecastExistenceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eps", "eps", reader)
                1 -> price = stockForecastExistenceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> revenue = stockForecastExistenceItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue", "revenue", reader)
                -1 -> {
                    // selectName gives -1 for a name not in options, so the key and its value are
                    // skipped and extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been read, and an absent key
        // throws missingProperty.
        val result = StockForecastExistence(
                eps = eps ?: throw Util.missingProperty("eps", "eps", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                revenue = revenue ?: throw Util.missingProperty("revenue", "revenue", reader)
        )
        return result
    }

    /**
     * A null value throws, so nullable fields need the adapter wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StockForecastExistence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eps")
        stockForecastExistenceItemAdapter.toJson(writer, value_.eps)
        writer.name("price")
        stockForecastExistenceItemAdapter.toJson(writer, value_.price)
        writer.name("revenue")
        stockForecastExistenceItemAdapter.toJson(writer, value_.revenue)
        writer.endObject()
    }
}
