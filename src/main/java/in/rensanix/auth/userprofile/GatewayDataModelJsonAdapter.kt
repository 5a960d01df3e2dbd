/*
 * Converts GatewayDataModel to and from a JSON object with Moshi. fromJson streams each key into a
 * nullable local chosen by its index in options and skips unknown keys. It then builds the model,
 * failing if a required field never appeared. toJson writes all four fields in a fixed order. It
 * shares stringAdapter for id and connectedAt and uses a nullable adapter for name.
 */
package `in`.rensanix.auth.userprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [GatewayDataModel].
 */
public class GatewayDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GatewayDataModel>() {
  /**
   * Index order here must match the when branches in fromJson: 0 id, 1 broker, 2 name, 3
   * connectedAt.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "broker", "name",
      "connectedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val brokerDataModelAdapter: JsonAdapter<BrokerDataModel> =
      moshi.adapter(BrokerDataModel::class.java, emptySet(), "broker")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GatewayDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): GatewayDataModel {
    var id: String? = null
    var broker: BrokerDataModel? = null
    var name: String? = null
    var connectedAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> broker = brokerDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("broker",
            "broker", reader)
        // Only name accepts JSON null; a missing name also ends as null.
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> connectedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectedAt",
            "connectedAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that is absent throws missingProperty, which is distinct from the
    // unexpectedNull thrown for an explicit null.
    return GatewayDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        broker = broker ?: throw Util.missingProperty("broker", "broker", reader),
        name = name,
        connectedAt = connectedAt ?: throw Util.missingProperty("connectedAt", "connectedAt",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GatewayDataModel?) {
    // Null input is rejected rather than written as JSON null; nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("broker")
    brokerDataModelAdapter.toJson(writer, value_.broker)
    // The name key is written even when name is null; whether it appears depends on the writer's
    // serializeNulls setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("connectedAt")
    stringAdapter.toJson(writer, value_.connectedAt)
    writer.endObject()
  }
}
