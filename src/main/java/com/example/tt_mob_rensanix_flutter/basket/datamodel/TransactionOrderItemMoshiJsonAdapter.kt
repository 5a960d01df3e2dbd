/*
 * Converts TransactionOrderItemMoshi to and from JSON objects. fromJson walks the object key by
 * key, lets the options table pick a branch, and fills nullable locals; once the object closes it
 * checks the required fields and then calls the constructor. toJson writes all nine keys in a
 * fixed order. Both directions share four delegate adapters, built once from the given Moshi.
 */
package com.example.tt_mob_rensanix_flutter.basket.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TransactionOrderItemMoshiJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionOrderItemMoshi>() {
  /**
   * selectName returns the position of a matched key in this list, so this order must match when
   * branches 0 to 8 in fromJson; reordering one without the other swaps fields silently.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sid", "averagePrice", "exchange", "exchangeOrderId",
      "filledQuantity", "quantity", "status", "tradingsymbol", "transactionType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "sid")

  /**
   * javaObjectType asks for the boxed Double, so an explicit JSON null can come back as null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      setOf(), "averagePrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "exchangeOrderId")

  /**
   * Serves both filledQuantity and quantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(),
      "filledQuantity")

  /**
   * A required field fails in one of two ways. A key present with a JSON null throws
   * unexpectedNull at once, while a key never seen throws missingProperty after the object closes.
   * If a key repeats, the later value wins.
   */
  override fun fromJson(reader: JsonReader): TransactionOrderItemMoshi {
    var sid: String? = null
    var averagePrice: Double? = null
    var exchange: String? = null
    var exchangeOrderId: String? = null
    var filledQuantity: Int? = null
    var quantity: Int? = null
    var status: String? = null
    var tradingSymbol: String? = null
    var transactionType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key tradingsymbol sits at index 7, so its value lands in tradingSymbol; a key
      // spelled Tradingsymbol matches nothing and yields -1.
      when (reader.selectName(options)) {
        0 -> {
          sid = stringAdapter.fromJson(reader)
          if (sid == null) {
            throw Util.unexpectedNull("sid", "sid", reader)
          }
        }
        // There is no null check here, so averagePrice stays null whether its key is absent or set
        // to null.
        1 -> averagePrice = doubleAdapter.fromJson(reader)
        2 -> {
          exchange = stringAdapter.fromJson(reader)
          if (exchange == null) {
            throw Util.unexpectedNull("exchange", "exchange", reader)
          }
        }
        3 -> exchangeOrderId = nullableStringAdapter.fromJson(reader)
        4 -> {
          filledQuantity = intAdapter.fromJson(reader)
          if (filledQuantity == null) {
            throw Util.unexpectedNull("filledQuantity", "filledQuantity", reader)
          }
        }
        5 -> {
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        6 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        7 -> {
          tradingSymbol = stringAdapter.fromJson(reader)
          if (tradingSymbol == null) {
            throw Util.unexpectedNull("tradingSymbol", "tradingsymbol", reader)
          }
        }
        8 -> {
          transactionType = stringAdapter.fromJson(reader)
          if (transactionType == null) {
            throw Util.unexpectedNull("transactionType", "transactionType", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key, so extra fields
          // in the input are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    
    // These checks only catch keys that never appeared, and the optional averagePrice and
    // exchangeOrderId are not checked. For input {"sid":"a"}, the first failure is missingProperty
    // for exchange.
    if (sid == null) {
      throw Util.missingProperty("sid", "sid", reader)
    }
    if (exchange == null) {
      throw Util.missingProperty("exchange", "exchange", reader)
    }
    if (filledQuantity == null) {
      throw Util.missingProperty("filledQuantity", "filledQuantity", reader)
    }
    if (quantity == null) {
      throw Util.missingProperty("quantity", "quantity", reader)
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader)
    }
    if (tradingSymbol == null) {
      throw Util.missingProperty("tradingSymbol", "tradingsymbol", reader)
    }
    if (transactionType == null) {
      throw Util.missingProperty("transactionType", "transactionType", reader)
    }
    return TransactionOrderItemMoshi(
        sid = sid,
        averagePrice = averagePrice,
        exchange = exchange,
        exchangeOrderId = exchangeOrderId,
        filledQuantity = filledQuantity,
        quantity = quantity,
        status = status,
        tradingSymbol = tradingSymbol,
        transactionType = transactionType
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: TransactionOrderItemMoshi?) {
    // A null item is refused; writing null needs the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in constructor order, whatever order they were read in, and unknown keys
    // met while reading are not kept.
    writer.beginObject()
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("averagePrice")
    doubleAdapter.toJson(writer, value_.averagePrice)
    writer.name("exchange")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("exchangeOrderId")
    nullableStringAdapter.toJson(writer, value_.exchangeOrderId)
    writer.name("filledQuantity")
    intAdapter.toJson(writer, value_.filledQuantity)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    // Uses the lower-case key that fromJson matches at index 7, so the output can be read back.
    writer.name("tradingsymbol")
    stringAdapter.toJson(writer, value_.tradingSymbol)
    writer.name("transactionType")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.endObject()
  }

  /**
   * buildString(47) presizes the builder; the result is always
   * GeneratedJsonAdapter(TransactionOrderItemMoshi).
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TransactionOrderItemMoshi").append(')')
    }
}
