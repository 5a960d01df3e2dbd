/*
 * Pairs a stock sort option with a direction flag that defaults to ascending; layoutRes returns
 * zero.
 */
package `in`.rensanix.common.portfolio

import `in`.rensanix.design.BaseViewModel

data class PortfolioStockSortOptionPresentationModel(
        val option: PortfolioStockSortOptions,
        val isAsc: Boolean = true
) : BaseViewModel {
    override val layoutRes: Int
        get() = 0
}
