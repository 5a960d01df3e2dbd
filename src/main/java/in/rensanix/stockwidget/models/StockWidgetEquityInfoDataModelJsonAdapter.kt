/*
 * Converts StockWidgetEquityInfoDataModel to and from a JSON object using Moshi. Reading walks the
 * object's keys, matches each against a fixed name list by index, and hands its value to one of
 * three per-type adapters. Those adapters are built once from the Moshi instance in the
 * constructor. Writing emits the same eight JSON names in a fixed order, so both directions agree
 * on key spelling.
 */
package `in`.rensanix.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockWidgetEquityInfoDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockWidgetEquityInfoDataModel>() {
    /**
     * The position of each name is the index selectName returns, so "tradable" at 7 feeds
     * isTradable; reordering this list means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "name", "gic",
            "description", "exchange", "sector", "type", "tradable")

    /**
     * One String adapter is shared by all six string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ticker")

    private val nullableStockWidgetEquityGicDataModelAdapter:
            JsonAdapter<StockWidgetEquityGicDataModel?> =
            moshi.adapter(StockWidgetEquityGicDataModel::class.java, emptySet(), "gic")

    /**
     * javaObjectType gives the boxed Boolean so a JSON null can come back as null instead of a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isTradable")

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("StockWidgetEquityInfoDataModel").append(')')
    }

    /**
     * Every property starts null and stays null when its key is absent, so a missing key and an
     * explicit JSON null give the same result; a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): StockWidgetEquityInfoDataModel {
        var ticker: String? = null
        var name: String? = null
        var gic: StockWidgetEquityGicDataModel? = null
        var description: String? = null
        var exchange: String? = null
        var sector: String? = null
        var type: String? = null
        var isTradable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> gic = nullableStockWidgetEquityGicDataModelAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> exchange = nullableStringAdapter.fromJson(reader)
                5 -> sector = nullableStringAdapter.fromJson(reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> isTradable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after its name, or the next loop pass would try to
                    // read that value as a key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader can continue after this object.
        reader.endObject()
        // Example: {"ticker":"X","tradable":true,"extra":1} yields ticker "X" and isTradable true,
        // skips "extra", and leaves the other six properties null.
        return StockWidgetEquityInfoDataModel(
                ticker = ticker,
                name = name,
                gic = gic,
                description = description,
                exchange = exchange,
                sector = sector,
                type = type,
                isTradable = isTradable
                )
    }

    public override fun toJson(writer: JsonWriter, model: StockWidgetEquityInfoDataModel?):
            Unit {
        // A null model is rejected instead of being written as JSON null; callers needing that
        // must wrap this adapter with nullSafe.
        if (model == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, model.ticker)
        writer.name("name")
        nullableStringAdapter.toJson(writer, model.name)
        writer.name("gic")
        nullableStockWidgetEquityGicDataModelAdapter.toJson(writer, model.gic)
        writer.name("description")
        nullableStringAdapter.toJson(writer, model.description)
        writer.name("exchange")
        nullableStringAdapter.toJson(writer, model.exchange)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, model.sector)
        writer.name("type")
        nullableStringAdapter.toJson(writer, model.type)
        writer.name("tradable")
        nullableBooleanAdapter.toJson(writer, model.isTradable)
        writer.endObject()
    }
}
