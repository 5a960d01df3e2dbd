/*
 * Reads and writes SingleStockEventsResponseModel<T>, using the single Type given at construction
 * as the list element type. Both fields are nullable, so a missing key or a JSON null leaves that
 * list null. No mask or reflective constructor is needed. Unknown names are skipped.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

public class SingleStockEventsResponseModelJsonAdapter<T : SingleStockEventDataModel>(
        moshi: Moshi, types: Array<out Type>
) : JsonAdapter<SingleStockEventsResponseModel<T>>() {

    /**
     * types[0] is read below, so a wrong count fails here with IllegalArgumentException rather
     * than as an index error.
     */
    init {
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    private val options: JsonReader.Options =
            JsonReader.Options.of("upcoming", "past")

    /**
     * Built from types[0], so each element is decoded with whatever adapter Moshi has for that
     * concrete event type; it is shared by both keys.
     */
    private val nullableListOfTSingleStockEventDataModelAdapter: JsonAdapter<List<T>?> =
            moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java, types[0]),
                    emptySet(), "upcoming")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("SingleStockEventsResponseModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleStockEventsResponseModel<T> {
        var upcoming0: List<T>? = null
        var past1: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> upcoming0 = nullableListOfTSingleStockEventDataModelAdapter.fromJson(reader)
                1 -> past1 = nullableListOfTSingleStockEventDataModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reached even when the object is empty; both lists are then null.
        return SingleStockEventsResponseModel(upcoming0, past1)
    }

    override fun toJson(writer: JsonWriter, value_: SingleStockEventsResponseModel<T>?) {
        if (value_ == null) {
            // Nulls are rejected here; nullSafe() is the way to accept a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upcoming")
        nullableListOfTSingleStockEventDataModelAdapter.toJson(writer, value_.upcoming)
        writer.name("past")
        nullableListOfTSingleStockEventDataModelAdapter.toJson(writer, value_.past)
        writer.endObject()
    }
}
