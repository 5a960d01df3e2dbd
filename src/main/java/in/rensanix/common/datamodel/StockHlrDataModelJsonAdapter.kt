/*
 * Reads and writes StockHlrDataModel as a flat JSON object with four numeric fields and two string
 * fields. One Double adapter and one String adapter, both taken from Moshi at construction, are
 * shared by every field of their type. fromJson collects values into nullable locals while it
 * scans keys in any order, then requires that all six appeared before it calls the constructor;
 * toJson emits the six keys in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StockHlrDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockHlrDataModel>() {
  /**
   * Position in this list is the selectName result matched in fromJson; for example "sid" yields 3
   * and "llp" yields 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("high", "low", "time", "sid",
      "flp", "llp")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "high")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "time")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StockHlrDataModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): StockHlrDataModel {
    var high: Double? = null
    var low: Double? = null
    var time: String? = null
    var sid: String? = null
    var flp: Double? = null
    var llp: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once, naming both the property and the JSON
        // key, which is distinct from the missing-key error raised after the loop.
        0 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        1 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
        2 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        3 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
        4 -> flp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flp", "flp", reader)
        5 -> llp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("llp", "llp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader sits at the next key;
          // skipping only the name would leave the value to be read as a key.
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after endObject, so an object that lacks high fails even
    // if every other field parsed.
    return StockHlrDataModel(
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        time = time ?: throw Util.missingProperty("time", "time", reader),
        sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
        flp = flp ?: throw Util.missingProperty("flp", "flp", reader),
        llp = llp ?: throw Util.missingProperty("llp", "llp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StockHlrDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("time")
    stringAdapter.toJson(writer, value_.time)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("flp")
    doubleAdapter.toJson(writer, value_.flp)
    writer.name("llp")
    doubleAdapter.toJson(writer, value_.llp)
    writer.endObject()
  }
}
