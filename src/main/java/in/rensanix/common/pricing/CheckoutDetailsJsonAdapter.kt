/*
 * Reads and writes CheckoutDetails as a JSON object with the keys orderId and subscriptionId, both
 * optional. fromJson matches each name against a fixed options table, stores values in locals,
 * skips unknown keys and builds the object only after the closing brace. toJson passes both
 * fields, nulls included, to the same String adapter.
 */
package `in`.rensanix.common.pricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutDetails>() {
  /**
   * The order sets the indexes selectName returns: 0 for orderId and 1 for subscriptionId, which
   * the when branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "subscriptionId")

  /**
   * One String adapter serves both fields, so a missing key and an explicit JSON null both leave
   * the field null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun fromJson(reader: JsonReader): CheckoutDetails {
    var orderId: String? = null
    var subscriptionId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader)
        1 -> subscriptionId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckoutDetails(
        orderId = orderId,
        subscriptionId = subscriptionId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckoutDetails?) {
    if (value_ == null) {
      // Only the object itself must be non-null; its fields may be null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("subscriptionId")
    stringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }

  /**
   * 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CheckoutDetails").append(')') }
}
