/*
 * A profile search result; its sid is passed up as the base id, so shared code reads sid as the
 * row's id.
 */
package `in`.rensanix.common.search

/** Search result for a community profile. */
data class SearchProfileResultDataModel(
    val name: String = "",
    override val type: String = "",
    val sid: String = "",
    override val match: String = "",
    override val score: Double = 0.0,
    val dpUrl: String,
    val handle: String,
    val isVerified: Boolean,
    val isPro: Boolean
) : SearchResultDataModel(type, score, match, sid) {
    public override fun clone(): Any = super.clone()
}
