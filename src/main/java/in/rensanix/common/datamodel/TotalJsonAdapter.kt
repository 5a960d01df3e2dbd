/*
 * Converts Total objects to and from JSON objects with the keys contribution, name and share.
 * Reading walks the object's keys and decodes each known value through a shared nullable adapter.
 * It skips unknown keys and records in a bitmask which keys appeared. When all three keys
 * appeared, the plain constructor builds the result. Otherwise a reflected default-argument
 * constructor, cached after its first lookup, receives the mask so that absent fields take their
 * defaults. Writing always emits all three keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalJsonAdapter(moshi: Moshi) : JsonAdapter<Total>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contribution", "name", "share")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "contribution")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Total>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Total").append(')')
    }

  override fun fromJson(reader: JsonReader): Total {
    var contribution: Double? = null
    var name: String? = null
    var share: Double? = null
    // Each bit starts set and is cleared when its key is read, even when the value is JSON null:
    // bit 0 is contribution, bit 1 is name and bit 2 is share.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contribution = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          share = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three bits cleared the mask is 0xfffffff8; with only name present it is 0xfffffffd,
    // so the else branch runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return Total(
        contribution = contribution,
        name = name,
        share = share
      )
    } else {
      // The constructor is looked up on first need and stored in the volatile field, and later
      // calls reuse it. The trailing null passed below fills the marker parameter.
      val localConstructor: Constructor<Total> = this.constructorRef ?:
          Total::class.java.getDeclaredConstructor(Double::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      return localConstructor.newInstance(
          contribution,
          name,
          share,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Total?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contribution")
    nullableDoubleAdapter.toJson(writer, value_.contribution)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("share")
    nullableDoubleAdapter.toJson(writer, value_.share)

    writer.endObject()
  }
}
