/*
 * Converts between JSON objects and SearchResponseProfileItem values for Moshi, reading eight
 * known keys and skipping any others. fromJson keeps one local variable per key and turns an
 * explicit JSON null into an error for every key except dpUrl. For each of the first six keys it
 * reads, it clears a bit in mask0. badges is required on both construction paths, and an absent
 * badges key throws. When all six masked keys are present, the constructor is called directly.
 * Otherwise the values and the mask go to a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same eight keys back.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchResponseListBaseItem_SearchResponseProfileItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseListBaseItem.SearchResponseProfileItem>() {
  /**
   * The order of these keys sets the index that selectName returns, from 0 for name to 7 for
   * badges, and the when branches in fromJson rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type", "match",
      "score", "handle", "dpUrl", "badges")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "score")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dpUrl")

  /**
   * Reading and writing the nested badges value is delegated to whatever adapter Moshi supplies
   * for Badges.
   */
  private val badgesAdapter: JsonAdapter<Badges> = moshi.adapter(Badges::class.java, emptySet(),
      "badges")

  @Volatile
  private var constructorRef: Constructor<SearchResponseListBaseItem.SearchResponseProfileItem>? =
      null

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponseProfileItem").append(')')
      }

  public override fun fromJson(reader: JsonReader):
      SearchResponseListBaseItem.SearchResponseProfileItem {
    // All bits start set, and reading a key clears its bit: bit 0 is name through bit 5 is handle,
    // while bits 6 and 7 for dpUrl and badges are never cleared.
    var mask0 = -1
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var match: String? = null
    // When score is absent, bit 4 stays set and the defaults constructor ignores this 0.0.
    var score: Double? = 0.0
    var handle: String? = null
    var dpUrl: String? = null
    var badges: Badges? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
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
          score = doubleAdapter.fromJson(reader)
          if (score == null) {
            throw Util.unexpectedNull("score", "score", reader)
          }
          // 0xffffffef clears only bit 4, marking score as present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          handle = stringAdapter.fromJson(reader)
          if (handle == null) {
            throw Util.unexpectedNull("handle", "handle", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // dpUrl may be null or absent and clears no bit.
          dpUrl = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          // badges clears no bit: a JSON null throws here, and a missing key is caught after the
          // loop.
          badges = badgesAdapter.fromJson(reader)
          if (badges == null) {
            throw Util.unexpectedNull("badges", "badges", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 clear and bits 6 and 7 set, so equality means name through handle
    // were all read, whatever happened with dpUrl and badges; with only handle missing, mask0 is
    // 0xffffffe0 and the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // Every parameter with a default was present, so call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return SearchResponseListBaseItem.SearchResponseProfileItem(
          name = name!!,
          id = id!!,
          type = type!!,
          match = match!!,
          score = score!!,
          handle = handle!!,
          dpUrl = dpUrl,
          badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must follow the eight properties in declared order, then the Int
        // mask and the marker type; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        localConstructor =
            SearchResponseListBaseItem.SearchResponseProfileItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Double::class.java, String::class.java,
            String::class.java, Badges::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Arguments follow property order, then mask0 so that set bits take declared defaults, then
      // null for the marker; badges is checked again because it has no fallback.
      return localConstructor.newInstance(
          name,
          id,
          type,
          match,
          score,
          handle,
          dpUrl,
          badges ?: throw Util.missingProperty("badges", "badges", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: SearchResponseListBaseItem.SearchResponseProfileItem?) {
    // A null item is refused; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are always written, dpUrl included, in the same order as options.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("match")
    stringAdapter.toJson(writer, value_.match)
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("handle")
    stringAdapter.toJson(writer, value_.handle)
    writer.name("dpUrl")
    nullableStringAdapter.toJson(writer, value_.dpUrl)
    writer.name("badges")
    badgesAdapter.toJson(writer, value_.badges)
    writer.endObject()
  }
}
