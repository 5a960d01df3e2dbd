/*
 * Reads and writes DeviceTypeDataModel as a JSON object with four keys, decoding each value
 * through one shared AssetTypeDataModel adapter. fromJson collects the values into locals and
 * builds the model after the object closes, while toJson writes the keys in the same order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeviceTypeDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceTypeDataModel>() {
  /**
   * The order here fixes the indexes selectName returns, and branches 0 to 3 rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "loggedOut",
      "stockSynced",
      "mfSynced",
      "stockMfSynced")
  /**
   * All four properties share this type with no qualifiers, so one delegate serves each field.
   */
  private val assetTypeDataModelAdapter: JsonAdapter<AssetTypeDataModel> =
      moshi.adapter(AssetTypeDataModel::class.java, emptySet(), "loggedOut")

  /**
   * 41 is the exact result length: 21 for the prefix, 19 for the name and one for the parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeviceTypeDataModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): DeviceTypeDataModel {
      var loggedOut: AssetTypeDataModel? = null
      var stockSynced: AssetTypeDataModel? = null
      var mfSynced: AssetTypeDataModel? = null
      var stockMFSynced: AssetTypeDataModel? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null fails at once, and a repeated key simply overwrites the
              // earlier value.
              0 -> loggedOut = assetTypeDataModelAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("loggedOut", "loggedOut", reader)
              1 -> stockSynced = assetTypeDataModelAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("stockSynced", "stockSynced", reader)
              2 -> mfSynced = assetTypeDataModelAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("mfSynced", "mfSynced", reader)
              3 -> stockMFSynced = assetTypeDataModelAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("stockMFSynced", "stockMfSynced", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the value too keeps the reader on the next key, so extra fields are
                  // tolerated.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Absence is checked only here because keys may come in any order.
      return DeviceTypeDataModel(
          loggedOut = loggedOut ?: throw Util.missingProperty("loggedOut", "loggedOut", reader),
          stockSynced = stockSynced ?: throw Util.missingProperty("stockSynced", "stockSynced",
              reader),
          mfSynced = mfSynced ?: throw Util.missingProperty("mfSynced", "mfSynced", reader),
          stockMFSynced = stockMFSynced ?: throw
              Util.missingProperty("stockMFSynced", "stockMfSynced", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceTypeDataModel?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("loggedOut")
      assetTypeDataModelAdapter.toJson(writer, value_.loggedOut)
      writer.name("stockSynced")
      assetTypeDataModelAdapter.toJson(writer, value_.stockSynced)
      writer.name("mfSynced")
      assetTypeDataModelAdapter.toJson(writer, value_.mfSynced)
      // This is the JSON name, not the property name, so fromJson can read this output back.
      writer.name("stockMfSynced")
      assetTypeDataModelAdapter.toJson(writer, value_.stockMFSynced)
      writer.endObject()
  }
}
