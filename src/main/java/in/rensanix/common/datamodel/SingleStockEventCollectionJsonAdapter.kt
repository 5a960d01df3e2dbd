/*
 * Reads and writes a SingleStockEventCollection as a JSON object with "upcoming" and "past" keys,
 * using one shared list adapter for both. fromJson walks the object's names and clears one bit in
 * a mask for each key it finds. If both keys arrived, it calls the plain constructor. Otherwise it
 * calls Kotlin's default-arguments constructor, which takes the mask, and caches that constructor
 * after the first reflective lookup. toJson always writes both keys, in the same order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockEventCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockEventCollection>() {

    /**
     * The order of the names fixes the selectName indexes: 0 is "upcoming" and 1 is "past",
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("upcoming", "past")

    /**
     * One adapter serves both keys because both fields share the element type.
     */
    private val listOfSingleStockEventDataModelAdapter: JsonAdapter<List<SingleStockEventDataModel>> = moshi.adapter<List<SingleStockEventDataModel>>(
            Types.newParameterizedType(List::class.java, SingleStockEventDataModel::class.java),
            emptySet(), "upcoming")

    /**
     * Volatile so a constructor found on one thread is visible to others; if two threads race,
     * both simply do the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SingleStockEventCollection>? = null

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SingleStockEventCollection").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleStockEventCollection {
        var upcoming0: List<SingleStockEventDataModel>? = null
        var past1: List<SingleStockEventDataModel>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of storing null, so a present key always
                    // yields a non-null list.
                    upcoming0 = listOfSingleStockEventDataModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("upcoming",
                                    "upcoming", reader)
                    // Clears bit 0 to mark "upcoming" as supplied; a set bit tells the
                    // default-arguments constructor to use that parameter's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    past1 = listOfSingleStockEventDataModelAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("past",
                                    "past", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1; clearing bits 0 and 1 leaves 0xfffffffc. If only "upcoming" came,
        // the mask is 0xfffffffe, so the else branch runs with past1 null and bit 1 still set.
        return if (mask0 == 0xfffffffc.toInt()) {
            SingleStockEventCollection(upcoming0 as List<SingleStockEventDataModel>, past1 as List<SingleStockEventDataModel>)
        } else {
            val localConstructorRef = constructorRef ?:
                    SingleStockEventCollection::class.java.getDeclaredConstructor(
                            List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructorRef.newInstance(upcoming0, past1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockEventCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upcoming")
        listOfSingleStockEventDataModelAdapter.toJson(writer, value_.upcoming)
        writer.name("past")
        listOfSingleStockEventDataModelAdapter.toJson(writer, value_.past)
        writer.endObject()
    }
}
