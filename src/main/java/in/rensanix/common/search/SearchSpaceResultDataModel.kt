/*
 * Holds one space-type search result: display and creator details plus a mutable join flag, with
 * id, type, match and score overridden and passed up to the parent constructor.
 */
package `in`.rensanix.common.search

data class SearchSpaceResultDataModel(
    val name: String = "",
    override val id: String = "",
    override val type: String = "",
    override val match: String = "",
    override val score: Double = 0.0,
    val dpUrl: String,
    val memberCount: Int,
    val creatorHandle: String = "",
    val creatorName: String = "",
    val isVerified: Boolean,
    val isPro: Boolean,
    val creatorId: String,
    var isJoined :Boolean = false
) : SearchResultDataModel(type, score, match, id) {
    /**
     * Makes the parent's clone callable from outside, returning whatever it produces.
     */
    public override fun clone(): Any = super.clone()
}
