/*
 * Converts PortfolioRedflagsResponse to and from JSON objects keyed userId, summary and redflags,
 * handing each value to its own Moshi adapter. Reading accepts keys in any order and skips unknown
 * ones. It then builds the object directly or through a cached reflective constructor that fills
 * in the redflags default. Writing emits all three keys in a fixed order.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class PortfolioRedflagsResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<PortfolioRedflagsResponse>() {

	/**
	 * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
	 * order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("userId", "summary",
			"redflags")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "userId")

	private val summaryAdapter: JsonAdapter<Summary> = moshi.adapter(Summary::class.java,
			emptySet(), "summary")

	private val listOfRedflagsAdapter: JsonAdapter<List<Redflags>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Redflags::class.java),
			emptySet(), "redflags")

	/**
	 * Looked up on first need and reused; volatile so the stored constructor is visible across
	 * threads.
	 */
	@Volatile
	private var constructorRef:
			Constructor<PortfolioRedflagsResponse>?
			=
			null

	override fun toString(): String = buildString(47) {
			append("GeneratedJsonAdapter(").append("PortfolioRedflagsResponse").append(')')
	}

	override fun fromJson(reader: JsonReader): PortfolioRedflagsResponse {
		var userId: String? = null
		var summary: Summary? = null
		var redflags: List<Redflags>? = null
		// A set bit i means parameter i takes its default; only bit 2 (redflags) is ever cleared,
		// since the other parameters have no default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// A JSON null throws here instead of leaving the field unset.
					userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
							"userId", reader)
				}
				1 -> {
					summary = 
							summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
							"summary", reader)
				}
				2 -> {
					redflags = listOfRedflagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redflags",
							"redflags", reader)
					// Clears bit 2, so -1 becomes 0xfffffffb, marking redflags as supplied.
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The mask matches only when redflags was read, so redflags is non-null on the direct
		// path.
		return if (mask0 == 0xfffffffb.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			PortfolioRedflagsResponse(
					userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
					summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
					redflags = redflags!!
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor (lazily looked up)
			val localConstructor: Constructor<PortfolioRedflagsResponse> =
			this.constructorRef ?:
					PortfolioRedflagsResponse::class.java.getDeclaredConstructor(String::class.java,
			Summary::class.java, List::class.java, Int::class.javaPrimitiveType,
					DefaultConstructorMarker::class.java).also { this.constructorRef = it }
			// If redflags was absent, mask0 stays -1, so the passed null is ignored and
			// emptyList() is used.
			localConstructor.newInstance(
					userId ?: throw Util.missingProperty("userId", "userId", reader),
					summary ?: throw Util.missingProperty("summary", "summary", reader),
					redflags,
					mask0,
					null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: PortfolioRedflagsResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("userId")
		stringAdapter.toJson(writer, value_.userId)
		writer.name("summary")
		summaryAdapter.toJson(writer, value_.summary)
		writer.name("redflags")
		listOfRedflagsAdapter.toJson(writer, value_.redflags)
		writer.endObject()
	}
}
