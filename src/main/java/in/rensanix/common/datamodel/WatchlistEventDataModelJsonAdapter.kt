/*
 * Converts watchlist event JSON objects to and from WatchlistEventDataModel with Moshi. Reading
 * matches each key against a fixed name table, stores its string through one shared
 * nullable-string adapter, and clears that key's bit in a presence mask. After the object ends,
 * the mask decides between the plain constructor and the Kotlin defaults constructor. The defaults
 * constructor is looked up by reflection once and then cached. Writing emits the thirteen keys in
 * the same order and spellings as the read table.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WatchlistEventDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistEventDataModel>() {
  /**
   * Index order here is the contract for the when branches in fromJson: selectName returns the
   * position of the matched key, or -1. Inserting or reordering a name means shifting the branch
   * numbers and mask bits with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "attachement", "subject", "broadcastTime", "announcementDate", "exDate", "eventType",
      "subType", "type", "date", "sid", "value")

  /**
   * One adapter serves every field, since all thirteen are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<WatchlistEventDataModel>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WatchlistEventDataModel").append(')') }

  override fun fromJson(reader: JsonReader): WatchlistEventDataModel {
    var title: String? = null
    var description: String? = null
    var attachment: String? = null
    var subject: String? = null
    var broadcastTime: String? = null
    var announcementDate: String? = null
    var exDate: String? = null
    var eventType: String? = null
    var subType: String? = null
    var type: String? = null
    var date: String? = null
    var sid: String? = null
    var value: String? = null
    // Starts with all 32 bits set, and each key read clears its own bit (bit 0 for title through
    // bit 12 for value). A bit still set among the low 13 means that property was missing and
    // should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          attachment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          broadcastTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          announcementDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          exDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          eventType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          sid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 13 fields were present, so no defaults are needed.
    return if (mask0 == 0xffffe000.toInt()) {
      WatchlistEventDataModel(
          title = title,
          description = description,
          attachment = attachment,
          subject = subject,
          broadcastTime = broadcastTime,
          announcementDate = announcementDate,
          exDate = exDate,
          eventType = eventType,
          subType = subType,
          type = type,
          date = date,
          sid = sid,
          value = value
      )
    } else {
      // The synthetic constructor takes the 13 values, the mask and a marker, and Kotlin
      // substitutes a parameter's default wherever its mask bit is still set. Every default here
      // is null, so a missing key and an explicit null end with the same value.
      val localConstructor: Constructor<WatchlistEventDataModel> = this.constructorRef ?:
          WatchlistEventDataModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(
          title,
          description,
          attachment,
          subject,
          broadcastTime,
          announcementDate,
          exDate,
          eventType,
          subType,
          type,
          date,
          sid,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistEventDataModel?) {
    // A null model is rejected here; only a nullSafe() wrapper lets JSON null be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    // Same "attachement" spelling as the read table, so written output reads back into attachment.
    writer.name("attachement")
    nullableStringAdapter.toJson(writer, value_.attachment)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("broadcastTime")
    nullableStringAdapter.toJson(writer, value_.broadcastTime)
    writer.name("announcementDate")
    nullableStringAdapter.toJson(writer, value_.announcementDate)
    writer.name("exDate")
    nullableStringAdapter.toJson(writer, value_.exDate)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value_.subType)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("sid")
    nullableStringAdapter.toJson(writer, value_.sid)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
