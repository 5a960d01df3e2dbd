/*
 * Lets Moshi read JSON arrays into ArrayList types. A factory claims only unannotated ArrayList
 * types and builds the adapter around the adapter of the element type.
 */
package `in`.rensanix.network.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/** Reads and writes `ArrayList<T>` (Moshi itself only knows List, Collection and Set). */
class ArrayListJsonAdapter<T>(private val elementAdapter: JsonAdapter<T>) : JsonAdapter<ArrayList<T?>>() {

    override fun fromJson(reader: JsonReader): ArrayList<T?> {
        val list = ArrayList<T?>()
        reader.beginArray()
        // Each element goes through the element adapter, which decides whether a JSON null element
        // is allowed.
        while (reader.hasNext()) list.add(elementAdapter.fromJson(reader))
        reader.endArray()
        return list
    }

    override fun toJson(writer: JsonWriter, value: ArrayList<T?>?) {
        writer.beginArray()
        value?.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    companion object {
        fun factory(): Factory = Factory { type, annotations, moshi ->
            if (annotations.isNotEmpty() || Types.getRawType(type) != ArrayList::class.java) {
                null
            } else {
                // nullSafe reads a JSON null as a null list instead of failing at beginArray.
                ArrayListJsonAdapter<Any?>(moshi.adapter(Types.collectionElementType(type, ArrayList::class.java))).nullSafe()
            }
        }
    }
}
