/*
 * Converts a StockForecastEstimates to and from a JSON object with the keys eps, price and
 * revenue, using Moshi. fromJson walks the object's names against a fixed options list and hands
 * each known key's value to one shared StockForecastItem adapter. Unknown keys are skipped, and
 * missing keys leave their field null. toJson writes all three keys in the same order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(names = ["PropertyName", "ClassName", "DEPRECATION", "UNCHECKED_CAST"]) 
class StockForecastEstimatesJsonAdapter(moshi: Moshi) : 
    JsonAdapter<StockForecastEstimates>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is eps, 1 is price, 2
   * is revenue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eps", "price", "revenue")

  /**
   * One adapter serves all three fields because they share the same nullable type.
   */
  private val nullableStockForecastItemAdapter: JsonAdapter<StockForecastItem?> =
      moshi.adapter(StockForecastItem::class.java, emptySet(), "eps")

  override fun toString(): String = "GeneratedJsonAdapter(${"StockForecastEstimates"})"

  override fun fromJson(reader: JsonReader): StockForecastEstimates {
    reader.beginObject()
    var eps: StockForecastItem? = null
    var price: StockForecastItem? = null
    var revenue: StockForecastItem? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, so a key such as "pe" has both its name
      // and its value skipped instead of failing the read.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          eps = nullableStockForecastItemAdapter.fromJson(reader)
        }

        1 -> {
          price = nullableStockForecastItemAdapter.fromJson(reader)
        }

        2 -> {
          revenue = nullableStockForecastItemAdapter.fromJson(reader)
        }

      }
    }
    reader.endObject()
    // A key absent from the JSON stays null here, so {"eps":{...}} alone gives null price and
    // revenue.
    return StockForecastEstimates(
        eps = eps,
        price = price,
        revenue = revenue
    )
  }

  override fun toJson(writer: JsonWriter, value_: StockForecastEstimates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written; for a null field the inner adapter writes a JSON null,
    // which the writer keeps or drops according to its serializeNulls setting.
    writer.beginObject()
    writer.name("eps")
    nullableStockForecastItemAdapter.toJson(writer, value_.eps)
    writer.name("price")
    nullableStockForecastItemAdapter.toJson(writer, value_.price)
    writer.name("revenue")
    nullableStockForecastItemAdapter.toJson(writer, value_.revenue)
    writer.endObject()
  }
}
