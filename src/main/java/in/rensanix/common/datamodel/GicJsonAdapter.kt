/*
 * Converts Gic objects to and from JSON objects with a single sector key. fromJson records in a
 * bit mask whether the key appeared and uses the primary constructor if it did. Otherwise it uses
 * a default-applying constructor found by reflection and cached in constructorRef. toJson always
 * writes the sector key.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GicJsonAdapter(moshi: Moshi) : JsonAdapter<Gic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sector")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sector")

  @Volatile
  private var constructorRef: Constructor<Gic>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Gic").append(')') }

  override fun fromJson(reader: JsonReader): Gic {
    var sector: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still clears the bit, since sector is nullable.
          sector = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a present sector key makes the mask 0xfffffffe. An object without that key leaves the
    // mask at -1, so the default null is applied through the other constructor.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters default masked, call primary constructor
      return Gic(
          sector
      )
    } else {
      // Reflectively invoke synthetic constructor, which applies defaults
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Gic::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          sector,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Gic?) {
    // Null is refused here, so callers that need nullable output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.endObject()
  }
}
