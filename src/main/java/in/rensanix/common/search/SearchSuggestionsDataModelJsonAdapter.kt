/*
 * Converts SearchSuggestionsDataModel to and from a JSON object with the keys examples, history
 * and label. fromJson reads the keys in any order by matching each name against options, and hands
 * each value to a nested adapter taken from the Moshi instance. toJson writes the three keys in a
 * fixed order through the same adapters.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchSuggestionsDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<SearchSuggestionsDataModel>() {
	/**
	 * The index order here must match the 0, 1 and 2 branches in fromJson; reordering these names
	 * would send values to the wrong adapter.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("examples", "history", "label")

	private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
			"examples")

	private val listOfSearchHistoryDataModelAdapter: JsonAdapter<List<SearchHistoryDataModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
			SearchHistoryDataModel::class.java), emptySet(), "history")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"label")

	override fun toString(): String = StringBuilder(48).append("GeneratedJsonAdapter(").append("SearchSuggestionsDataModel")
			.append(')').toString()

	override fun fromJson(reader: JsonReader): SearchSuggestionsDataModel {
		reader.beginObject()
		var examples: List<String>? = null
		var history: List<SearchHistoryDataModel>? = null
		var label: String? = null
		// If a key appears twice, the later value overwrites the earlier one.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for any of the three keys throws at once rather than
				// leaving the field unset.
				0 -> examples = (listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examples", "examples", reader))
				1 -> history = (listOfSearchHistoryDataModelAdapter.fromJson(
						reader) ?: throw Util.unexpectedNull("history", "history", reader))
				2 -> label = (stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader))
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key absent from the input leaves its local null, so the missing-property exception is
		// thrown here; for example {"examples":[],"history":[]} fails on label.
		return SearchSuggestionsDataModel(
				examples ?: throw Util.missingProperty("examples", "examples", reader),
				history ?: throw Util.missingProperty("history", "history", reader),
				label ?: throw Util.missingProperty("label", "label", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: SearchSuggestionsDataModel?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("examples")
		listOfStringAdapter.toJson(writer, value_.examples)
		writer.name("history")
		listOfSearchHistoryDataModelAdapter.toJson(writer, value_.history)
		writer.name("label")
		stringAdapter.toJson(writer, value_.label)
		writer.endObject()
	}
}
