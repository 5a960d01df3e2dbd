/*
 * Converts Publisher objects to and from JSON objects with keys id, logo and name. Reading records
 * which keys appeared in a bit mask, then uses the plain constructor if all three did, and
 * otherwise a defaults constructor found by reflection and cached after first use. Writing emits
 * all three keys, nulls included.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PublisherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Publisher>() {
    /**
     * The index of each name here is the selectName result handled in fromJson, so reordering them
     * breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Cached after the first lookup and volatile so other threads see it; racing threads at worst
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Publisher>? = null

    override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("Publisher").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Publisher {
        // Starts with every bit set, and each key seen clears its bit (id 1, logo 2, name 4), so
        // seeing all three gives 7.inv(), which is -8.
        var mask0 = -1
        var id: String? = null
        var logo: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 7.inv()) {
            return Publisher(id, logo, name)
        }
        // Some properties were absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<Publisher> = this.constructorRef
            ?: Publisher::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Passing mask0 lets the remaining set bits tell the constructor which parameters take
        // their defaults; for example, reading only name leaves -5, with the id and logo bits
        // still set.
        return localConstructor.newInstance(id, logo, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Publisher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
