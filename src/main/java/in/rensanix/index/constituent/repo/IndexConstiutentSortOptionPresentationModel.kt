/*
 * Pairs a sort option with its direction, which is ascending by default.
 */
package `in`.rensanix.index.constituent.repo

import `in`.rensanix.design.LayoutProvider

data class IndexConstiutentSortOptionPresentationModel(
    val option: IndexConstiutentsSortOptions,
    val isAsc: Boolean = true
) : LayoutProvider{
    /**
     * Supplies 0 instead of a layout resource.
     */
    override val layoutRes: Int
        get() = 0
}
