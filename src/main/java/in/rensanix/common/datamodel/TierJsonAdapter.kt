/*
 * Converts Tier to and from a JSON object with the keys constituents, count, tier, type and
 * weight, handing each value to an adapter taken from the given Moshi. fromJson gathers recognised
 * keys into locals and records in a bit mask which ones appeared. If every key appeared, it calls
 * Tier's constructor directly; otherwise it goes through a cached reflective constructor that
 * applies Tier's defaults. toJson writes all five keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TierJsonAdapter(moshi: Moshi) : JsonAdapter<Tier>() {
    /**
     * The index order here must match the when branches in fromJson, from 0 for constituents to 4
     * for weight.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("constituents", "count", "tier",
        "type", "weight")

    private val nullableListOfConstituentAdapter: JsonAdapter<List<Constituent>?> =
        moshi.adapter<List<Constituent>?>(Types.newParameterizedType(List::class.java,
        Constituent::class.java), emptySet(), "constituents")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "type")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "weight")

    /**
     * Looked up on the first object with a key missing and reused afterwards; concurrent first
     * calls may each look it up, but each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Tier>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tier)"

    override fun fromJson(reader: JsonReader): Tier {
        reader.beginObject()
        var constituents: List<Constituent>? = null
        var count: Int? = null
        var tier: Int? = null
        var type: String? = null
        var weight: Double? = null
        // Starts with every bit set, and each key seen clears its own bit (constituents 1, count
        // 2, tier 4, type 8, weight 16); a JSON null still clears the bit, so an explicit null is
        // kept rather than defaulted.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    constituents = nullableListOfConstituentAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    tier = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    weight = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // An unknown key is consumed as a name and value pair, so the reader is left
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with its low five bits cleared, meaning all five keys appeared.
        return if (mask == -32) {
            Tier(
                constituents = constituents,
                count = count,
                tier = tier,
                type = type,
                weight = weight
            )
        } else {
            // This is the Kotlin default-argument constructor: the parameters plus an Int mask and
            // a marker; with only count and tier present the mask is -7, so constituents, type and
            // weight take Tier's defaults.
            val localConstructor = constructorRef ?: Tier::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(constituents, count, tier, type, weight, mask, /* DefaultConstructorMarker */null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tier?) {
        if (value_ == null) {
            // Null input is refused here; null property values below are still passed to the
            // writer.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("constituents")
        nullableListOfConstituentAdapter.toJson(writer, value_.constituents)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("tier")
        nullableIntAdapter.toJson(writer, value_.tier)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
