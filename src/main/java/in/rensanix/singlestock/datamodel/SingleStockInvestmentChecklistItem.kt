/*
 * Describes one investment checklist entry parsed by Gson and supplies its row layout through
 * LayoutProvider.
 */
package `in`.rensanix.singlestock.datamodel

import `in`.rensanix.R
import `in`.rensanix.design.LayoutProvider
import com.google.gson.annotations.SerializedName

data class SingleStockInvestmentChecklistItem(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("explanation")
    val explanation: String? = "",
    @SerializedName("state")
    val state: String = SingleStockInvestmentChecklistType.NONE.type,
    @SerializedName("type")
    val type: String = InvestmentChecklistAccessType.BASIC.type
) : LayoutProvider {
    /**
     * Every item returns the same layout resource, whatever its state or type.
     */
    override val layoutRes: Int
        get() = R.layout.investment_checklist_item_layout
}
