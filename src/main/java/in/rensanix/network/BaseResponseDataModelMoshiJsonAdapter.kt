/*
 * Reads and writes the generic "data" envelope for any payload type. The payload adapter is chosen
 * once, from the first type argument. Parsing records whether the key appeared at all, so a
 * present null is told apart from an absent key.
 */
package `in`.rensanix.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** Moshi's adapter for [BaseResponseDataModelMoshi] (found by name through @JsonClass). */
class BaseResponseDataModelMoshiJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<BaseResponseDataModelMoshi<T>>() {

    private val options = JsonReader.Options.of("data")
    /**
     * types[0] is T; for BaseResponseDataModelMoshi<MfOpinionsResponse> it is MfOpinionsResponse.
     */
    private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0])

    override fun fromJson(reader: JsonReader): BaseResponseDataModelMoshi<T> {
        var data: T? = null
        var present = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // present is set even when the payload reads as null, so {"data":null} yields
                    // an envelope holding null while {} throws below.
                    present = true
                }
                else -> {
                    // With a single option, selectName returns only 0 or -1, so every other key is
                    // skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!present) throw JsonDataException("Required value 'data' missing at ${reader.path}")
        @Suppress("UNCHECKED_CAST")
        return BaseResponseDataModelMoshi(data as T)
    }

    override fun toJson(writer: JsonWriter, value: BaseResponseDataModelMoshi<T>?) {
        if (value == null) throw NullPointerException("value was null")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
