/*
 * Converts StockHistoryEstimates to and from a JSON object whose eps, price and revenue keys each
 * hold a list of DataPoint. One list adapter, taken from the Moshi instance at construction, reads
 * and writes all three lists. fromJson gathers the lists into locals while it scans keys in any
 * order, and builds the object only after the whole JSON object has been consumed.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StockHistoryEstimatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockHistoryEstimates>() {
  /**
   * Position in this list is the number selectName returns in fromJson: 0 is eps, 1 is price and 2
   * is revenue, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eps", "price", "revenue")

  private val listOfDataPointAdapter: JsonAdapter<List<DataPoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataPoint::class.java), emptySet(),
      "epsList")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StockHistoryEstimates").append(')')
  }

  public override fun fromJson(reader: JsonReader): StockHistoryEstimates {
    var epsList: List<DataPoint>? = null
    var priceList: List<DataPoint>? = null
    var revenueList: List<DataPoint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here rather than counting as missing;
        // a repeated key simply overwrites the earlier list.
        0 -> epsList = listOfDataPointAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epsList", "eps", reader)
        1 -> priceList = listOfDataPointAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("priceList", "price", reader)
        2 -> revenueList = listOfDataPointAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("revenueList", "revenue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // All three keys are required, and they are checked in eps, price, revenue order, so the first
    // absent one named in that order is the one reported.
    return StockHistoryEstimates(
        epsList = epsList ?: throw Util.missingProperty("epsList", "eps", reader),
        priceList = priceList ?: throw Util.missingProperty("priceList", "price", reader),
        revenueList = revenueList ?: throw Util.missingProperty("revenueList", "revenue", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockHistoryEstimates?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eps")
    listOfDataPointAdapter.toJson(writer, value_.epsList)
    writer.name("price")
    listOfDataPointAdapter.toJson(writer, value_.priceList)
    writer.name("revenue")
    listOfDataPointAdapter.toJson(writer, value_.revenueList)
    writer.endObject()
  }
}
