/*
 * Converts a space item's creator to and from JSON for Moshi. fromJson collects the four fields
 * and tracks in mask0 which of id, handle and name were read. It then calls the primary
 * constructor when all three appeared, or otherwise the synthetic defaults constructor, which is
 * located once by reflection and cached in constructorRef. badges has no mask bit, must be
 * present, and is parsed by the Moshi adapter for Badges.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchResponseListBaseItem_SearchResponseSpaceItem_CreatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResponseListBaseItem.SearchResponseSpaceItem.Creator>() {
  /**
   * These positions are the indices selectName returns, so they must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "handle", "name", "badges")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val badgesAdapter: JsonAdapter<Badges> = moshi.adapter(Badges::class.java, emptySet(),
      "badges")

  @Volatile
  private var constructorRef:
      Constructor<SearchResponseListBaseItem.SearchResponseSpaceItem.Creator>? = null

  override fun toString(): String = buildString(80) {
    append("GeneratedJsonAdapter(").append("SearchResponseListBaseItem.SearchResponseSpaceItem.Creator").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchResponseListBaseItem.SearchResponseSpaceItem.Creator {
    reader.beginObject()
    var id: String? = null
    var handle: String? = null
    var name: String? = null
    var badges: Badges? = null
    // Bits 1, 2 and 4 stand for id, handle and name. Reading a field clears its bit, and any bit
    // still set asks the constructor for that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 .inv())
        }
        1 -> {
          handle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("handle", "handle",
              reader)
          mask0 = mask0 and (2 .inv())
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (4 .inv())
        }
        3 -> {
          // A null badges value throws immediately, while an absent one throws missingProperty
          // only after the object ends.
          badges = badgesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("badges", "badges", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 (-8) means all three low bits were cleared. For example, with handle absent,
    // mask0 ends as 0xfffffffa, so the reflective path runs and handle gets its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SearchResponseListBaseItem.SearchResponseSpaceItem.Creator(
          id = id as String,
          handle = handle as String,
          name = name as String,
          badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchResponseListBaseItem.SearchResponseSpaceItem.Creator>
          = this.constructorRef ?:
          SearchResponseListBaseItem.SearchResponseSpaceItem.Creator::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Badges::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // Absent strings go in as null alongside mask0, and the constructor replaces them with
      // defaults because their bits are set.
      localConstructor.newInstance(
          id,
          handle,
          name,
          badges ?: throw Util.missingProperty("badges", "badges", reader),
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: SearchResponseListBaseItem.SearchResponseSpaceItem.Creator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four properties in a fixed order, with badges going through its own adapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("handle")
    stringAdapter.toJson(writer, value_.handle)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("badges")
    badgesAdapter.toJson(writer, value_.badges)
    writer.endObject()
  }
}
