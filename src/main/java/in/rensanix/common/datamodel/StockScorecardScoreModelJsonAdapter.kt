/*
 * Reads and writes StockScorecardScoreModel as a JSON object with the keys percentage, max, value
 * and key. fromJson reads each value into a local and clears a mask bit when max or value appears.
 * If both appeared it calls the primary constructor; otherwise it calls a cached reflective
 * constructor that supplies null defaults for whichever is missing. toJson writes all four keys in
 * the options order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class StockScorecardScoreModelJsonAdapter(moshi: Moshi) : JsonAdapter<StockScorecardScoreModel>() {
    /**
     * selectName returns indices in this order, and they must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage", "max", "value", "key")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "percentage")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "max")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    // Cached synthetic constructor that applies default values by bit mask.
    @Volatile
    private var constructorRef: Constructor<StockScorecardScoreModel>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StockScorecardScoreModel").append(')')
    }

    override fun fromJson(reader: JsonReader): StockScorecardScoreModel {
        var percentage: Boolean? = null
        var max: Long? = null
        var value: Double? = null
        var key: String? = null
        // A set bit means "use the default"; only bit 1 (max) and bit 2 (value) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // percentage and key have no default, so reading them leaves the mask unchanged,
                // and an absent key leaves them null.
                0 -> percentage = nullableBooleanAdapter.fromJson(reader)
                1 -> {
                    max = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so whether the key is
                    // present, not whether its value is non-null, decides whether the default is
                    // skipped.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> key = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor can be used.
        return if (mask0 == 0xFFFFFFF9.toInt()) {
            StockScorecardScoreModel(percentage, max, value, key)
        } else {
            // Example: JSON with only percentage and max leaves mask0 at 0xFFFFFFFD instead of
            // 0xFFFFFFF9, so this branch runs and value gets its null default through bit 2.
            val localConstructor: Constructor<StockScorecardScoreModel>? = this.constructorRef
                ?: @Suppress("DEPRECATION")
                StockScorecardScoreModel::class.java.getDeclaredConstructor(java.lang.Boolean::class.java, java.lang.Long::class.java, java.lang.Double::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@StockScorecardScoreModelJsonAdapter.constructorRef = this
                }
            // The mask fills the Int parameter and null fills the marker parameter.
            localConstructor!!.newInstance(percentage, max, value, key, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockScorecardScoreModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null properties are emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("percentage")
        nullableBooleanAdapter.toJson(writer, value_.percentage)
        writer.name("max")
        nullableLongAdapter.toJson(writer, value_.max)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
