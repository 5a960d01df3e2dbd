package `in`.rensanix.etf.overview.viewholders

import `in`.rensanix.R
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistItem
import `in`.rensanix.design.BaseViewModel

/** A Pro checklist point shown locked to a user without Pro; a tap on it offers Pro. */
data class InvestmentChecklistProUiModel(val item: SingleStockInvestmentChecklistItem) : BaseViewModel {
    override val layoutRes: Int get() = R.layout.investment_checklist_item_layout
}
