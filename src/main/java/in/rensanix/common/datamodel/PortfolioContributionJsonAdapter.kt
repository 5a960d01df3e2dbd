/*
 * Reads and writes PortfolioContribution as a JSON object holding a marketCap and a sector, each
 * converted by its own adapter from the Moshi instance. Reading accepts the two names in any order
 * and skips others. The object is built only after it closes, and a null or missing value for
 * either field throws.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PortfolioContributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioContribution>() {
  /**
   * Index 0 maps to marketCap and index 1 to sector in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("marketCap", "sector")

  private val marketCapAdapter: JsonAdapter<MarketCap> = moshi.adapter<MarketCap>(MarketCap::class.java,
      emptySet(), "marketCap")

  private val sectorAdapter: JsonAdapter<Sector> = moshi.adapter<Sector>(Sector::class.java,
      emptySet(), "sector")

  /**
   * The capacity 43 is 21 prefix characters, 21 for the type name and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PortfolioContribution").append(')')
   }

  override fun fromJson(reader: JsonReader): PortfolioContribution {
    var marketCap: MarketCap? = null
    var sector: Sector? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> marketCap = marketCapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCap",
            "marketCap", reader)
        1 -> sector = sectorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sector", "sector",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioContribution(
        marketCap = marketCap ?: throw Util.missingProperty("marketCap", "marketCap", reader),
        sector = sector ?: throw Util.missingProperty("sector", "sector", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioContribution?) {
    // A null top-level value throws, so callers who need nulls must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("marketCap")
    marketCapAdapter.toJson(writer, value_.marketCap)
    writer.name("sector")
    sectorAdapter.toJson(writer, value_.sector)
    writer.endObject()
  }
}
