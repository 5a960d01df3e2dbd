/*
 * Reads and writes WatchlistBasketResponse as a JSON object with "count" and "basket" keys, using
 * Moshi's Int adapter for the count and the BasketStockSecuritiesData adapter for the nested
 * basket. Both keys are required on read and extra keys are skipped, while writing emits both keys
 * in that order.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchlistBasketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchlistBasketResponse>() {
  /**
   * The option order fixes the when branches: selectName returns 0 for "count", 1 for "basket" and
   * -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "basket")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "addedToBasketCount")

  private val basketItemsAdapter: JsonAdapter<BasketStockSecuritiesData> =
      moshi.adapter(BasketStockSecuritiesData::class.java, emptySet(), "basketItems")

  override fun fromJson(reader: JsonReader): WatchlistBasketResponse {
    var addedToBasketCount: Int? = null
    var basketItems: BasketStockSecuritiesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once, and a repeated key simply overwrites the
        // earlier value.
        0 -> addedToBasketCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addedToBasketCount", "count", reader)
        1 -> basketItems = basketItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basketItems", "basket", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"count": 2} passes the loop but fails here, because basketItems is still null.
    return WatchlistBasketResponse(
        addedToBasketCount = addedToBasketCount ?: throw Util.missingProperty("addedToBasketCount", "count", reader),
        basketItems = basketItems ?: throw Util.missingProperty("basketItems", "basket", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WatchlistBasketResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.addedToBasketCount)
    writer.name("basket")
    basketItemsAdapter.toJson(writer, value.basketItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WatchlistBasketResponse").append(')') }
}
