/*
 * Reads and writes LabelDataModel as JSON with Moshi, with one options table fixing the key names
 * and their order. fromJson walks the object key by key and keeps each value in a local variable.
 * For each key it sees, it clears one bit of a mask, then calls the class's synthetic
 * default-argument constructor so that absent keys get their Kotlin defaults. That constructor is
 * found by reflection on first use and cached in a volatile field for later calls. toJson writes
 * all nine keys back in the same order.
 */
package `in`.rensanix.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<LabelDataModel>() {

    /**
     * The index in this list is what selectName returns, so the when branches 0 to 8 must follow
     * this exact order; reordering keys without renumbering the branches would put values in the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "backL", "tag", "access", "def", "frontL", "resL", "unit", "shortL")

    /**
     * One non-null String adapter serves the six non-null String properties; a JSON null it
     * returns is turned into an exception in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "access")
    /**
     * Used only for def and unit, the two properties that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "def")

    /**
     * Set on the first fromJson call; volatile so other threads see the stored constructor, and a
     * race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LabelDataModel>? = null

    override fun toString(): String {
        // 36 is the exact length of the result: 21 for the prefix, 14 for the class name and 1 for
        // the closing parenthesis.
        val sbLength = 36
        val sb : StringBuilder = StringBuilder(sbLength)
        sb.run {
            append("GeneratedJsonAdapter(")
            append("LabelDataModel")
            append(')')
            return toString()
        }
    }

    override fun fromJson(reader: JsonReader): LabelDataModel {
        // Holds the access value; if the key is absent, 0 is passed but bit 3 stays set, so the
        // constructor uses the default 1.
        var unitValue: Int = 0
        // Bit n stands for constructor parameter n, and a set bit makes the constructor use that
        // parameter's default. Example: an object with only _id and tag leaves 0xfffffffb, so
        // every property but id and tag takes its default.
        var constructorMask: Int = -1 // Integer mask for un-set parameters.
        var idList: String? = null
        var backLList: String? = null
        var tagList: String? = null
        var defList: String? = null
        var frontLList: String? = null
        var resLList: String? = null
        var unitList: String? = null
        var shortLList: String? = null

        reader.beginObject()
        while(reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when(reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // must be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id clears no bit because it has no default. A JSON null throws here at once,
                    // while a missing key is caught after the loop.
                    idList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
                }
                1 -> {
                    backLList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backL", "backL", reader)
                    // Each clear marks one parameter as present: 0xfffffffd drops bit 1 for backL,
                    // and the later masks drop bits 2 to 8 in field order.
                    constructorMask = constructorMask and 0xfffffffd.toInt()
                }
                2 -> {
                    tagList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                    constructorMask = constructorMask and 0xfffffffb.toInt()
                }
                3 -> {
                    unitValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "access", reader)
                    constructorMask = constructorMask and 0xfffffff7.toInt()
                }
                4 -> {
                    // A JSON null is accepted and still clears bit 4, so def ends up null either
                    // way.
                    defList = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffffef.toInt()
                }
                5 -> {
                    frontLList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontL", "frontL", reader)
                    constructorMask = constructorMask and 0xffffffdf.toInt()
                }
                6 -> {
                    resLList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resL", "resL", reader)
                    constructorMask = constructorMask and 0xffffffbf.toInt()
                }
                7 -> {
                    unitList = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0xffffff7f.toInt()
                }
                8 -> {
                    shortLList = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortL", "shortL", reader)
                    constructorMask = constructorMask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the nine properties, the Int mask and a marker argument
        // passed as null. A missing _id throws only after the whole object has been read.
        val localConstructor: Constructor<LabelDataModel> =
        this.constructorRef ?:
                LabelDataModel::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Cache the resolved constructor.
                    constructorRef = it
                }
        // Takes note of un-set parameters to provide defaults.
        return (idList ?: throw Util.missingProperty("id", "_id", reader)).let { localConstructor.newInstance(
                it,
                backLList,
                tagList,
                unitValue,
                defList,
                frontLList,
                resLList,
                unitList,
                shortLList,
                constructorMask,
                null
        ) }
    }

    /**
     * A null model throws instead of being written. def and unit go through the nullable adapter,
     * so their null values do not throw.
     */
    override fun toJson(writer: JsonWriter, model: LabelDataModel?) {
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, model.id)
        writer.name("backL")
        stringAdapter.toJson(writer, model.backL)
        writer.name("tag")
        stringAdapter.toJson(writer, model.tag)
        writer.name("access")
        intAdapter.toJson(writer, model.access)
        writer.name("def")
        nullableStringAdapter.toJson(writer, model.def)
        writer.name("frontL")
        stringAdapter.toJson(writer, model.frontL)
        writer.name("resL")
        stringAdapter.toJson(writer, model.resL)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, model.unit)
        writer.name("shortL")
        stringAdapter.toJson(writer, model.shortL)
        writer.endObject()
    }
}
