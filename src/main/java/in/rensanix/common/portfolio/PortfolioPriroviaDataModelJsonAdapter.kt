/*
 * Reads and writes PortfolioPriroviaDataModel as a JSON object with eleven named fields, using one
 * shared child adapter per value type. fromJson fills local nullable slots, then builds the model
 * once the object has been read. It rejects a JSON null in any non-null field where it is read,
 * and rejects a missing field after the object ends. Whether description appeared picks the path:
 * the plain constructor, or a reflective defaults constructor that is cached in constructorRef.
 * toJson always writes every field in a fixed order.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PortfolioPriroviaDataModel; every field except description and constituents
 * must be present and non-null in the JSON.
 */
class PortfolioPriroviaDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioPriroviaDataModel>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson; reordering it would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scid", "name", "description",
            "currentValue", "totalReturns", "currentReturns", "returns", "imageUrl", "type",
            "url", "constituents")

    /**
     * Shared by all five non-null string fields (scid, name, imageUrl, type, url); a JSON null
     * read through it comes back as null and is then rejected by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scid")

    /**
     * Used only for description; it accepts a JSON null as a null value.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Shared by the four numeric fields; a JSON null is rejected by the caller, so none of them
     * can be null in the model.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "currentValue")

    /**
     * Built from a parameterized List<PriroviaConstituents> type so each element goes through the
     * adapter for PriroviaConstituents; null is allowed.
     */
    private val nullableListOfPriroviaConstituentsAdapter: JsonAdapter<List<PriroviaConstituents>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PriroviaConstituents::class.java), emptySet(),
                    "constituents")

    /**
     * Looked up on first use and reused afterwards. Volatile makes the stored value visible to
     * other threads; concurrent first calls may each do the lookup, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<PortfolioPriroviaDataModel>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PortfolioPriroviaDataModel").append(')')
    }

    /**
     * Any key may arrive in any order. A key that repeats overwrites the earlier value, and
     * unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): PortfolioPriroviaDataModel {
        reader.beginObject()
        // -1 has every bit set, and each set bit marks a parameter to be defaulted. Only bit 2
        // (value 4, description's index) is ever cleared, so the mask ends as either -1 or -5.
        var mask = -1
        var scid: String? = null
        var name: String? = null
        var description: String? = null
        var currentValue: Double? = null
        var totalReturns: Double? = null
        var currentReturns: Double? = null
        var returns: Double? = null
        var imageUrl: String? = null
        var type: String? = null
        var url: String? = null
        var constituents: List<PriroviaConstituents>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its whole value are dropped, so unknown fields are ignored
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // This only rejects an explicit null; an absent scid is caught after the loop
                    // by missingProperty.
                    scid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scid", "scid", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Clearing the bit records that the key was present, even as null:
                    // {"description": null} leaves mask at -5, so the model gets null rather than
                    // its default.
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-5)
                }
                3 -> {
                    currentValue = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentValue", "currentValue", reader)
                }
                4 -> {
                    totalReturns = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalReturns", "totalReturns", reader)
                }
                5 -> {
                    currentReturns = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentReturns", "currentReturns", reader)
                }
                6 -> {
                    returns = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("returns", "returns", reader)
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                8 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                9 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                10 -> {
                    // No mask bit is kept for this field, so an absent key and an explicit null
                    // both end up as null.
                    constituents = nullableListOfPriroviaConstituentsAdapter.fromJson(reader)
                }
            }
        }

        // Must run before the model is built so that the reader has consumed the closing brace.
        reader.endObject()
        // -5 means description was present in the JSON, so every argument is known and the plain
        // constructor can be called.
        if (mask == -5) {
            return PortfolioPriroviaDataModel(
                    scid = scid ?: throw Util.missingProperty("scid", "scid", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    description = description,
                    currentValue = currentValue ?: throw Util.missingProperty("currentValue", "currentValue",
                            reader),
                    totalReturns = totalReturns ?: throw Util.missingProperty("totalReturns", "totalReturns",
                            reader),
                    currentReturns = currentReturns ?: throw Util.missingProperty("currentReturns", "currentReturns",
                            reader),
                    returns = returns ?: throw Util.missingProperty("returns", "returns", reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    constituents = constituents
            )
        } else {
            // Otherwise description was absent. The Kotlin defaults constructor takes the usual
            // eleven arguments plus an Int mask and a marker, and fills in each parameter whose
            // mask bit is still set.
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                    this.constructorRef ?: PortfolioPriroviaDataModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask -1 leaves bit 2 set, so description takes the model's default; the
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                    scid ?: throw Util.missingProperty("scid", "scid", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    description,
                    currentValue ?: throw Util.missingProperty("currentValue", "currentValue", reader),
                    totalReturns ?: throw Util.missingProperty("totalReturns", "totalReturns", reader),
                    currentReturns ?: throw Util.missingProperty("currentReturns", "currentReturns", reader),
                    returns ?: throw Util.missingProperty("returns", "returns", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    type ?: throw Util.missingProperty("type", "type", reader),
                    url ?: throw Util.missingProperty("url", "url", reader),
                    constituents,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes the value as a JSON object.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPriroviaDataModel?) {
        // A null value is rejected here instead of being written as JSON null, so nullable use
        // needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null description or constituents values are passed to the nullable adapters rather than
        // skipped, so the writer's own null settings decide whether they appear.
        writer.beginObject()
        writer.name("scid")
        stringAdapter.toJson(writer, value_.scid)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("currentValue")
        doubleAdapter.toJson(writer, value_.currentValue)
        writer.name("totalReturns")
        doubleAdapter.toJson(writer, value_.totalReturns)
        writer.name("currentReturns")
        doubleAdapter.toJson(writer, value_.currentReturns)
        writer.name("returns")
        doubleAdapter.toJson(writer, value_.returns)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("constituents")
        nullableListOfPriroviaConstituentsAdapter.toJson(writer, value_.constituents)
        writer.endObject()
    }
}
