package `in`.rensanix.common.search

import com.squareup.moshi.JsonClass

/** What the search screen suggests before anything is typed. */
@JsonClass(generateAdapter = true)
data class SearchSuggestionsDataModel(
    val examples: List<String>,
    val history: List<SearchHistoryDataModel>,
    val label: String
)
