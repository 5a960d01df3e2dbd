/*
 * Converts Label to and from a JSON object with the keys title, description and extra. fromJson
 * reads the keys in any order and records in a bit mask which ones were present. It then calls the
 * Label constructor directly, or, when some keys were absent, the Kotlin defaults constructor,
 * which is looked up once by reflection and cached in constructorRef. toJson always writes all
 * three keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is title, 1 is description and 2 is
   * extra.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "extra")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "extra")

  @Volatile
  private var constructorRef: Constructor<Label>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Label").append(')')
  }

  override fun fromJson(reader: JsonReader): Label {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var extra: String? = null
    // Starts with every bit set, and bits 0 to 2 are cleared as title, description and extra are
    // read, so any bit still set marks a parameter left to its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          // A JSON null for extra throws here instead of being stored.
          extra = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra",
              reader)
          mask = mask and (0x4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were seen. For
    // input holding only extra the mask is 0xfffffffb, so the reflective path runs and title and
    // description take their defaults.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters are no longer defaulted.
      Label(
          title = title,
          description = description,
          extra = extra!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Label::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      localConstructor.newInstance(
          title,
          description,
          extra,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Label?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("extra")
    stringAdapter.toJson(writer, value_.extra)
    writer.endObject()
  }
}
