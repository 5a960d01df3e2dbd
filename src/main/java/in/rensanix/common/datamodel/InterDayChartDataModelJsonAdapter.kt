/*
 * Converts InterDayChartDataModel to and from a JSON object with keys sid, points, h, l and r,
 * using Moshi adapters built once per instance. fromJson matches each key by its index in options
 * and hands the value to the string, list or double adapter. It records in a bit mask which of h,
 * l and r appeared. After the object closes, the mask picks either the plain constructor or a
 * reflective constructor that also takes the mask, and the latter is cached in constructorRef.
 * toJson writes all five keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InterDayChartDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InterDayChartDataModel>() {

    /**
     * This order fixes the indexes that selectName returns, 0 for sid through 4 for r, so
     * reordering the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sid",
        "points",
        "h",
        "l",
        "r"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sid"
    )

    private val listOfSingleStockDataPointAdapter: JsonAdapter<List<SingleStockDataPoint>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SingleStockDataPoint::class.java
            ),
            emptySet(),
            "points"
        )

    /**
     * One double adapter is shared by h, l and r; its fromJson can still yield null for an
     * explicit JSON null, which each caller turns into an error.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "high"
    )

    @Volatile
    private var constructorRef: Constructor<InterDayChartDataModel>? = null

    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("InterDayChartDataModel")
            .append(')').toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): InterDayChartDataModel {
        var sid: String? = null
        var points: List<SingleStockDataPoint>? = null

        var high = 0.0

        var low = 0.0

        var returns = 0.0

        // Bits 2..4 are cleared once high, low and returns have been read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for sid fails here at once, while an absent sid is caught only
                // after endObject; a repeated key overwrites the earlier value.
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sid",
                    "sid",
                    reader
                )
                1 -> points =
                    listOfSingleStockDataPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "points",
                        "points",
                        reader
                    )
                2 -> {
                    high = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "high",
                        "h",
                        reader
                    )
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    low = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "low",
                        "l",
                        reader
                    )
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    returns = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "returns",
                        "r",
                        reader
                    )
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly.
        if (mask == -29) {
            // -29 is -1 with bits 2, 3 and 4 cleared (4 + 8 + 16 = 28), so this path runs only
            // when h, l and r were all read; sid and points have no bit because they are always
            // required.
            return InterDayChartDataModel(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader),
                high = high,
                low = low,
                returns = returns
            )
        }
        // Otherwise use the synthetic defaults constructor so missing values get their defaults.
        val localConstructor: Constructor<InterDayChartDataModel> =
            this.constructorRef ?: InterDayChartDataModel::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as is, so a bit still set flags that parameter as not read: a payload
        // without r arrives with mask -13, where bit 4 is the only one of bits 2 to 4 still set.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            sid ?: throw Util.missingProperty("sid", "sid", reader),
            points ?: throw Util.missingProperty("points", "points", reader),
            high,
            low,
            returns,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InterDayChartDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, so output read back by fromJson always takes the direct
        // constructor path.
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value.sid)
        writer.name("points")
        listOfSingleStockDataPointAdapter.toJson(writer, value.points)
        writer.name("h")
        doubleAdapter.toJson(writer, value.high)
        writer.name("l")
        doubleAdapter.toJson(writer, value.low)
        writer.name("r")
        doubleAdapter.toJson(writer, value.returns)
        writer.endObject()
    }
}
