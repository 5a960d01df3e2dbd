/*
 * Converts MFTrendsDataModel to and from a JSON object with the seven keys listed in options. The
 * nested meta object and the number fields are handled by adapters taken from the Moshi instance
 * at construction. fromJson accepts the keys in any order and ignores unknown ones. It throws on
 * an explicit JSON null, and, once the object has closed, on any key that never appeared. toJson
 * writes all seven keys in one fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MFTrendsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<MFTrendsDataModel>() {
  /**
   * Option indices 0 to 6 follow this order, and the when branches in fromJson match on those
   * indices, so reordering these names without reordering the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "marketCapPct",
      "weight", "change3m", "currentRank", "prevRank", "securities")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  /**
   * One adapter serves marketCapPct, weight and change3m, and the boxed Double type lets a JSON
   * null come back as a Kotlin null for the checks below.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "marketCapPct")

  /**
   * Shared by currentRank, prevRank and securities in the same way as the Double adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currentRank")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MFTrendsDataModel").append(')') }

  override fun fromJson(reader: JsonReader): MFTrendsDataModel {
    // Every field starts as null, so a null after the loop means the key never appeared, while the
    // checks inside the loop catch a key that was present with a JSON null value.
    var meta: Meta? = null
    var marketCapPct: Double? = null
    var weight: Double? = null
    var change3m: Double? = null
    var currentRank: Int? = null
    var prevRank: Int? = null
    var securities: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options or -1 for an unlisted key, and a repeated key
      // simply overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
            meta = metaAdapter.fromJson(reader)
            if (meta == null) {
                throw Util.unexpectedNull("meta", "meta", reader)
            }}
        1 -> {
            marketCapPct = doubleAdapter.fromJson(reader)
            if (marketCapPct == null) {
                throw Util.unexpectedNull("marketCapPct", "marketCapPct", reader)
            }}
        2 -> {
            weight = doubleAdapter.fromJson(reader)
            if (weight == null) {
                throw Util.unexpectedNull("weight", "weight", reader)
            }}
        3 -> {
            change3m = doubleAdapter.fromJson(reader)
            if (change3m == null) {
                throw Util.unexpectedNull("change3m", "change3m", reader)
            }}
        4 -> {
            currentRank = intAdapter.fromJson(reader)
            if (currentRank == null) {
                throw Util.unexpectedNull("currentRank", "currentRank", reader)
            }}
        5 -> {
            prevRank = intAdapter.fromJson(reader)
            if (prevRank == null) {
                throw Util.unexpectedNull("prevRank", "prevRank", reader)
            }}
        6 -> {
            securities = intAdapter.fromJson(reader)
            if (securities == null) {
                throw Util.unexpectedNull("securities", "securities", reader)
            }}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array too, so extra fields of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty naming that key; an object lacking only prevRank
    // fails here even though the other six were read.
    return MFTrendsDataModel(
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
        marketCapPct = marketCapPct ?: throw Util.missingProperty("marketCapPct", "marketCapPct",
            reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        change3m = change3m ?: throw Util.missingProperty("change3m", "change3m", reader),
        currentRank = currentRank ?: throw Util.missingProperty("currentRank", "currentRank",
            reader),
        prevRank = prevRank ?: throw Util.missingProperty("prevRank", "prevRank", reader),
        securities = securities ?: throw Util.missingProperty("securities", "securities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MFTrendsDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed by these calls and does not depend on the order the keys had when
    // read.
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.name("marketCapPct")
    doubleAdapter.toJson(writer, value_.marketCapPct)
    writer.name("weight")
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("change3m")
    doubleAdapter.toJson(writer, value_.change3m)
    writer.name("currentRank")
    intAdapter.toJson(writer, value_.currentRank)
    writer.name("prevRank")
    intAdapter.toJson(writer, value_.prevRank)
    writer.name("securities")
    intAdapter.toJson(writer, value_.securities)
    writer.endObject()
  }
}
