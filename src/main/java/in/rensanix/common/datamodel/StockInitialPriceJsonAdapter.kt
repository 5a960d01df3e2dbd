/*
 * Reads and writes StockInitialPrice, whose two properties both have defaults, so either key may
 * be absent from the JSON. fromJson records in a bit mask which keys appeared. It then uses that
 * mask to choose between the plain constructor and the Kotlin defaults constructor, which it looks
 * up reflectively and keeps in constructorRef.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StockInitialPriceJsonAdapter(moshi: Moshi) : JsonAdapter<StockInitialPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sid", "initialPrice")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sid")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "initialPrice")

  @Volatile
  private var constructorRef: Constructor<StockInitialPrice>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("StockInitialPrice").append(')')
  }

  public override fun fromJson(reader: JsonReader): StockInitialPrice {
    var sid: String? = null
    var initialPrice: Double = 0.0
    // Starts with every bit set; bit 0 is cleared when sid is read and bit 1 when initialPrice is
    // read, even if sid was an explicit JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          initialPrice = doubleAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("initialPrice", "initialPrice", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, that is, both keys were present, so no default
    // is needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      StockInitialPrice(
          sid = sid,
          initialPrice = initialPrice
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StockInitialPrice> = this.constructorRef ?:
          StockInitialPrice::class.java.getDeclaredConstructor(String::class.java,
              Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor treats each bit still set as "use the default": JSON {"sid":"A"}
      // leaves mask0 at 0xfffffffe, so sid becomes "A" while initialPrice becomes 0.0.
      localConstructor.newInstance(
          /* sid = */sid,
          /* initialPrice = */initialPrice,
          /* mask0 = */mask0,
          /* DefaultConstructorMarker = */null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StockInitialPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sid")
    nullableStringAdapter.toJson(writer, value_.sid)
    writer.name("initialPrice")
    doubleAdapter.toJson(writer, value_.initialPrice)
    writer.endObject()
  }
}
