/*
 * Converts WatchlistDataModel to and from JSON with Moshi. fromJson matches each key against the
 * options table, reads the four string fields through one shared String adapter and constituents
 * through a List adapter obtained from the same Moshi instance, and skips unknown keys. All five
 * properties are required and have no defaults, so no mask or reflection is needed and the
 * constructor is called directly. toJson writes the fields back in the same order, using the _id
 * key for id.
 */
package `in`.rensanix.common.watchlist.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WatchlistDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistDataModel>() {

  /**
   * Positions 0 to 4 match the when branches below; the wire name _id, not id, is what gets
   * matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "title", "assetClass",
      "icon", "constituents")

  /**
   * One String adapter serves id, title, assetClass and icon alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfWatchlistConstituentDataModelAdapter:
      JsonAdapter<List<WatchlistConstituentDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WatchlistConstituentDataModel::class.java),
      emptySet(), "constituents")

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("WatchlistDataModel").append(')') }

  override fun fromJson(reader: JsonReader): WatchlistDataModel {
    var id: String? = null
    var title: String? = null
    var assetClass: String? = null
    var icon: String? = null
    var constituents: List<WatchlistConstituentDataModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once; a repeated key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> assetClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetClass",
            "assetClass", reader)
        3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        4 -> constituents = listOfWatchlistConstituentDataModelAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("constituents", "constituents", reader)
      }
    }
    reader.endObject()
    // Keys never seen are still null and throw missingProperty here, so an object lacking
    // constituents fails even if the other four are present, while an empty array is accepted.
    return WatchlistDataModel(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        assetClass = assetClass ?: throw Util.missingProperty("assetClass", "assetClass", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        constituents = constituents ?: throw Util.missingProperty("constituents", "constituents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("assetClass")
    stringAdapter.toJson(writer, value_.assetClass)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("constituents")
    // Each element goes through the constituent adapter, so an empty list is written as [].
    listOfWatchlistConstituentDataModelAdapter.toJson(writer, value_.constituents)
    writer.endObject()
  }
}
