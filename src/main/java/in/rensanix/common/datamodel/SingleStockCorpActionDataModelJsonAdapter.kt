/*
 * Converts SingleStockCorpActionDataModel to and from JSON objects keyed by its six property
 * names. fromJson reads keys in any order and skips unknown ones. While reading, it records in a
 * bitmask which defaulted parameters were seen, then builds the object either directly or through
 * a reflective constructor that is cached across calls. toJson always writes all six keys,
 * emitting null for a null id, value or ticker.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SingleStockCorpActionDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleStockCorpActionDataModel>() {
  /**
   * The index order here matches the when branches in fromJson, so reordering these names would
   * route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "subType", "exDate", "value", "ticker")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<SingleStockCorpActionDataModel>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SingleStockCorpActionDataModel").append(')') }

  override fun fromJson(reader: JsonReader): SingleStockCorpActionDataModel {
    var id: String? = null
    var title: String? = null
    var subType: String? = null
    var exDate: String? = null
    var value: String? = null
    var ticker: String? = null
    // Each set bit marks a parameter that should still take its default. Bit n belongs to
    // constructor parameter n, and id at bit 0 is never cleared because it has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null fails here, whereas an absent key leaves the bit set so the
          // default empty string applies.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subType",
              "subType", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          exDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exDate", "exDate",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ticker = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 means bits 1 to 5 are all cleared, so title through ticker were all present. For
    // example, if only title and exDate arrive, mask is -1 and ~2 and ~8 = 0xfffffff5, so the
    // reflective path runs.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SingleStockCorpActionDataModel(
          id = id,
          title = title as String,
          subType = subType as String,
          exDate = exDate as String,
          value = value,
          ticker = ticker
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SingleStockCorpActionDataModel> =
          this.constructorRef ?:
          SingleStockCorpActionDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(id, title, subType, exDate, value, ticker, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SingleStockCorpActionDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subType")
    stringAdapter.toJson(writer, value_.subType)
    writer.name("exDate")
    stringAdapter.toJson(writer, value_.exDate)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
