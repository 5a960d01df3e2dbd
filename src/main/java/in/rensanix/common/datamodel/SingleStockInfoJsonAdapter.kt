/*
 * Converts SingleStockInfo to and from JSON with Moshi, skipping keys it does not know. fromJson
 * records in a bit mask which of the defaulted fields it read. When both sector and tradable were
 * read, it calls the primary constructor. Otherwise it calls a reflective constructor that takes
 * the mask, so absent fields keep their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockInfo>() {
  /**
   * A key's position in this list is the index that selectName returns in fromJson; the JSON key
   * "tradable" fills the isTradable property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "name",
      "description", "exchange", "sector", "tradable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticker")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isTradable")

  /**
   * Holds the reflective constructor after its first lookup, so later fromJson calls skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<SingleStockInfo>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SingleStockInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStockInfo {
    var ticker: String? = null
    var name: String? = null
    var description: String? = null
    var exchange: String? = null
    var sector: String? = null
    var isTradable: Boolean? = false
    // All bits start set: bit 4 is cleared when sector is read and bit 5 when tradable is read,
    // while the other four fields are not tracked.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ticker = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> exchange = nullableStringAdapter.fromJson(reader)
        4 -> {
          sector = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          // The key may be absent, but an explicit JSON null fails with an error naming both the
          // property and the key.
          isTradable =
              booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTradable", "tradable", reader)
          mask = mask and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, so both keys must be present. For example,
    // sector alone leaves 0xffffffef and takes the reflective path, where the still-set bit 5
    // makes the constructor ignore the placeholder false and use the default.
    if (mask == 0xffffffcf.toInt()) {
      return SingleStockInfo(
          ticker,
          name,
          description,
          exchange,
          sector,
          isTradable!!
      )
    } else {
      val localConstructor = constructorRef ?: SingleStockInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          ticker,
          name,
          description,
          exchange,
          sector,
          isTradable,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("exchange")
    nullableStringAdapter.toJson(writer, value_.exchange)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.name("tradable")
    booleanAdapter.toJson(writer, value_.isTradable)
    writer.endObject()
  }
}
