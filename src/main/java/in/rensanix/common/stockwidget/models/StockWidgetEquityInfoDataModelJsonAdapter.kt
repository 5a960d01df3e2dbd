/*
 * Converts an equity's info to and from JSON with eight keys. Each value is read and written
 * through a nullable adapter, so absent keys and JSON nulls both become null. The "gic" object is
 * delegated to the adapter that Moshi returns for StockWidgetEquityGicDataModel.
 */
package `in`.rensanix.common.stockwidget.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockWidgetEquityInfoDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockWidgetEquityInfoDataModel>() {
  /**
   * The order sets the selectName indices 0 to 7 used in fromJson, so adding or moving a key means
   * updating the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "name", "gic",
      "description", "exchange", "sector", "type", "tradable")

  /**
   * One string adapter serves all six string fields; the "ticker" argument is only a hint name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ticker")

  private val nullableStockWidgetEquityGicDataModelAdapter:
      JsonAdapter<StockWidgetEquityGicDataModel?> =
      moshi.adapter(StockWidgetEquityGicDataModel::class.java, emptySet(), "gic")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read as null instead of failing as a
   * primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isTradable")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StockWidgetEquityInfoDataModel").append(')') }

  override fun fromJson(reader: JsonReader): StockWidgetEquityInfoDataModel {
    var ticker: String? = null
    var name: String? = null
    var gic: StockWidgetEquityGicDataModel? = null
    var description: String? = null
    var exchange: String? = null
    var sector: String? = null
    var type: String? = null
    // Every field starts as null, so a key that never appears yields null in the model.
    var isTradable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> ticker = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // The nested object is parsed entirely by the gic adapter, which skips keys it does not
        // know.
        2 -> gic = nullableStockWidgetEquityGicDataModelAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> exchange = nullableStringAdapter.fromJson(reader)
        5 -> sector = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> isTradable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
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

  override fun toJson(writer: JsonWriter, value_: StockWidgetEquityInfoDataModel?) {
    // Only a null model is rejected; null fields inside the model are written normally.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in the same order as in options. For null fields, the writer's
    // serializeNulls setting decides whether the key is kept.
    writer.beginObject()
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("gic")
    nullableStockWidgetEquityGicDataModelAdapter.toJson(writer, value_.gic)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("exchange")
    nullableStringAdapter.toJson(writer, value_.exchange)
    writer.name("sector")
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    // Writes the JSON name "tradable" rather than the property name isTradable, matching the key
    // read at index 7.
    writer.name("tradable")
    nullableBooleanAdapter.toJson(writer, value_.isTradable)
    writer.endObject()
  }
}
