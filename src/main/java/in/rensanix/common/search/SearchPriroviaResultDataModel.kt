/*
 * Carries name, iconUrl, manager_name and scid, and passes type, score, match and id up to the
 * SearchResultDataModel constructor.
 */
package `in`.rensanix.common.search

/**
 * Model for smallcases passed through search response.
 */
data class SearchPriroviaResultDataModel(
    val name: String = "",
    override val id: String = "",
    override val type: String = "",
    override val match: String = "",
    override val score: Double = 0.0,
    val iconUrl: String,
    val manager_name: String,
    val scid: String
) : SearchResultDataModel(type, score, match, id) {

    /**
     * Widens clone to public, with the copy made by super.clone().
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
