/*
 * Converts AssetTypeDataModel to and from a JSON object whose four keys stock, etf, mf and index
 * each hold a BannerDetailDataModel, all read and written by one delegate adapter. Unlike the
 * string-based adapters, every property is required: fromJson fails on an explicit JSON null as
 * soon as that value is read, and fails after the object closes if any key never appeared. toJson
 * writes the four keys in that fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class AssetTypeDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<AssetTypeDataModel>() {
  /**
   * Index order 0 to 3 must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stock", "etf", "mf", "index")

  private val bannerDetailDataModelAdapter: JsonAdapter<BannerDetailDataModel> =
      moshi.adapter(BannerDetailDataModel::class.java, emptySet(), "stock")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AssetTypeDataModel").append(')') }

  override fun fromJson(reader: JsonReader): AssetTypeDataModel {
    var stock: BannerDetailDataModel? = null
    var etf: BannerDetailDataModel? = null
    var mf: BannerDetailDataModel? = null
    var index: BannerDetailDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws at once, naming the property and the reader's current
        // path.
        0 -> stock = bannerDetailDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("stock", "stock", reader)
        1 -> etf = bannerDetailDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("etf", "etf", reader)
        2 -> mf = bannerDetailDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mf", "mf", reader)
        3 -> index = bannerDetailDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("index", "index", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are only detected here, after the whole object is consumed, and are checked in
    // order; an object holding only stock and etf fails on mf.
    reader.endObject()
    return AssetTypeDataModel(
        stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
        etf = etf ?: throw Util.missingProperty("etf", "etf", reader),
        mf = mf ?: throw Util.missingProperty("mf", "mf", reader),
        index = index ?: throw Util.missingProperty("index", "index", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: AssetTypeDataModel?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("stock") 
    bannerDetailDataModelAdapter.toJson(writer, value.stock)
    writer.name("etf") 
    bannerDetailDataModelAdapter.toJson(writer, value.etf)
    writer.name("mf") 
    bannerDetailDataModelAdapter.toJson(writer, value.mf)
    writer.name("index") 
    bannerDetailDataModelAdapter.toJson(writer, value.index)
    writer.endObject()
  }
}
