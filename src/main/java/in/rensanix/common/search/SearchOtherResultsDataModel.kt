/*
 * Holds one stock or fund search hit and passes type, score, match and sid up to the
 * SearchResultDataModel base.
 */
package `in`.rensanix.common.search

data class SearchOtherResultsDataModel(
    override val type: String = "",
    val marketCap: String? = null,
    val ticker: String = "",
    val name: String = "",
    val sector: String? = "",
    val slug: String = "",
    val sid: String = "",
    override val match: String = "",
    override val score: Double = 0.0,
    val quote: SearchResponseStockQuote? = null,
    val brandId: String? = null,
    val stockName: String? = ""
) : SearchResultDataModel(type, score, match, sid) {

    /**
     * Delegates to the base class's clone and makes it public.
     */
    public override fun clone(): Any = super.clone()
}
