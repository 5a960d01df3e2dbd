package `in`.rensanix.common.search

import com.squareup.moshi.JsonClass

/** One page of search results. */
@JsonClass(generateAdapter = true)
data class SearchResponseDataModel(
    val total: Int = 0,
    val items: List<SearchResponseListBaseItem>
)
