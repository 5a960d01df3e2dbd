/*
 * Reads and writes SingleStockLegalOrderDataModel as a JSON object with six keys, all handled by
 * one nullable String adapter. fromJson matches each key against a precomputed options table and
 * stores the value in a local. It also tracks, in a bit mask, which of the parameters that have
 * defaults were seen. It then calls the primary constructor if all of them were present, or the
 * Kotlin defaults constructor otherwise. That constructor is found by reflection on first need and
 * cached in a volatile field shared by later calls. toJson writes the same six keys in a fixed
 * order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockLegalOrderDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleStockLegalOrderDataModel>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0 to 5 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "caseNo", "orderDate", "desc", "link", "source"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * This field is null until the first object arrives with a defaulted key missing. Concurrent
     * first calls may each look the constructor up and store it, and either result can be used.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockLegalOrderDataModel>? = null

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("SingleStockLegalOrderDataModel")
            .append(')')
        return sb.toString()
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SingleStockLegalOrderDataModel {
        reader.beginObject()
        var id: String? = null
        var caseNumber: String? = null
        var orderDate: String? = null
        var description: String? = null
        var orderLink: String? = null
        var source: String? = null
        // The mask starts with every bit set. Reading a defaulted key clears that key's bit, from
        // caseNo at bit 1 to source at bit 5, even when the value is JSON null. id has no default
        // and so has no bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    caseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    orderDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    orderLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC1 is -1 with bits 1 to 5 cleared, so it means all five defaulted keys appeared.
        // For example, JSON with only id and caseNo leaves the mask at 0xFFFFFFFD, so the else
        // branch runs. There the still-set bits 2 to 5 make orderDate through source take their
        // defaults.
        return if (mask0 == 0xFFFFFFC1.toInt()) {
            SingleStockLegalOrderDataModel(
                id,
                caseNumber,
                orderDate,
                description,
                orderLink,
                source
            )
        } else {
            val localConstructor: Constructor<SingleStockLegalOrderDataModel>? =
                constructorRef
                    ?: SingleStockLegalOrderDataModel::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        constructorRef = it
                    }
            // The trailing null fills the marker parameter. Arguments whose mask bit is set are
            // ignored, and the constructor uses that parameter's default instead.
            localConstructor!!.newInstance(
                id,
                caseNumber,
                orderDate,
                description,
                orderLink,
                source,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockLegalOrderDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Every key is written even when its value is null. The writer's serializeNulls setting
        // decides whether those null entries appear in the output.
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("caseNo")
        nullableStringAdapter.toJson(writer, value_.caseNumber)
        writer.name("orderDate")
        nullableStringAdapter.toJson(writer, value_.orderDate)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
