/*
 * Reads and writes SocialSpacePremiumPlan as JSON through Moshi. Each of the four keys is routed
 * by its index in options to a typed adapter built once in the constructor. Values are held in
 * nullable locals until the object closes, and the constructor call then demands every field.
 * toJson writes the same four keys in the same order.
 */
package `in`.rensanix.community.spaceDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocialSpacePremiumPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialSpacePremiumPlan>() {
  /**
   * selectName returns 0 to 3 in this order; renumbering the list without updating the when in
   * fromJson would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "price", "id",
      "allowedMethods")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * Built from a parameterized List<String> type so that the element type reaches Moshi at runtime
   * despite erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "allowedMethods")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SocialSpacePremiumPlan").append(')')
    }

  override fun fromJson(reader: JsonReader): SocialSpacePremiumPlan {
    var description: String? = null
    var price: Double? = null
    var id: String? = null
    var allowedMethods: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // price is held as a boxed Double; the null check rejects an explicit JSON null, e.g.
        // "price": null throws here, while a missing price throws later in the constructor call.
        1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> allowedMethods = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowedMethods",
            "allowedMethods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required; the first missing one throws, checked in declaration order starting
    // from description.
    return SocialSpacePremiumPlan(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        allowedMethods = allowedMethods ?: throw Util.missingProperty("allowedMethods",
            "allowedMethods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialSpacePremiumPlan?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("allowedMethods")
    listOfStringAdapter.toJson(writer, value_.allowedMethods)
    writer.endObject()
  }
}
