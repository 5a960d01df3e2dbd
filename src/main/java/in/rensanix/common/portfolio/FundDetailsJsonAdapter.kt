/*
 * Turns JSON objects into FundDetails and back. fromJson reads the keys in any order, records in a
 * bit mask which defaulted fields were seen, and then picks a constructor. If every defaulted
 * field was present, it uses the plain constructor. Otherwise, it uses Kotlin's synthetic defaults
 * constructor, which it looks up once and caches. toJson always writes all five names in a fixed
 * order.
 */
package `in`.rensanix.common.portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated `JsonAdapter` body follows Moshi's generator template, so the explicit
 * conversions and boxing here reflect adapter mechanics rather than hand-written style.
 */
//noinspection all
class FundDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FundDetails>() {
  /**
   * Key positions here are the indexes that selectName returns in fromJson, so the order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mfId", "isin", "info",
      "metrics", "investedSince")

  /**
   * One adapter serves all three nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mfId")

  private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "info")

  private val metricsAdapter: JsonAdapter<Metrics> = moshi.adapter(Metrics::class.java, emptySet(),
      "metrics")

  /**
   * Caches the reflective constructor; concurrent first calls may each look it up, and the last
   * write wins.
   */
  @Volatile
  private var constructorRef: Constructor<FundDetails>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FundDetails").append(')') }

  override fun fromJson(reader: JsonReader): FundDetails {
    var mfId: String? = null
    var isin: String? = null
    var info: Info? = null
    var metrics: Metrics? = null
    var investedSince: String? = null
    // Each set bit means the matching defaulted parameter was not read. Bits 0, 1 and 4 belong to
    // mfId, isin and investedSince.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mfId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null fails here as an unexpected null. An absent key fails later as a
          // missing property.
          info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
        }
        3 -> {
          metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics",
              "metrics", reader)
        }
        4 -> {
          investedSince = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips keys that are not listed in options, and their values, so extra fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xffffffec has only bits 0, 1 and 4 cleared, so this branch runs only when all
    // three defaulted fields appeared. For example, if mfId is absent, mask0 ends as 0xffffffed
    // and the reflective path is used.
    return if (mask0 == 0xffffffec.toInt()) {
      FundDetails(
        mfId = mfId,
        isin = isin,
        info = info ?: throw Util.missingProperty("info", "info", reader),
        metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
        investedSince = investedSince
      )
    } else {
      val localConstructor: Constructor<FundDetails> = this.constructorRef ?:
          FundDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Info::class.java, Metrics::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters get their declared default, and
      // the trailing null fills its marker parameter.
      localConstructor.newInstance(
          mfId,
          isin,
          info ?: throw Util.missingProperty("info", "info", reader),
          metrics ?: throw Util.missingProperty("metrics", "metrics", reader),
          investedSince,
          mask0,
          null)
    }
  }

  /**
   * Rejects a null value instead of writing it; nullSafe must wrap the adapter for nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: FundDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mfId")
    nullableStringAdapter.toJson(writer, value_.mfId)
    writer.name("isin")
    nullableStringAdapter.toJson(writer, value_.isin)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
    writer.name("investedSince")
    nullableStringAdapter.toJson(writer, value_.investedSince)
    writer.endObject()
  }
}
