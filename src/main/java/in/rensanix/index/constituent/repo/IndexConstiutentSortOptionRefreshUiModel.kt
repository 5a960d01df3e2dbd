/*
 * Empty LayoutProvider the sort sheet emits after Done; layoutRes is 0.
 */
package `in`.rensanix.index.constituent.repo

import `in`.rensanix.design.LayoutProvider

class IndexConstiutentSortOptionRefreshUiModel : LayoutProvider {
    override val layoutRes: Int = 0
}
