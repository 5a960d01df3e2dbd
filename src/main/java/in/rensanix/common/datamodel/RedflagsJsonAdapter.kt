/*
 * Converts Redflags to and from JSON with Moshi and hands the constituents array to the adapter
 * Moshi resolves for List<RedflagConstituents>. fromJson reads the six names in any order, skips
 * unknown ones and tracks in a bitmask which fields were present. Missing fields fall back to the
 * class defaults through the Kotlin defaults constructor. constituents is the only field where an
 * explicit JSON null is an error. toJson writes all six fields in declaration order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RedflagsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Redflags>() {
  /**
   * Each name's position is its case number in fromJson and its bit in mask0: type is bit 0x1, and
   * constituents is bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "key", "count",
      "weight", "constituents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "weight")

  private val listOfRedflagConstituentsAdapter: JsonAdapter<List<RedflagConstituents>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RedflagConstituents::class.java), emptySet(),
      "constituents")

  @Volatile
  private var constructorRef: Constructor<Redflags>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Redflags").append(')')
  }

  override fun fromJson(reader: JsonReader): Redflags {
    var type: String? = null
    var name: String? = null
    var key: String? = null
    var count: String? = null
    var weight: Double? = null
    var constituents: List<RedflagConstituents>? = null
    // Starts with every bit set; each field read clears its bit, so set bits at the end mark
    // absent fields.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          count = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          weight = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // An explicit JSON null here throws instead of being stored, because the property type
          // is a non-null list; an absent key is handled later by the default.
          constituents = listOfRedflagConstituentsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("constituents", "constituents", reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 clears the low six bits, so every field appeared and constituents was assigned a
    // non-null list, which means the !! below cannot fail.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return Redflags(
          type = type,
          name = name,
          key = key,
          count = count,
          weight = weight,
          constituents = constituents!!
      )
    } else {
      // For example, an object lacking only constituents leaves mask0 at 0xFFFFFFE0, with bit 0x20
      // set, so the constructor substitutes emptyList() even though the local constituents passed
      // to it is still null.
      val localConstructor: Constructor<Redflags> = constructorRef ?:
          Redflags::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Double::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The mask selects which parameters take their defaults, and the final null fills the
      // constructor's marker parameter.
      val instance = localConstructor.newInstance(
          type,
          name,
          key,
          count,
          weight,
          constituents,
          mask0,
          null
      )
      return instance
    }
  }

  override fun toJson(writer: JsonWriter, value_: Redflags?) {
    // A null value is rejected rather than written; wrapping the adapter with nullSafe() is needed
    // to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("count")
    nullableStringAdapter.toJson(writer, value_.count)
    writer.name("weight")
    nullableDoubleAdapter.toJson(writer, value_.weight)
    writer.name("constituents")
    // constituents has a non-null type on Redflags, so the list adapter always receives a list
    // here.
    listOfRedflagConstituentsAdapter.toJson(writer, value_.constituents)
    writer.endObject()
  }
}
