/*
 * Converts a search space item to and from JSON for Moshi. fromJson reads the object key by key
 * into local variables and records in the bit mask mask0 which of the five defaultable fields
 * appeared. It then calls either the primary constructor or the synthetic defaults constructor,
 * which is found once by reflection and cached in constructorRef. toJson writes all eight
 * properties in a fixed order, and nested creator objects go through the Moshi adapter for
 * Creator.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseListBaseItem_SearchResponseSpaceItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponseListBaseItem.SearchResponseSpaceItem>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns the
   * position of the matched name, or -1 for an unknown one.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type", "match",
      "score", "dpUrl", "memberCount", "creator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "score")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dpUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "memberCount")

  private val creatorAdapter: JsonAdapter<SearchResponseListBaseItem.SearchResponseSpaceItem.Creator>
      = moshi.adapter(SearchResponseListBaseItem.SearchResponseSpaceItem.Creator::class.java,
      emptySet(), "creator")

  /**
   * Set on the first use of the reflective path. Concurrent first calls may each look up the
   * constructor and store it, which is harmless because each result refers to the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchResponseListBaseItem.SearchResponseSpaceItem>? =
      null

  override fun toString(): String = buildString(72) {
    append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponseSpaceItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResponseListBaseItem.SearchResponseSpaceItem {
    // Starts as 0.0 rather than null so that a primitive double can still be passed to the
    // reflective constructor when score is absent; its set mask bit makes the constructor use its
    // own default instead.
    var score: Double? = 0.0
    reader.beginObject()
    // All bits start set, and reading a field clears its own bit (name 1, id 2, type 4, match 8,
    // score 16), so a bit still set means "use the default".
    var mask0 = -1
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var match: String? = null
    var dpUrl: String? = null
    var memberCount: Int? = null
    var creator: SearchResponseListBaseItem.SearchResponseSpaceItem.Creator? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any non-nullable field throws at once; if a key repeats, the later
          // value overwrites the earlier one.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1 .inv())
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (2 .inv())
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (4 .inv())
        }
        3 -> {
          match = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match", "match",
              reader)
          mask0 = mask0 and (8 .inv())
        }
        4 -> {
          score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          mask0 = mask0 and (16 .inv())
        }
        5 -> {
          // dpUrl is nullable and has no mask bit, so an absent key just leaves it null.
          dpUrl = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // memberCount and creator have no mask bit, so they are required: if either key is
          // absent, both constructor paths throw missingProperty after the object ends.
          memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
              "memberCount", reader)
        }
        7 -> {
          creator = creatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator",
              "creator", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 (-32) means the five low bits are all cleared, so every defaultable field was
    // present. For example, if only match is missing, mask0 ends as 0xffffffe8 (-24), and the
    // reflective path runs with bit 8 telling the constructor to default match.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchResponseListBaseItem.SearchResponseSpaceItem(
          name = name as String,
          id = id as String,
          type = type as String,
          match = match as String,
          score = score as Double,
          dpUrl = dpUrl,
          memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount",
              reader),
          creator = creator ?: throw Util.missingProperty("creator", "creator", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchResponseListBaseItem.SearchResponseSpaceItem> =
          this.constructorRef ?:
          SearchResponseListBaseItem.SearchResponseSpaceItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, SearchResponseListBaseItem.SearchResponseSpaceItem.Creator::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it}
      // Arguments follow the declared parameter order, then mask0 and the null marker. Absent
      // strings are passed as null and are replaced by their defaults through the set bits.
      localConstructor.newInstance(
          name,
          id,
          type,
          match,
          score,
          dpUrl,
          memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
          creator ?: throw Util.missingProperty("creator", "creator", reader),
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseListBaseItem.SearchResponseSpaceItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("dpUrl")
    nullableStringAdapter.toJson(writer, value_.dpUrl)
    writer.name("memberCount")
    intAdapter.toJson(writer, value_.memberCount)
    writer.name("creator")
    creatorAdapter.toJson(writer, value_.creator)
    writer.endObject()
  }
}
