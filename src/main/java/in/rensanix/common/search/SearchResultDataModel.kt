/*
 * Base of all search result rows, holding the shared fields that subclasses override.
 */
package `in`.rensanix.common.search

/**
 * What every search result row has: its kind, how well it matched and its id. Rows are cloned to
 * change one flag without touching the list they came from.
 */
abstract class SearchResultDataModel(
    open val type: String,
    open val score: Double,
    open val match: String,
    open val id: String
) : Cloneable {
    /**
     * Object.clone copies the fields shallowly; making it public lets other classes call it.
     */
    public override fun clone(): Any = super.clone()
}
