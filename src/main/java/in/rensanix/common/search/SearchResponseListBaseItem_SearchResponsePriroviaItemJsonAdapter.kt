/*
 * Converts between JSON objects and SearchResponsePriroviaItem values for Moshi, reading eight
 * known keys and skipping any others. fromJson keeps one local variable per key. It rejects an
 * explicit JSON null for every key except iconUrl, and records each key it reads by clearing a bit
 * in mask0. When name, id, type, match, scid, score and manager_name have all been read, it calls
 * the constructor directly. Otherwise it passes the values and the mask to a defaults constructor
 * found by reflection and cached in constructorRef. toJson writes the same eight keys back in a
 * fixed order.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResponseListBaseItem_SearchResponsePriroviaItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseListBaseItem.SearchResponsePriroviaItem>() {
  /**
   * The order of these keys sets the index that selectName returns, from 0 for name to 7 for
   * manager_name, and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type", "match",
      "scid", "score", "iconUrl", "manager_name")

  /**
   * This one String adapter serves every non-null string key; it can still return null for a JSON
   * null, which fromJson turns into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "score")

  /**
   * iconUrl gets its own adapter because it is the only key here that may hold JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  @Volatile
  private var constructorRef: Constructor<SearchResponseListBaseItem.SearchResponsePriroviaItem>? =
      null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponsePriroviaItem").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      SearchResponseListBaseItem.SearchResponsePriroviaItem {
    // Starts with all 32 bits set, and a set bit means that parameter was not read and should take
    // its declared default: bit 0 is name, bit 1 id, up to bit 5 score and bit 7 manager_name.
    var mask0 = -1
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var match: String? = null
    var scid: String? = null
    // The 0.0 only reaches the constructor when score is absent, and then bit 5 stays set, so the
    // defaults path ignores it.
    var score: Double? = 0.0
    var iconUrl: String? = null
    var manager_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed; a repeated
      // key overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          // 0xfffffffe clears only bit 0, marking name as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          match = stringAdapter.fromJson(reader)
          if (match == null) {
            throw Util.unexpectedNull("match", "match", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          scid = stringAdapter.fromJson(reader)
          if (scid == null) {
            throw Util.unexpectedNull("scid", "scid", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          score = doubleAdapter.fromJson(reader)
          if (score == null) {
            throw Util.unexpectedNull("score", "score", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // iconUrl may be null or absent and clears no bit, so bit 6 stays set on every path.
          iconUrl = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          manager_name = stringAdapter.fromJson(reader)
          if (manager_name == null) {
            throw Util.unexpectedNull("manager_name", "manager_name", reader)
          }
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
    // 0xffffff40 has bits 0 to 5 and bit 7 clear and bit 6 set, so equality means every key except
    // iconUrl was read; with only score missing, mask0 would be 0xffffff60 and the else branch
    // would run.
    if (mask0 == 0xffffff40.toInt()) {
      // Every parameter with a default was present, so call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return SearchResponseListBaseItem.SearchResponsePriroviaItem(
          name = name!!,
          id = id!!,
          type = type!!,
          match = match!!,
          scid = scid!!,
          score = score!!,
          iconUrl = iconUrl,
          manager_name = manager_name!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match the eight properties in declared order, followed by the
        // Int mask and the marker type; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        localConstructor =
            SearchResponseListBaseItem.SearchResponsePriroviaItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Double::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Eight fields, the presence mask and the defaults-constructor marker
      val params = arrayOfNulls<Any>(10)
      params[0] = name
      params[1] = id
      params[2] = type
      params[3] = match
      params[4] = scid
      params[5] = score
      params[6] = iconUrl
      params[7] = manager_name
      // Bits still set in mask0 tell the constructor which arguments to replace with declared
      // defaults, so a null left in an absent slot is not kept as the value.
      params[8] = mask0
      // The marker slot is passed as null; its type only distinguishes this constructor's
      // signature.
      params[9] = null
      return localConstructor.newInstance(*params)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: SearchResponseListBaseItem.SearchResponsePriroviaItem?) {
    // A null item is refused; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, iconUrl included, in the same order as options.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("match")
    stringAdapter.toJson(writer, value_.match)
    writer.name("scid")
    stringAdapter.toJson(writer, value_.scid)
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("manager_name")
    stringAdapter.toJson(writer, value_.manager_name)
    writer.endObject()
  }
}
