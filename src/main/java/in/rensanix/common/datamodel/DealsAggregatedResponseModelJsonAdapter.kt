/*
 * Reads and writes DealsAggregatedResponseModel as a JSON object with the keys "periodic" and
 * "cumulative", each holding a list of trades. Both keys share one list adapter obtained from
 * Moshi, which converts each DealsTradeResponseModel element. Reading accepts the keys in any
 * order and skips unknown ones, while writing emits the two keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DealsAggregatedResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DealsAggregatedResponseModel>() {
  /**
   * Index 0 is "periodic" and index 1 is "cumulative"; selectName in fromJson returns these
   * indices, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("periodic", "cumulative")

  private val nullableListOfDealsTradeResponseModelAdapter:
      JsonAdapter<List<DealsTradeResponseModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DealsTradeResponseModel::class.java), emptySet(), "periodicList")

  public override fun toString(): String =
      buildString(50) {
          append("GeneratedJsonAdapter(").append("DealsAggregatedResponseModel").append(')') } 

  public override fun fromJson(reader: JsonReader): DealsAggregatedResponseModel {
    // A key absent from the JSON leaves its list null, and a key that appears twice keeps its last
    // value because each match overwrites the variable.
    var periodicList: List<DealsTradeResponseModel>? = null
    var cumulativeList: List<DealsTradeResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            periodicList = nullableListOfDealsTradeResponseModelAdapter.fromJson(reader)
        }
        1 -> {
            cumulativeList = nullableListOfDealsTradeResponseModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue() 
        
        }
      }
    }
    reader.endObject()
    return DealsAggregatedResponseModel(
        periodicList = periodicList,
        cumulativeList = cumulativeList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DealsAggregatedResponseModel?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
    }
    writer.beginObject()
    writer.name("periodic")
    nullableListOfDealsTradeResponseModelAdapter.toJson(writer, value_.periodicList)
    writer.name("cumulative")
    nullableListOfDealsTradeResponseModelAdapter.toJson(writer, value_.cumulativeList)
    writer.endObject()
  }
}
