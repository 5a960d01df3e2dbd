package `in`.rensanix.common.search

import com.squareup.moshi.JsonClass

/** One past search: when it was made and what was typed. */
@JsonClass(generateAdapter = true)
data class SearchHistoryDataModel(
    val date: String,
    val text: String
)
