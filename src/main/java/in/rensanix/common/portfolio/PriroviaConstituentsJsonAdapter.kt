/*
 * Converts PriroviaConstituents to and from a JSON object with two string keys, ticker and
 * quantity. fromJson holds both values in locals while it scans the object and builds the instance
 * only after the closing brace. toJson writes both keys back in that order, and one String adapter
 * serves both keys.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriroviaConstituentsJsonAdapter(moshi: Moshi) : JsonAdapter<PriroviaConstituents>() {
    /**
     * Order matters here: selectName returns the index of the matched key, so 0 means ticker and 1
     * means quantity in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ticker")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PriroviaConstituents").append(')')
    }

    override fun fromJson(reader: JsonReader): PriroviaConstituents {
        var ticker: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
                    reader)
                1 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                    "quantity", reader)
            }
        }
        reader.endObject()
        // A key absent from the object arrives here as null and fails with missingProperty, while
        // an explicit JSON null has already failed above with unexpectedNull.
        return PriroviaConstituents(
                ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: PriroviaConstituents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
