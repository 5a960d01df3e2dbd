/*
 * Reads and writes the JSON form of a SearchResponseListMFItem search result with Moshi,
 * delegating strings, doubles and the quote object to adapters obtained from the given Moshi
 * instance. fromJson reads known keys into locals and tracks in a bitmask which of the properties
 * with defaults were seen. It then calls either the normal constructor or the reflected synthetic
 * defaults constructor, which is cached across calls. toJson writes all eight properties in a
 * fixed order.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@PublishedApi
internal class SearchResponseListBaseItem_SearchResponseListMFItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponseListBaseItem.SearchResponseListMFItem>() {
  /**
   * The position of each name is the index matched by selectName in fromJson's when branches, so
   * the two must stay in step.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("name", "id", "type", "slug", "match", "score", "quote", "option")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "score")

  /**
   * Only "quote" may be null; all other properties go through the non-null string and double
   * adapters.
   */
  private val nullableSearchResponseMFQuoteAdapter:
      JsonAdapter<SearchResponseMFQuote?> = moshi.adapter<SearchResponseMFQuote?>(
      SearchResponseMFQuote::class.java, emptySet(), "quote")

  /**
   * Looked up on the first call that needs defaults and cached; concurrent first calls may each
   * store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchResponseListBaseItem.SearchResponseListMFItem>? = null

  /**
   * The capacity 73 is the exact text length: 21 for the prefix, 51 for the type name and 1 for
   * the bracket.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponseListMFItem").append(')') }

  override fun fromJson(reader: JsonReader):
      SearchResponseListBaseItem.SearchResponseListMFItem {
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var slug: String? = null
    var match: String? = null
    // A placeholder only; when "score" is absent, bit 5 stays set and the constructor supplies its
    // own value.
    var score: Double = 0.0
    var quote: SearchResponseMFQuote? = null
    var option: String? = null
    // A cleared bit means the property was read; set bits fall back to the constructor default.
    // "quote" has no default, so its bit is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          // Branch n clears bit n; 0xfffffffe clears bit 0. A repeated key overwrites the earlier
          // value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          match = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // This branch leaves mask0 unchanged, so a missing or present "quote" alone never decides
        // which constructor runs.
        6 -> quote = nullableSearchResponseMFQuoteAdapter.fromJson(reader)
        7 -> {
          option = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("option", "option",
              reader)
          // Index 7 clears bit 7 (0x80), so the bit positions skip 6 and stay aligned with the
          // constructor's parameter positions.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff40 has bits 0 to 5 and 7 cleared and bit 6 set. For example, with only "option"
    // missing mask0 is 0xffffffc0, so the defaults constructor is used.
    if (mask0 == 0xffffff40.toInt()) {
      // All properties with defaults were present.
      return SearchResponseListBaseItem.SearchResponseListMFItem(
          name = name as String,
          id = id as String,
          type = type as String,
          slug = slug as String,
          match = match as String,
          score = score,
          quote = quote,
          option = option as String
      )
    } else {
      // Use the synthetic defaults constructor for the missing properties.
      val localConstructor: Constructor<SearchResponseListBaseItem.SearchResponseListMFItem> =
          this.constructorRef ?: SearchResponseListBaseItem.SearchResponseListMFItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Double::class.javaPrimitiveType, SearchResponseMFQuote::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Absent values go in as null or 0.0 with their bits set, so the constructor knows which to
      // replace.
      return localConstructor.newInstance(
          name,
          id,
          type,
          slug,
          match,
          score,
          quote,
          option,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResponseListBaseItem.SearchResponseListMFItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight properties are written on every call, quote included even when null.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("match")
    stringAdapter.toJson(writer, value_.match)
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("quote")
    nullableSearchResponseMFQuoteAdapter.toJson(writer, value_.quote)
    writer.name("option")
    stringAdapter.toJson(writer, value_.option)
    writer.endObject()
  }
}
