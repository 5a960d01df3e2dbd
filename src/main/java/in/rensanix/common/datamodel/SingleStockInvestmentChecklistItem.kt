/*
 * Holds one investment checklist entry, read and written as JSON by
 * SingleStockInvestmentChecklistItemJsonAdapter, with every field defaulted when absent.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import `in`.rensanix.common.R
import `in`.rensanix.design.BaseViewModel

@JsonClass(generateAdapter = true)
data class SingleStockInvestmentChecklistItem(
  val title: String? = "",
  val description: String? = "",
  val explanation: String? = "",
  val state: String = SingleStockInvestmentChecklistType.NONE.type,
  val type: String = InvestmentChecklistAccessType.BASIC.type,
) : BaseViewModel {

  /**
   * Always points at the same layout, whatever the item's state or type.
   */
  override val layoutRes: Int
    get() = R.layout.investment_checklist_item_layout
}
