/*
 * Converts MFStockQuote to and from a JSON object. fromJson collects each known key into a
 * nullable local and skips unknown keys. Only after the object closes does it check that every
 * required field arrived. toJson writes all six keys in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFStockQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<MFStockQuote>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("mfId", "high", "low", "returns", "flp", "llp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mfId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "high")

  /**
   * Uses the boxed Double type so that a JSON null for returns can be read as null, while null
   * results from doubleAdapter are turned into errors below.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "returns")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MFStockQuote").append(')')
  }

  override fun fromJson(reader: JsonReader): MFStockQuote {
    reader.beginObject()
    var mfId: String? = null
    var high: Double? = null
    var low: Double? = null
    var returns: Double? = null
    var flp: Double? = null
    var llp: Double? = null
    // A repeated key is read again, and its later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once, instead of being treated like
        // a missing key.
        0 -> mfId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mfId", "mfId",
            reader)
        1 -> high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
            reader)
        2 -> low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low", reader)
        // returns accepts null and may also be missing, and both cases leave it null.
        3 -> returns = nullableDoubleAdapter.fromJson(reader)
        4 -> flp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flp", "flp", reader)
        5 -> llp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("llp", "llp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here never appeared in the input, so missingProperty throws.
    // For example, an object lacking flp fails even when every other key is valid.
    return MFStockQuote(
        mfId = mfId ?: throw Util.missingProperty("mfId", "mfId", reader),
        high = high ?: throw Util.missingProperty("high", "high", reader),
        low = low ?: throw Util.missingProperty("low", "low", reader),
        returns = returns,
        flp = flp ?: throw Util.missingProperty("flp", "flp", reader),
        llp = llp ?: throw Util.missingProperty("llp", "llp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MFStockQuote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mfId")
    stringAdapter.toJson(writer, value_.mfId)
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("returns")
    nullableDoubleAdapter.toJson(writer, value_.returns)
    writer.name("flp")
    doubleAdapter.toJson(writer, value_.flp)
    writer.name("llp")
    doubleAdapter.toJson(writer, value_.llp)
    writer.endObject()
  }
}
