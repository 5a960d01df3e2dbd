/*
 * Reads and writes PortfolioConnectDataModel as a JSON object with optional web and mobile
 * entries. One DeviceTypeDataModel adapter from the Moshi instance handles both. Absent, null and
 * unknown entries never cause an error when reading.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PortfolioConnectDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioConnectDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("web", "mobile")

  private val nullableDeviceTypeDataModelAdapter: JsonAdapter<DeviceTypeDataModel?> =
      moshi.adapter<DeviceTypeDataModel?>(DeviceTypeDataModel::class.java, emptySet(), "web")

  /**
   * The capacity 47 is 21 prefix characters, 25 for the type name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PortfolioConnectDataModel").append(')')
   }

  override fun fromJson(reader: JsonReader): PortfolioConnectDataModel {
    var web: DeviceTypeDataModel? = null
    var mobile: DeviceTypeDataModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so an explicit null and a missing name both leave the field
        // null.
        0 -> web = nullableDeviceTypeDataModelAdapter.fromJson(reader)
        1 -> mobile = nullableDeviceTypeDataModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioConnectDataModel(
        web = web,
        mobile = mobile
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioConnectDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("web")
    // Both names are always written, and null values are passed to the shared adapter unchanged.
    nullableDeviceTypeDataModelAdapter.toJson(writer, value_.web)
    writer.name("mobile")
    nullableDeviceTypeDataModelAdapter.toJson(writer, value_.mobile)
    writer.endObject()
  }
}
