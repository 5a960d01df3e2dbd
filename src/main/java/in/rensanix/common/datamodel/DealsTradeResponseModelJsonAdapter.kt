/*
 * Converts a single trade record between DealsTradeResponseModel and a JSON object with the keys
 * "pctTransacted", "value", "tradeType" and "date". Two shared Moshi adapters convert the values:
 * a nullable Double adapter for the two numeric fields and a nullable String adapter for the two
 * text fields. fromJson fills local variables as keys arrive and builds the model at the end, and
 * toJson writes the four keys in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class DealsTradeResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DealsTradeResponseModel>() {
  /**
   * selectName returns 0 to 3 in this order, or -1 for any other key; for example, "tradeType"
   * yields 2 and is read with the String adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pctTransacted", "value",
      "tradeType", "date")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pctTransacted")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tradeType")

  public override fun toString(): String =
      buildString(45) {
          append("GeneratedJsonAdapter(").append("DealsTradeResponseModel").append(')') }

  public override fun fromJson(reader: JsonReader): DealsTradeResponseModel {
    var pctTransacted: Double? = null
    var value: Double? = null
    var tradeType: String? = null
    var date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            pctTransacted = nullableDoubleAdapter.fromJson(reader)
        }
        1 -> {
            value = nullableDoubleAdapter.fromJson(reader)
        }
        2 -> {
            tradeType = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
            date = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown value keeps the reader aligned on the next key, so extra fields
          // do not break parsing.
          reader.skipValue() 
        
        }
      }
    }
    reader.endObject()
    return DealsTradeResponseModel(
        pctTransacted = pctTransacted,
        value = value,
        tradeType = tradeType,
        date = date
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DealsTradeResponseModel?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
    }
    writer.beginObject()
    writer.name("pctTransacted")
    nullableDoubleAdapter.toJson(writer, value_.pctTransacted)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value_.value)
    writer.name("tradeType")
    nullableStringAdapter.toJson(writer, value_.tradeType)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
