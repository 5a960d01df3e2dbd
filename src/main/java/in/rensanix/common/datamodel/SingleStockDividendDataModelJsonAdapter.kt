/*
 * Reads and writes SingleStockDividendDataModel JSON, tracking which keys were seen in a bit mask
 * so that absent fields fall back to the class defaults. When every defaulted field is present, it
 * calls the constructor directly. Otherwise it looks up Kotlin's default-argument constructor by
 * reflection once and passes the mask, so the missing fields take their declared defaults.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleStockDividendDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SingleStockDividendDataModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subType", "exDate", "value", "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<SingleStockDividendDataModel>? = null

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("SingleStockDividendDataModel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleStockDividendDataModel {
        var id: String? = null
        var title: String? = null
        var subType: String? = null
        var exDate: String? = null
        var value: String? = null
        var ticker: String? = null
        // Starts with every bit set; bits 1 to 5 stand for title, subType, exDate, value and
        // ticker, and reading a key clears its bit. Reading id changes nothing, because id has no
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and -3
                }
                2 -> {
                    subType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("subType", "subType", reader)
                    mask = mask and -5
                }
                3 -> {
                    exDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exDate", "exDate", reader)
                    mask = mask and -9
                }
                4 -> {
                    // An explicit null still clears the bit, so "value": null yields null rather
                    // than the default "-".
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -63 means bits 1 to 5 are all clear, so every defaulted key was read.
        if (mask == -63) {
            return SingleStockDividendDataModel(
                    id = id,
                    title = title as String,
                    subType = subType as String,
                    exDate = exDate as String,
                    value = value,
                    ticker = ticker)
        } else {
            // Example: {"id":"a","title":"t"} leaves mask at -3, so this constructor sets subType
            // and exDate to "", value to "-" and ticker to null.
            val localConstructor = constructorRef
                    ?: SingleStockDividendDataModel::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    id,
                    title,
                    subType,
                    exDate,
                    value,
                    ticker,
                    mask,
                    null)
        }
    }

    /**
     * Writes all six keys in a fixed order; the nullable fields go through the nullable adapter,
     * which accepts null.
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockDividendDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subType")
        stringAdapter.toJson(writer, value_.subType)
        writer.name("exDate")
        stringAdapter.toJson(writer, value_.exDate)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
