/*
 * Converts StockForecastItem to and from JSON, reusing one String adapter for valueType, unit and
 * date. fromJson records in a bit mask which of the defaulted properties appeared. When all four
 * appeared it calls the ordinary constructor; otherwise it calls, by reflection, the constructor
 * Kotlin generates for default arguments, passing the mask so absent properties take their
 * declared defaults. toJson always writes all five properties.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockForecastItemJsonAdapter(moshi: Moshi) : JsonAdapter<StockForecastItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("estimate", "valueType", "scale", "unit", "date")

    private val estimateAdapter: JsonAdapter<Estimate> = moshi
            .adapter(Estimate::class.java, emptySet(), "estimate")

    private val stringAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet(), "valueType")

    private val intAdapter: JsonAdapter<Int> = moshi
            .adapter(Int::class.javaPrimitiveType, emptySet(), "scale")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StockForecastItem").append(')')
    }

    /**
     * Caches the reflective constructor lookup so later calls skip it; concurrent first calls may
     * each look it up, and the volatile write makes the stored result visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<StockForecastItem>? = null
    override fun fromJson(reader: JsonReader): StockForecastItem {
        // Starts at 0, not 1: when scale is absent its mask bit stays set, and the defaults
        // constructor substitutes the declared 1 for this value.
        var scale: Int? = 0
        reader.beginObject()
        // All bits set means no defaulted parameter has been supplied yet; bit n stands for
        // constructor parameter n, so bits 1 to 4 cover valueType, scale, unit and date, and
        // estimate at bit 0 has no default.
        var mask0 = -1

        var estimate: Estimate? = null
        var valueType: String? = null
        var unit: String? = null
        var date: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> estimate = estimateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimate", "estimate", reader)
                1 -> {
                    valueType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                    // Clears bit 1, the valueType bit; each branch below clears its own
                    // parameter's bit in the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    scale = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scale", "scale", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, so this holds only when all four defaulted
        // keys appeared. Example: JSON with only estimate and scale gives 0xfffffffb, with bits 1,
        // 3 and 4 still set, so the else branch runs; valueType, unit and date become empty
        // strings while scale keeps its parsed value.
        if (mask0 == 0xffffffe1.toInt()) {
            return StockForecastItem(
                    estimate = estimate ?: throw Util.missingProperty("estimate", "estimate", reader),
                    valueType = valueType as String,
                    scale = scale!!,
                    unit = unit as String,
                    date = date as String
            )
        } else {
            return (this.constructorRef ?: run {
                // The extra Int parameter receives mask0 and the marker parameter receives null.
                // Estimate has no default, so its absence still throws here.
                val localConstructor = StockForecastItem::class.java.getDeclaredConstructor(Estimate::class.java, String::class.java,
                        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
                localConstructor
            }).newInstance(
                    estimate ?: throw Util.missingProperty("estimate", "estimate", reader),
                    valueType,
                    scale,
                    unit,
                    date,
                    mask0,
                    null)
        }
    }

    /**
     * Defaults are not omitted: every property is written even when it equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: StockForecastItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimate")
        estimateAdapter.toJson(writer, value_.estimate)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.name("scale")
        intAdapter.toJson(writer, value_.scale)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
