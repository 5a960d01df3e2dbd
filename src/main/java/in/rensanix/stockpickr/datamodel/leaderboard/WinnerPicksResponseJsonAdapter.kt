/*
 * Converts WinnerPicksResponse to and from a JSON object with the keys "sids", "submittedAt",
 * "returns" and "avgReturns", where "sids" maps onto the pickedSids property. Each field is read
 * and written through a delegate adapter that the Moshi instance supplies at construction. Reading
 * gathers values into nullable locals and builds the response only after the object closes, so the
 * order of keys in the input does not matter.
 */
package `in`.rensanix.stockpickr.datamodel.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WinnerPicksResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WinnerPicksResponse>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sids", "submittedAt", "returns",
      "avgReturns")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "pickedSids")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "submittedAt")

  private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "returns")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "avgReturns")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WinnerPicksResponse").append(')') }

  override fun fromJson(reader: JsonReader): WinnerPicksResponse {
    var pickedSids: List<String>? = null
    var submittedAt: String? = null
    var returns: List<Double>? = null
    var avgReturns: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options, such as "rank", gives -1 and is skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, so a null value and an absent key raise different
        // errors.
        0 -> pickedSids = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pickedSids", "sids", reader)
        1 -> submittedAt = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("submittedAt", "submittedAt", reader)
        2 -> returns = listOfDoubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("returns", "returns", reader)
        // If a key appears twice, the later value overwrites the earlier one.
        3 -> avgReturns = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avgReturns", "avgReturns", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the four keys is required: a body without "returns" throws missingProperty, naming
    // both the property and the JSON key.
    return WinnerPicksResponse(
        pickedSids = pickedSids ?: throw Util.missingProperty("pickedSids", "sids", reader),
        submittedAt = submittedAt ?: throw Util.missingProperty("submittedAt", "submittedAt",
            reader),
        returns = returns ?: throw Util.missingProperty("returns", "returns", reader),
        avgReturns = avgReturns ?: throw Util.missingProperty("avgReturns", "avgReturns", reader)
    )
  }

  /**
   * Keys are written in a fixed order, and a null response throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, response: WinnerPicksResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sids")
    listOfStringAdapter.toJson(writer, response.pickedSids)
    writer.name("submittedAt")
    stringAdapter.toJson(writer, response.submittedAt)
    writer.name("returns")
    listOfDoubleAdapter.toJson(writer, response.returns)
    writer.name("avgReturns")
    doubleAdapter.toJson(writer, response.avgReturns)
    writer.endObject()
  }
}
