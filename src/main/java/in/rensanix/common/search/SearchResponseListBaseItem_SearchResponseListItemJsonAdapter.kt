/*
 * Reads and writes the JSON form of a SearchResponseListItem search result with Moshi, using one
 * delegate adapter per value type, all obtained from the Moshi instance passed to the constructor.
 * fromJson walks the object once, stores each recognised key in a local and clears one bit of a
 * 12-bit mask per key read. If every key was seen, it calls the normal constructor. Otherwise it
 * calls the synthetic defaults constructor, found by reflection and cached across calls. toJson
 * writes all twelve properties back in a fixed order, using the same key names.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@PublishedApi
internal class SearchResponseListBaseItem_SearchResponseListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponseListBaseItem.SearchResponseListItem>() {
  /**
   * The index of each name is the number matched in fromJson's when branches, so reordering this
   * list means renumbering those branches and their mask bits; the key "sid" is read into the
   * property id.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("marketCap", "ticker", "name", "type", "sector", "slug", "sid", "match",
      "score", "quote", "brandId", "stockName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "marketCap")

  /**
   * Used for the properties that may not be null: a JSON null read through it makes fromJson throw
   * Util.unexpectedNull instead of storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "ticker")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "score")

  private val nullableSearchResponseStockQuoteAdapter:
      JsonAdapter<SearchResponseStockQuote?> = moshi.adapter<SearchResponseStockQuote?>(
      SearchResponseStockQuote::class.java, emptySet(), "quote")

  /**
   * Filled on the first call that needs the defaults constructor and reused afterwards; concurrent
   * first calls may each look it up, and the last one stored is the one kept.
   */
  @Volatile
  private var constructorRef: Constructor<SearchResponseListBaseItem.SearchResponseListItem>? = null

  /**
   * The capacity 71 is the exact length of the built text: 21 characters for the prefix, 49 for
   * the type name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponseListItem").append(')') }

  override fun fromJson(reader: JsonReader): SearchResponseListBaseItem.SearchResponseListItem {
    var marketCap: String? = null
    var ticker: String? = null
    var name: String? = null
    var type: String? = null
    var sector: String? = null
    var slug: String? = null
    var id: String? = null
    var match: String? = null
    // 0.0 is only a placeholder for a primitive: if "score" is absent, bit 8 stays set and the
    // constructor's own default is used instead.
    var score: Double = 0.0
    var quote: SearchResponseStockQuote? = null
    var brandId: String? = null
    var stockName: String? = null
    // A cleared bit means the property was read; set bits fall back to the constructor default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          marketCap = nullableStringAdapter.fromJson(reader)
          // Branch n clears bit n with a mask that has only that bit at zero; here 0xfffffffe
          // clears bit 0. A repeated key overwrites the earlier value and leaves the bit cleared.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sector = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // The error names the Kotlin property id and the JSON key "sid" it came from.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "sid", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          match = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          quote = nullableSearchResponseStockQuoteAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          brandId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          stockName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all twelve low bits were cleared. For example, an object without "sector"
    // leaves mask0 at 0xfffff010, so the else branch runs.
    if (mask0 == 0xfffff000.toInt()) {
      // All properties were present.
      return SearchResponseListBaseItem.SearchResponseListItem(
          marketCap = marketCap,
          ticker = ticker as String,
          name = name as String,
          type = type as String,
          sector = sector,
          slug = slug as String,
          id = id as String,
          match = match as String,
          score = score,
          quote = quote,
          brandId = brandId,
          stockName = stockName
      )
    } else {
      // Use the synthetic defaults constructor for the missing properties.
      val localConstructor: Constructor<SearchResponseListBaseItem.SearchResponseListItem> =
          this.constructorRef ?: SearchResponseListBaseItem.SearchResponseListItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, SearchResponseStockQuote::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent properties go in as null or 0.0, and their set bits in mask0 tell the constructor
      // to substitute its defaults.
      return localConstructor.newInstance(
          marketCap,
          ticker,
          name,
          type,
          sector,
          slug,
          id,
          match,
          score,
          quote,
          brandId,
          stockName,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResponseListBaseItem.SearchResponseListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, nullable ones included, and id goes out under "sid",
    // so fromJson can read back what toJson writes.
    writer.beginObject()
    writer.name("marketCap")
    nullableStringAdapter.toJson(writer, value_.marketCap)
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.id)
    writer.name("match")
    stringAdapter.toJson(writer, value_.match)
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("quote")
    nullableSearchResponseStockQuoteAdapter.toJson(writer, value_.quote)
    writer.name("brandId")
    nullableStringAdapter.toJson(writer, value_.brandId)
    writer.name("stockName")
    nullableStringAdapter.toJson(writer, value_.stockName)
    writer.endObject()
  }
}
