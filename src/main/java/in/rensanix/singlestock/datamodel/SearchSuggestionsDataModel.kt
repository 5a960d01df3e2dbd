/*
 * Pairs example query strings with past search entries, read from the JSON keys examples and
 * history.
 */
package `in`.rensanix.singlestock.datamodel

import com.google.gson.annotations.SerializedName
import `in`.rensanix.common.search.SearchHistoryDataModel

data class SearchSuggestionsDataModel(
    @SerializedName("examples") val examples: List<String>,
    @SerializedName("history") val history: List<SearchHistoryDataModel>
)
