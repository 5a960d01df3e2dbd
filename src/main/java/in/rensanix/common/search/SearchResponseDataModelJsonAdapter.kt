/*
 * Reads and writes SearchResponseDataModel as a JSON object with total and items keys. fromJson
 * matches key names against a prebuilt options table, skips unknown keys, and records in a bitmask
 * whether total was seen. A missing or null items value throws. When total is present the public
 * constructor is used; otherwise a reflective default-argument constructor is used and cached in a
 * volatile field. toJson writes both fields in a fixed order and rejects a null value.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchResponseDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponseDataModel>() {
    /**
     * The order here fixes what selectName returns: 0 for total, 1 for items and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

    private val listOfSearchResponseListBaseItemAdapter:
            JsonAdapter<List<SearchResponseListBaseItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchResponseListBaseItem::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorRef: Constructor<SearchResponseDataModel>? = null

    override fun toString(): String = StringBuilder(45).append("GeneratedJsonAdapter(").append("SearchResponseDataModel").append(')').toString()

    override fun fromJson(reader: JsonReader): SearchResponseDataModel {
        // A set bit means that parameter keeps its default. Reading total clears bit 0, turning -1
        // into -2 (0xfffffffe).
        var mask0 = -1
        var total: Int? = 0
        var items: List<SearchResponseListBaseItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for total throws instead of falling back to the
                    // default.
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                        "total", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    items = listOfSearchResponseListBaseItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return SearchResponseDataModel(
                total = total!!,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // "total" was absent: go through the synthetic constructor so its default value applies
            val localConstructor: Constructor<SearchResponseDataModel> =
                this.constructorRef ?:
                        SearchResponseDataModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            // While bit 0 is still set, the constructor ignores the passed total of 0 and applies
            // the declared default. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                total,
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchResponseDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("items")
        listOfSearchResponseListBaseItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
