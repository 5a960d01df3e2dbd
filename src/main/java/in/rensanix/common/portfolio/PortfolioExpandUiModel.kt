/*
 * Carries one expanded flag as a BaseViewModel; layoutRes always returns zero.
 */
package `in`.rensanix.common.portfolio

import `in`.rensanix.design.BaseViewModel

data class PortfolioExpandUiModel(val isExpanded: Boolean) : BaseViewModel {
    override val layoutRes: Int get() = 0
}
