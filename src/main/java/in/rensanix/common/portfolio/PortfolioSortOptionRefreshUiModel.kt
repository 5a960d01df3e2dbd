/*
 * Holds a HoldingsGroupByType as a view model whose layoutRes returns zero.
 */
package `in`.rensanix.common.portfolio

import `in`.rensanix.design.BaseViewModel

class PortfolioSortOptionRefreshUiModel(val holdingsGroupByType: HoldingsGroupByType) :
        BaseViewModel {
    override val layoutRes: Int
        get() = 0
}
