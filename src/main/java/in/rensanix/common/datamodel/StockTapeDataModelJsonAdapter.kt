/*
 * Converts StockTapeDataModel to and from a JSON object with the keys sid, ticker and quote.
 * fromJson requires sid and ticker to be non-null strings. It uses a bit mask to record whether
 * quote appeared, and when quote is absent it builds the object through Kotlin's defaults
 * constructor so that the class's own default for quote applies. That constructor is looked up by
 * reflection once and then cached in constructorRef. toJson writes all three keys in a fixed
 * order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import `in`.rensanix.ttsocket.models.SingleStockQuote
import java.lang.reflect.Constructor

class StockTapeDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockTapeDataModel>() {
    /**
     * If two threads race on the first lookup, each may fetch the constructor, but they store
     * equivalent results, so no lock is used.
     */
    @Volatile
    private var constructorRef: Constructor<StockTapeDataModel>? = null

    /**
     * Positions 0, 1 and 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "ticker", "quote")
    /**
     * sid and ticker share this adapter, and the label "sid" only names it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "sid"
        )
    private val nullableSingleStockQuoteAdapter: JsonAdapter<SingleStockQuote?> =
        moshi.adapter<SingleStockQuote?>(
            SingleStockQuote::class.java,
            emptySet(),
            "quote"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StockTapeDataModel").append(')')
    }

    override fun fromJson(reader: JsonReader): StockTapeDataModel {
        reader.beginObject()
        // Bit mask of constructor parameters with defaults that were read; a cleared bit means "present"
        var mask0 = -1
        var sid: String? = null
        var ticker: String? = null
        var quote: SingleStockQuote? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for sid fails at once, while a missing sid is reported
                // only after the whole object has been read.
                0 -> sid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sid",
                    "sid",
                    reader
                )
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ticker",
                    "ticker",
                    reader
                )
                2 -> {
                    quote = nullableSingleStockQuoteAdapter.fromJson(reader)
                    // 0xfffffffb clears bit 2, the position of quote as the third constructor
                    // parameter, so reading quote changes the mask from -1 to -5.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask is -5 only when quote was read, even as JSON null, so the plain constructor can
        // be used. For {"sid":"a","ticker":"b"} the mask stays -1 and control falls through to the
        // reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return StockTapeDataModel(
                sid = sid ?: throw Util.missingProperty("sid", "sid", reader),
                ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
                quote = quote
            )
        }
        // Missing defaulted parameters: go through the synthetic defaults constructor
        val localConstructor: Constructor<StockTapeDataModel> = this.constructorRef
            ?: StockTapeDataModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                SingleStockQuote::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bit 2 is still set in the mask, which makes the defaults constructor ignore the null
        // passed for quote and use the declared default. The trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            sid ?: throw Util.missingProperty("sid", "sid", reader),
            ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            quote,
            mask0,
            null
        )
    }

    /**
     * A null instance throws here. Otherwise all three keys are always written in the same order,
     * with quote passed to its nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StockTapeDataModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("quote")
        nullableSingleStockQuoteAdapter.toJson(writer, value_.quote)
        writer.endObject()
    }
}
