/*
 * Converts Estimate objects to and from JSON objects with the keys high, low, median and mean.
 * fromJson reads the keys in any order through the options table and records in a bit mask which
 * ones appeared. It then picks a constructor: the primary one when all four keys appeared, or
 * otherwise a default-applying constructor found by reflection and cached in constructorRef after
 * its first use. toJson writes all four keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EstimateJsonAdapter(moshi: Moshi) : JsonAdapter<Estimate>() {
  /**
   * selectName returns the index of a matching name in this table (0 for high through 3 for mean),
   * or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("high", "low", "median", "mean")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "high")

  @Volatile
  private var constructorRef: Constructor<Estimate>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Estimate").append(')') }

  override fun fromJson(reader: JsonReader): Estimate {
    var high: Double? = 0.0
    var low: Double? = 0.0
    var median: Double? = 0.0
    var mean: Double? = 0.0
    // The mask starts with every bit set, and each key that is read clears its own bit, so a set
    // bit marks a parameter left to its default. For example, reading {"high":1,"mean":2} leaves
    // the mask at 0xfffffff6.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of storing null, and a repeated key just overwrites
          // the earlier value.
          high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("high", "high",
              reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("low", "low",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          median = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("median", "median",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          mean = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mean", "mean",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff0 only when bits 0 to 3 were all cleared, which means every one of
    // the four keys was present.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters default masked, call primary constructor
      return Estimate(
          high = high!!,
          low = low!!,
          median = median!!,
          mean = mean!!
      )
    } else {
      // Reflectively invoke synthetic constructor, which applies defaults
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = Estimate::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          high,
          low,
          median,
          mean,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Estimate?) {
    if (value_ == null) {
      // A null Estimate is refused here rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("high")
    doubleAdapter.toJson(writer, value_.high)
    writer.name("low")
    doubleAdapter.toJson(writer, value_.low)
    writer.name("median")
    doubleAdapter.toJson(writer, value_.median)
    writer.name("mean")
    doubleAdapter.toJson(writer, value_.mean)
    writer.endObject()
  }
}
