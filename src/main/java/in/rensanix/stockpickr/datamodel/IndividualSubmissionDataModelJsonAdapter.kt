/*
 * Converts IndividualSubmissionDataModel to and from a JSON object with Moshi, handing each
 * property to a child adapter obtained from the Moshi instance at construction. Reading collects
 * fields into local nullable variables in any key order, then builds the model once the object
 * closes. A required field can therefore fail in two ways: on an explicit null, or on being
 * absent. Writing emits all seven keys in a fixed order. The JSON key avgReturns is bound to the
 * averageReturn property, so the names differ on either side.
 */
package `in`.rensanix.stockpickr.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndividualSubmissionDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IndividualSubmissionDataModel>() {
  /**
   * Key order here fixes the indices that selectName returns and that the when branches in
   * fromJson match on, so reordering these strings without renumbering the branches would route
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sids", "rank", "returns",
      "winner", "disqualified", "avgReturns", "isWinner")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sids")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
      emptySet(), "returns")

  private val nullableWinnerDataModelAdapter: JsonAdapter<WinnerDataModel?> =
      moshi.adapter(WinnerDataModel::class.java, emptySet(), "winner")

  /**
   * Shared by disqualified and isWinner, since both are non-null booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disqualified")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "averageReturn")

  /**
   * Capacity 51 is the exact length of the result: 21 characters of prefix, 29 of the class name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("IndividualSubmissionDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): IndividualSubmissionDataModel {
    var sids: List<String>? = null
    var rank: Int? = null
    var returns: List<Double>? = null
    var winner: WinnerDataModel? = null
    var disqualified: Boolean? = null
    var averageReturn: Double? = null
    var isWinner: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1 and are skipped along with their values; a key seen twice keeps its
      // last value.
      when (reader.selectName(options)) {
        // A JSON null here throws at once, naming both the property and the JSON key, while an
        // absent key is reported only after the object ends.
        0 -> sids = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sids",
            "sids", reader)
        1 -> rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank",
            reader)
        // returns and winner accept null or absence and simply stay null in the result.
        2 -> returns = nullableListOfDoubleAdapter.fromJson(reader)
        3 -> winner = nullableWinnerDataModelAdapter.fromJson(reader)
        4 -> disqualified = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disqualified", "disqualified", reader)
        5 -> averageReturn = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("averageReturn", "avgReturns", reader)
        6 -> isWinner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWinner",
            "isWinner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IndividualSubmissionDataModel(
        sids = sids ?: throw Util.missingProperty("sids", "sids", reader),
        rank = rank ?: throw Util.missingProperty("rank", "rank", reader),
        returns = returns,
        winner = winner,
        disqualified = disqualified ?: throw Util.missingProperty("disqualified", "disqualified",
            reader),
        averageReturn = averageReturn ?: throw Util.missingProperty("averageReturn",
            "avgReturns", reader),
        isWinner = isWinner ?: throw Util.missingProperty("isWinner", "isWinner", reader)
    )
  }

  /**
   * Null is refused here rather than written; callers that need it must use the nullSafe wrapper
   * named in the message.
   */
  override fun toJson(writer: JsonWriter, value: IndividualSubmissionDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sids")
    listOfStringAdapter.toJson(writer, value.sids)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("returns")
    nullableListOfDoubleAdapter.toJson(writer, value.returns)
    writer.name("winner")
    nullableWinnerDataModelAdapter.toJson(writer, value.winner)
    writer.name("disqualified")
    booleanAdapter.toJson(writer, value.disqualified)
    writer.name("avgReturns")
    doubleAdapter.toJson(writer, value.averageReturn)
    writer.name("isWinner")
    booleanAdapter.toJson(writer, value.isWinner)
    writer.endObject()
  }
}
