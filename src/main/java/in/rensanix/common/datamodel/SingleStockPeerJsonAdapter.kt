/*
 * Converts SingleStockPeer to and from JSON objects through Moshi, using adapters fetched once at
 * construction for strings and the nested ratios object. Reading stores each known key in a local
 * and records the defaulted parameters it saw in a bitmask. It then builds the object with either
 * the plain constructor or a cached reflective default-argument constructor. Writing emits all
 * seven keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockPeerJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<SingleStockPeer>() {

  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering it means
   * reordering the when branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("ticker",
          "name",
          "sid",
          "description",
          "exchange",
          "sector",
          "ratios")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "ticker")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val singleStockPeerRatioAdapter:
      com.squareup.moshi.JsonAdapter<SingleStockPeerRatio> =
      moshi.adapter(SingleStockPeerRatio::class.java, emptySet(), "ratios")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race on the first
   * lookup only repeats the reflection.
   */
  @Volatile
  private var constructorRef: Constructor<SingleStockPeer>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SingleStockPeer)"

  override fun fromJson(reader: com.squareup.moshi.JsonReader): SingleStockPeer {
    var ticker: String? = null
    var name: String? = null
    var sid: String? = null
    var description: String? = null
    var exchange: String? = null
    var sector: String? = null
    var ratios: SingleStockPeerRatio? = null
    // A cleared bit marks a parameter with a default value that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          exchange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchange",
              "exchange", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sector = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          ratios = singleStockPeerRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratios",
              "ratios", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits of -1 gives -64, so every defaulted parameter was supplied and the
    // plain constructor applies; the non-null assertions rely on each bit being cleared only after
    // a non-null value is assigned.
    if (mask0 == -64) {
      
      return `in`.rensanix.common.datamodel.SingleStockPeer(
        ticker = ticker!!,
        name = name!!,
        sid = sid!!,
        description = description,
        exchange = exchange!!,
        sector = sector,
        ratios = ratios ?: throw Util.missingProperty("ratios", "ratios", reader)
      )
    } else {
      // For example, JSON without description and sector clears only 0x17, leaving -24, so the
      // synthetic constructor takes the mask and a marker and applies the class defaults for the
      // set bits.
      val localConstructor: Constructor<SingleStockPeer> = this.constructorRef ?:
          `in`.rensanix.common.datamodel.SingleStockPeer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, SingleStockPeerRatio::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
      ticker,
      name,
      sid,
      description,
      exchange,
      sector,
      ratios ?: throw Util.missingProperty("ratios", "ratios", reader),
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SingleStockPeer?) {
    if (value_ == null) {
      // Only non-null values are written here; wrapping with nullSafe handles null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("exchange")
    stringAdapter.toJson(writer, value_.exchange)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.name("ratios")
    singleStockPeerRatioAdapter.toJson(writer, value_.ratios)
    writer.endObject()
  }
}
