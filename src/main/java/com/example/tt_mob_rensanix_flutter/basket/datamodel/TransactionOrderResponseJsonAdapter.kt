/*
 * Converts TransactionOrderResponse to and from a JSON object with a single "data" key, and hands
 * the nested value to Moshi's adapter for OrderPlacementTransactionResult. Reading throws if
 * "data" is absent or null, and any unknown keys are skipped.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionOrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionOrderResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name, which picks the when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<OrderPlacementTransactionResult> =
      moshi.adapter(OrderPlacementTransactionResult::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): TransactionOrderResponse {
    var data__: OrderPlacementTransactionResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data__ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key is only detected here, after the whole object has been read, not inside
    // the loop.
    return TransactionOrderResponse(
        data = data__ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TransactionOrderResponse?) {
    // A null value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransactionOrderResponse").append(')') }
}
