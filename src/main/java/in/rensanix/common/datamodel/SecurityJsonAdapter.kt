/*
 * Converts Security values to and from JSON objects with Moshi, handing each field's value to a
 * shared String or Double adapter taken from the supplied Moshi instance. fromJson matches each
 * key against options, skips unknown keys, and gathers the values in locals. Once the object
 * closes it requires all seven fields before building a Security. toJson writes the same seven
 * names in a fixed order. The adapter keeps no mutable state between calls.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecurityJsonAdapter(moshi: Moshi) : JsonAdapter<Security>() {
  /**
   * The position of each name is the index that reader.selectName returns, matching the when branches in
   * fromJson; keep the two in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetId", "assetWeight",
      "currentValue", "forecastedReturns", "forecastedValue", "name", "ticker")

  /**
   * One String adapter serves all five String fields, even though the lookup names only assetId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "assetId")

  /**
   * Looked up with the primitive double class and shared by assetWeight and currentValue.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "assetWeight")

  override fun toString(): String {
      // The capacity of 30 is exactly the length of the resulting text,
      // GeneratedJsonAdapter(Security).
      return StringBuilder(30).append("GeneratedJsonAdapter(").append("Security").append(')').toString()
  }

  /**
   * Keys may arrive in any order, and a repeated key simply overwrites the earlier value. A key
   * whose JSON value is null fails at once with unexpectedNull. A key that never appears fails
   * only after the object ends, with missingProperty. For example, {"assetId":null} throws for the
   * null assetId, while {"assetId":"x"} is read fully and then throws because assetWeight is
   * missing.
   */
  override fun fromJson(reader: JsonReader): Security {
      // These locals stay null until their key is read, so null later means the key was absent.
      var assetId: String? = null
      var assetWeight: Double? = null
      var currentValue: Double? = null
      var forecastedReturns: String? = null
      var forecastedValue: String? = null
      var name: String? = null
      var ticker: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // selectName returns -1 for a name outside options. The name and its whole
                  // value, nested objects or arrays included, are skipped, so extra keys are
                  // ignored.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  assetId = stringAdapter.fromJson(reader)
                  // Reaching here means the JSON value was literally null, which is reported
                  // separately from a missing key.
                  if (assetId == null) {
                      val exception = Util.unexpectedNull("assetId",
                          "assetId", reader)
                      throw exception
                  }
              }
              1 -> {
                  assetWeight = doubleAdapter.fromJson(reader)
                  if (assetWeight == null) {
                      val exception = Util.unexpectedNull("assetWeight",
                          "assetWeight", reader)
                      throw exception
                  }
              }
              2 -> {
                  currentValue = doubleAdapter.fromJson(reader)
                  if (currentValue == null) {
                      val exception = Util.unexpectedNull("currentValue",
                          "currentValue", reader)
                      throw exception
                  }
              }
              3 -> {
                  forecastedReturns = stringAdapter.fromJson(reader)
                  if (forecastedReturns == null) {
                      val exception = Util.unexpectedNull("forecastedReturns",
                          "forecastedReturns", reader)
                      throw exception
                  }
              }
              4 -> {
                  forecastedValue = stringAdapter.fromJson(reader)
                  if (forecastedValue == null) {
                      val exception = Util.unexpectedNull("forecastedValue",
                          "forecastedValue", reader)
                      throw exception
                  }
              }
              5 -> {
                  name = stringAdapter.fromJson(reader)
                  if (name == null) {
                      val exception = Util.unexpectedNull("name",
                          "name", reader)
                      throw exception
                  }
              }
              6 -> {
                  ticker = stringAdapter.fromJson(reader)
                  if (ticker == null) {
                      val exception = Util.unexpectedNull("ticker",
                          "ticker", reader)
                      throw exception
                  }
              }
          }
      }
      reader.endObject()
      // The checks run in declaration order, so when several keys are absent the first one in this
      // order is the one reported.
      if (assetId == null) {
          val exception = Util.missingProperty("assetId", "assetId",
              reader)
          throw exception
      }
      if (assetWeight == null) {
          val exception = Util.missingProperty("assetWeight",
              "assetWeight", reader)
          throw exception
      }
      if (currentValue == null) {
          val exception = Util.missingProperty("currentValue",
              "currentValue", reader)
          throw exception
      }
      if (forecastedReturns == null) {
          val exception = Util.missingProperty("forecastedReturns",
              "forecastedReturns", reader)
          throw exception
      }
      if (forecastedValue == null) {
          val exception = Util.missingProperty("forecastedValue",
              "forecastedValue", reader)
          throw exception
      }
      if (name == null) {
          val exception = Util.missingProperty("name", "name", reader)
          throw exception
      }
      if (ticker == null) {
          val exception = Util.missingProperty("ticker", "ticker", reader)
          throw exception
      }
      // Every local has passed its null check by now, so each is smart-cast to non-null here.
      return Security(
          assetId = assetId,
          assetWeight = assetWeight,
          currentValue = currentValue,
          forecastedReturns = forecastedReturns,
          forecastedValue = forecastedValue,
          name = name,
          ticker = ticker
      )
  }

  /**
   * Fields are written in the same order as options. fromJson does not depend on that order, since
   * it accepts keys in any order.
   */
  override fun toJson(writer: JsonWriter, value_: Security?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("assetId")
      stringAdapter.toJson(writer, value_.assetId)
      writer.name("assetWeight")
      doubleAdapter.toJson(writer, value_.assetWeight)
      writer.name("currentValue")
      doubleAdapter.toJson(writer, value_.currentValue)
      writer.name("forecastedReturns")
      stringAdapter.toJson(writer, value_.forecastedReturns)
      writer.name("forecastedValue")
      stringAdapter.toJson(writer, value_.forecastedValue)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("ticker")
      stringAdapter.toJson(writer, value_.ticker)
      writer.endObject()
  }
}
