/*
 * Wraps a HoldingsGroupByType as a BaseViewModel whose layoutRes getter always returns zero.
 */
package `in`.rensanix.common.portfolio

import `in`.rensanix.design.BaseViewModel

data class PortfolioDownloadUiModel(
    val holdingsGroupByType: HoldingsGroupByType
) : BaseViewModel {
    override val layoutRes: Int
        get() = 0
}
