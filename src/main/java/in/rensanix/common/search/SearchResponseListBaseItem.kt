/*
 * Models search results as one sealed hierarchy, so a single list can hold stocks, funds,
 * profiles, spaces and SearchResponsePriroviaItem entries under the shared fields id, name,
 * ticker, type and slug. Each subclass is a Moshi data class that passes its own values up to the
 * base constructor. Kinds without a ticker or slug pass empty strings instead.
 */
package `in`.rensanix.common.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A subclass that does not override a field, such as ticker in the fund item, exposes the value it
 * passed here.
 */
sealed class SearchResponseListBaseItem(
    open val id: String,
    open val name: String,
    open val ticker: String,
    open val type: String,
    open val slug: String,
) {

    /**
     * Every property has a default, so a missing JSON key yields "", 0.0 or null instead of a
     * parse error.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResponseListItem(
        val marketCap: String? = null,
        override val ticker: String = "",
        override val name: String = "",
        override val type: String = "",
        val sector: String? = "",
        override val slug: String = "",
        @Json(name = "sid") override val id: String = "",
        val match: String = "",
        val score: Double = 0.0,
        val quote: SearchResponseStockQuote? = null,
        val brandId: String? = null,
        val stockName: String? = "",
    ) : SearchResponseListBaseItem(
        id,
        name,
        ticker,
        type,
        slug,
    )

    // The fund option is passed on as the base item's ticker.
    @JsonClass(generateAdapter = true)
    data class SearchResponseListMFItem(
        @Json(name = "name") override val name: String = "",
        override val id: String = "",
        override val type: String = "",
        override val slug: String = "",
        val match: String = "",
        val score: Double = 0.0,
        val quote: SearchResponseMFQuote?,
        val option: String = "",
    ) : SearchResponseListBaseItem(
        id,
        name,
        option,
        type,
        slug,
    )


    /**
     * badges is non-null with no default, so the generated adapter rejects JSON that lacks it.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResponseProfileItem(
        override val name: String = "",
        override val id: String = "",
        override val type: String = "",
        val match: String = "",
        val score: Double = 0.0,
        val handle: String = "",
        val dpUrl: String?,
        val badges: Badges,
    ) : SearchResponseListBaseItem("${id}", name, "", type, "")

    /**
     * memberCount and creator have no defaults and are non-null, so JSON must supply both.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResponseSpaceItem(
        override val name: String = "",
        override val id: String = "",
        override val type: String = "",
        val match: String = "",
        val score: Double = 0.0,
        val dpUrl: String?,
        val memberCount: Int,
        val creator: Creator,
    ) : SearchResponseListBaseItem("${id}", name, "", type, "") {
        // badges is required here too, for the same reason.
        @JsonClass(generateAdapter = true)
        data class Creator(
            val id: String = "",
            val handle: String = "",
            val name: String = "",
            val badges: Badges
        )
    }

    /**
     * Through the base type, ticker and slug read as empty strings.
     */
    @JsonClass(generateAdapter = true)
    data class SearchResponsePriroviaItem(
        override val name: String = "",
        override val id: String = "",
        override val type: String = "",
        val match: String = "",
        val scid: String = "",
        val score: Double = 0.0,
        val iconUrl: String?,
        val manager_name: String = ""
    ) : SearchResponseListBaseItem("${id}", name, "", type, "")

}
