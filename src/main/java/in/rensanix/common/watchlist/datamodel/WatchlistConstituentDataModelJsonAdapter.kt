/*
 * Converts WatchlistConstituentDataModel to and from JSON with Moshi. fromJson matches each key
 * against the options table, hands values to two String adapters, skips unknown keys, and records
 * in a bit mask whether sector appeared so its default can be applied. When sector is absent, a
 * reflective constructor is looked up once and cached in a volatile field that later reads share.
 * toJson writes both fields in a fixed order.
 */
package `in`.rensanix.common.watchlist.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WatchlistConstituentDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistConstituentDataModel>() {

  /**
   * Position in this list fixes the selectName result: 0 is assetId, 1 is sector.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetId", "sector")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sector")

  /**
   * Filled lazily on the first read without sector, then reused; volatile so other threads see the
   * stored handle.
   */
  @Volatile
  private var constructorRef: Constructor<WatchlistConstituentDataModel>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("WatchlistConstituentDataModel").append(')') }

  override fun fromJson(reader: JsonReader): WatchlistConstituentDataModel {
    var assetId: String? = null
    var sector: String? = null
    // Starts with every bit set; bit 1 (value 2) stands for sector, and a set bit tells the
    // defaults constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for assetId fails here, while an absent key fails later as a missing
        // property.
        0 -> assetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetId",
            "assetId", reader)
        1 -> {
          sector = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 even when the JSON value is null, so an explicit null is passed as given
          // rather than taking the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"assetId":"A","sector":"IT"} leaves mask0 at -3 (0xfffffffd) and takes this path;
    // omitting sector leaves -1 and goes to the reflective branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WatchlistConstituentDataModel(
          assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
          sector = sector
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<WatchlistConstituentDataModel> = this.constructorRef
          ?: WatchlistConstituentDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic signature: the declared parameters, then the mask, then a
      // null marker.
      return localConstructor.newInstance(
          assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
          sector,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistConstituentDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetId")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("sector")
    // sector is always passed to the writer; whether a null is emitted depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.sector)
    writer.endObject()
  }
}
