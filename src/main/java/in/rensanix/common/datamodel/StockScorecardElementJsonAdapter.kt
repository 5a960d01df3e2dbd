/*
 * Reads and writes StockScorecardElement as a JSON object with nine named properties, handing each
 * value to a nullable adapter obtained from the given Moshi instance. fromJson gathers the values
 * into locals and uses a bit mask to record which of the defaulted properties (description, flag,
 * score and source) actually appeared. If all four appeared it calls the primary constructor;
 * otherwise it calls a reflectively looked-up constructor that fills in the defaults. toJson
 * writes every property in one fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class StockScorecardElementJsonAdapter(moshi: Moshi) : JsonAdapter<StockScorecardElement>() {
    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description", "flag", "display", "score", "source", "key", "value")

    /**
     * This one adapter serves all five String properties: type, title, description, flag and key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "display")

    /**
     * Shared by score and source, which both hold a StockScorecardScoreModel.
     */
    private val nullableStockScorecardScoreModelAdapter: JsonAdapter<StockScorecardScoreModel?> = moshi.adapter(StockScorecardScoreModel::class.java, emptySet(), "score")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    // Cached synthetic constructor that applies default values by bit mask.
    @Volatile
    private var constructorRef: Constructor<StockScorecardElement>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StockScorecardElement").append(')')
    }

    override fun fromJson(reader: JsonReader): StockScorecardElement {
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var flag: String? = null
        var display: Boolean? = null
        var score: StockScorecardScoreModel? = null
        var source: StockScorecardScoreModel? = null
        var key: String? = null
        var value: Int? = null
        // All bits start set, and a bit is cleared only when its property's name is read, so a bit
        // that stays set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then its value consumes the whole unknown entry, so
                    // unrecognised keys are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the JSON value is null, so an explicit null
                    // overrides the default while an absent key keeps it; a repeated key just
                    // overwrites the earlier value.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    flag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> display = nullableBooleanAdapter.fromJson(reader)
                5 -> {
                    score = nullableStockScorecardScoreModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    source = nullableStockScorecardScoreModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> key = nullableStringAdapter.fromJson(reader)
                8 -> value = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used.
        return if (mask0 == 0xFFFFFF93.toInt()) {
            StockScorecardElement(type, title, description, flag, display, score, source, key, value)
        } else {
            // Example: JSON holding only description and score clears bits 2 and 5, which gives
            // 0xFFFFFFDB instead of 0xFFFFFF93, so this branch runs and flag and source receive
            // their defaults.
            val localConstructor: Constructor<StockScorecardElement>? = this.constructorRef
                ?: @Suppress("DEPRECATION")
                // The constructor is looked up on first use and stored in constructorRef; its
                // extra Int parameter carries the mask and its last parameter takes the marker
                // type.
                StockScorecardElement::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, java.lang.Boolean::class.java, StockScorecardScoreModel::class.java, StockScorecardScoreModel::class.java, String::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@StockScorecardElementJsonAdapter.constructorRef = this
                }
            // Properties without defaults, such as type or key, are passed as read and stay null
            // when their key was absent; the trailing null fills the marker slot.
            localConstructor!!.newInstance(type, title, description, flag, display, score, source, key, value, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockScorecardElement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names follow the same order as the options list, and whether null-valued properties
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("flag")
        nullableStringAdapter.toJson(writer, value_.flag)
        writer.name("display")
        nullableBooleanAdapter.toJson(writer, value_.display)
        writer.name("score")
        nullableStockScorecardScoreModelAdapter.toJson(writer, value_.score)
        writer.name("source")
        nullableStockScorecardScoreModelAdapter.toJson(writer, value_.source)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
