/*
 * Holds an investor presentation's financial year, date, id and a flag for showing all
 * presentations, shown with the stock_overview_investor_presentation layout.
 */
package `in`.rensanix.common.singlestock.overview.ui

import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel
import java.time.LocalDate
import java.time.Year

data class StockOverviewInvestorPresentationUiModel(
    val financialYear :Year,
    val date :LocalDate,
    val investorPresentationId : String,
    val showAllPresentation: Boolean
) :BaseViewModel {
    override var layoutRes: Int = R.layout.stock_overview_investor_presentation
}
