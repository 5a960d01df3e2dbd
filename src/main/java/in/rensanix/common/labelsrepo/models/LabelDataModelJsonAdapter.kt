/*
 * Converts LabelDataModel to and from JSON with Moshi. fromJson matches each key against a fixed
 * option list, reads its value with a String, Int or nullable String adapter, and records in a
 * bitmask which defaulted properties were seen. If all were seen, it calls the primary
 * constructor. Otherwise it looks up Kotlin's synthetic defaults constructor once, caches it, and
 * passes it the mask so absent properties take their declared defaults.
 */
package `in`.rensanix.common.labelsrepo.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LabelDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabelDataModel>() {
    /**
     * The key order here fixes the indexes that selectName returns, and the when branches in
     * fromJson depend on those indexes, so reordering one without the other assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "backL", "tag",
            "access", "def", "frontL", "resL", "unit", "shortL")

    /**
     * This adapter is shared by every non-null String property, and a JSON null read through it
     * comes back as null, which the caller turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "access")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "def")

    /**
     * This is filled on the first fromJson call that has a missing property, and concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<LabelDataModel>? = null
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LabelDataModel").append(')') }

    override fun fromJson(reader: JsonReader): LabelDataModel {
        var id: String? = null
        var backLabel: String? = null
        var tag: String? = null
        // This starts at 0, not null, because the synthetic constructor takes a primitive int, and
        // when the key is absent bit 3 stays set so the default 1 replaces this 0.
        var accessLevel: Int? = 0
        var defaultValue: String? = null
        var frontLabel: String? = null
        var resultLabel: String? = null
        var unit: String? = null
        var shortLabel: String? = null
        // All bits start set, and each defaulted property clears the bit equal to its option index
        // when read, so set bits 1 to 8 mark absent keys while bit 0, for id, is never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // id has no default, so it clears no bit, and a missing id is caught only when
                    // the object is built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
                            reader)
                }
                1 -> {
                    backLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backL",
                            "backL", reader)
                    mask0 = mask0 and  (1 shl 1).inv()
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
                            "tag", reader)
                    mask0 = mask0 and  (1 shl 2).inv()
                }
                3 -> {
                    accessLevel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
                            "access", reader)
                    mask0 = mask0 and  (1 shl 3).inv()
                }
                4 -> {
                    // An explicit JSON null is accepted here and still clears bit 4, so the key
                    // counts as present.
                    defaultValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and  (1 shl 4).inv()
                }
                5 -> {
                    frontLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontL",
                            "frontL", reader)
                    mask0 = mask0 and  (1 shl 5).inv()
                }
                6 -> {
                    resultLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resL",
                            "resL", reader)
                    mask0 = mask0 and  (1 shl 6).inv()
                }
                7 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and  (1 shl 7).inv()
                }
                8 -> {
                    shortLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortL",
                            "shortL", reader)
                    mask0 = mask0 and  (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be called directly
        return if (mask0 == 0xfffffe01.toInt()) {
            LabelDataModel(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                backL = backLabel as String,
                tag = tag as String,
                access = accessLevel as Int,
                def = defaultValue,
                frontL = frontLabel as String,
                resL = resultLabel as String,
                unit = unit,
                shortL = shortLabel as String,
            )
        } else {
            // Some properties were missing: the synthetic constructor fills in their defaults
            val localConstructor: Constructor<LabelDataModel> = this.constructorRef
                    ?: LabelDataModel::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            Integer.TYPE, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, JSON with only _id and tag gives mask0 = -1 and not 4, which leaves
            // bits 1 and 3 to 8 set, so the constructor keeps id and tag and uses the defaults for
            // the rest, while the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "_id", reader),
                    backLabel, tag, accessLevel, defaultValue, frontLabel, resultLabel,
                    unit, shortLabel, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LabelDataModel?) {
        // Null input is rejected rather than written, so a caller that needs JSON null must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("backL")
        stringAdapter.toJson(writer, value_.backL)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("access")
        intAdapter.toJson(writer, value_.access)
        writer.name("def")
        nullableStringAdapter.toJson(writer, value_.def)
        writer.name("frontL")
        stringAdapter.toJson(writer, value_.frontL)
        writer.name("resL")
        stringAdapter.toJson(writer, value_.resL)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("shortL")
        stringAdapter.toJson(writer, value_.shortL)
        writer.endObject()
    }
}
