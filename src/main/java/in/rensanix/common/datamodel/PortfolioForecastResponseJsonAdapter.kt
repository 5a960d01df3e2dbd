/*
 * Reads and writes PortfolioForecastResponse as a JSON object through Moshi. fromJson scans keys
 * in any order and maps each to an index via options. It decodes each value with the adapter for
 * its type into a local nullable slot. After endObject it builds the response, so all eight fields
 * must be present and none may be JSON null. toJson emits the eight keys in declaration order. The
 * adapters are fetched once from the supplied Moshi and reused on every call, and the int, double
 * and string adapters are each shared by two fields.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioForecastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioForecastResponse>() {
	/**
	 * Each name's position is the index selectName returns, so reordering this list requires
	 * reordering the when branches to match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("availableStockForecastsCount",
			"availableStockForecastsWeight",
			"constituents",
			"currentValue",
			"forecastAvailable",
			"forecastedReturns",
			"forecastedValue",
			"totalStocksCount")

	/**
	 * Shared by availableStockForecastsCount and totalStocksCount; the name passed here refers
	 * only to the first of them.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
			"availableStockForecastsCount")

	private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
			emptySet(), "availableStockForecastsWeight")

	/**
	 * Constituents is decoded by whichever adapter Moshi resolves for that class, so its nested
	 * shape is defined there.
	 */
	private val constituentsAdapter: JsonAdapter<Constituents> = moshi.adapter(Constituents::class.java,
			emptySet(), "constituents")

	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
			emptySet(), "forecastAvailable")

	/**
	 * forecastedReturns and forecastedValue are kept as text, unlike the Double currentValue.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"forecastedReturns")

	override fun toString(): String = "GeneratedJsonAdapter(${"PortfolioForecastResponse"})"

	override fun fromJson(reader: JsonReader): PortfolioForecastResponse {
		reader.beginObject()
		var availableStockForecastsCount: Int? = null
		var availableStockForecastsWeight: Double? = null
		var constituents: Constituents? = null
		var currentValue: Double? = null
		var forecastAvailable: Boolean? = null
		var forecastedReturns: String? = null
		var forecastedValue: String? = null
		var totalStocksCount: Int? = null
		// Keys may arrive in any order. A key seen twice keeps its last value because each branch
		// simply reassigns its slot.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					// An explicit null fails at once via unexpectedNull, while a missing key is
					// only detected after the loop.
					availableStockForecastsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStockForecastsCount", "availableStockForecastsCount", reader)
				}
				1 -> {
					availableStockForecastsWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStockForecastsWeight", "availableStockForecastsWeight", reader)
				}
				2 -> {
					constituents = constituentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("constituents", "constituents", reader)
				}
				3 -> {
					currentValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentValue", "currentValue", reader)
				}
				4 -> {
					forecastAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastAvailable", "forecastAvailable", reader)
				}
				5 -> {
					forecastedReturns = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastedReturns", "forecastedReturns", reader)
				}
				6 -> {
					forecastedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forecastedValue", "forecastedValue", reader)
				}
				7 -> {
					totalStocksCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalStocksCount", "totalStocksCount", reader)
				}
			}
		}
		// Consumes the closing brace so the reader is left just past this object for whoever
		// called it.
		reader.endObject()
		// Each ?: throw is checked in constructor order, so only the first absent field is
		// reported. For example, a body lacking both currentValue and totalStocksCount fails
		// naming currentValue.
		return PortfolioForecastResponse(
				availableStockForecastsCount = availableStockForecastsCount ?: throw Util.missingProperty("availableStockForecastsCount", "availableStockForecastsCount", reader),
				availableStockForecastsWeight = availableStockForecastsWeight ?: throw Util.missingProperty("availableStockForecastsWeight", "availableStockForecastsWeight", reader),
				constituents = constituents ?: throw Util.missingProperty("constituents", "constituents", reader),
				currentValue = currentValue ?: throw Util.missingProperty("currentValue", "currentValue", reader),
				forecastAvailable = forecastAvailable ?: throw Util.missingProperty("forecastAvailable", "forecastAvailable", reader),
				forecastedReturns = forecastedReturns ?: throw Util.missingProperty("forecastedReturns", "forecastedReturns", reader),
				forecastedValue = forecastedValue ?: throw Util.missingProperty("forecastedValue", "forecastedValue", reader),
				totalStocksCount = totalStocksCount ?: throw Util.missingProperty("totalStocksCount", "totalStocksCount", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: PortfolioForecastResponse?) {
		// A null response is rejected before any token is written, so the writer is left
		// untouched.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are emitted in the same order as options and the constructor, each followed by its
		// value through the matching adapter.
		writer.beginObject()
		writer.name("availableStockForecastsCount")
		intAdapter.toJson(writer, value_.availableStockForecastsCount)
		writer.name("availableStockForecastsWeight")
		doubleAdapter.toJson(writer, value_.availableStockForecastsWeight)
		writer.name("constituents")
		constituentsAdapter.toJson(writer, value_.constituents)
		writer.name("currentValue")
		doubleAdapter.toJson(writer, value_.currentValue)
		writer.name("forecastAvailable")
		booleanAdapter.toJson(writer, value_.forecastAvailable)
		writer.name("forecastedReturns")
		stringAdapter.toJson(writer, value_.forecastedReturns)
		writer.name("forecastedValue")
		stringAdapter.toJson(writer, value_.forecastedValue)
		writer.name("totalStocksCount")
		intAdapter.toJson(writer, value_.totalStocksCount)
		writer.endObject()
	}
}
