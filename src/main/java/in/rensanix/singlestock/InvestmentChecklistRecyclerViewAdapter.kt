/*
 * Shows checklist points from two pieces of state: the item list and the Pro flag. Changing either
 * one rebinds every row. Binding works out each row's locked state from both, so the two can be
 * set in either order.
 */
package `in`.rensanix.singlestock

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.R
import `in`.rensanix.common.databinding.InvestmentChecklistItemLayoutBinding
import `in`.rensanix.common.datamodel.InvestmentChecklistAccessType
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistItem
import `in`.rensanix.common.datamodel.SingleStockInvestmentChecklistType
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.ListItemModel
import `in`.rensanix.design.customviews.CommentaryView.HoldingMood
import `in`.rensanix.etf.overview.viewholders.InvestmentChecklistProUiModel

/**
 * The points of a stock's investment checklist, each as a commentary row whose mood is its state
 * (checked positive, unchecked negative, else neutral). Pro points are shown locked until
 * [setProUser] says the user has Pro; a locked point reports an [InvestmentChecklistProUiModel] to
 * [listener] when tapped.
 */
class InvestmentChecklistRecyclerViewAdapter(private val listener: ClickListener<ListItemModel>) :
    RecyclerView.Adapter<InvestmentChecklistRecyclerViewAdapter.ChecklistViewHolder>() {

    /**
     * Only submitList replaces this list; it is never changed in place.
     */
    private var items: List<SingleStockInvestmentChecklistItem> = emptyList()
    private var isProUser = false

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(checklist: List<SingleStockInvestmentChecklistItem>) {
        // toList copies the caller's list, so later changes to that list don't show until the next
        // submitList.
        items = checklist.toList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProUser(isPro: Boolean) {
        // Skips the full rebind when the flag is unchanged. A first call with false therefore does
        // nothing, because the flag starts false.
        if (isProUser == isPro) return
        isProUser = isPro
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder =
        ChecklistViewHolder(
            InvestmentChecklistItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.investment_checklist_item_layout, parent, false)
            )
        )

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        val item = items[position]
        // Only Pro-type points lock, and only for non-Pro users. For example, a point of type
        // PRO.type is locked while isProUser is false, and after setProUser(true) the same point
        // shows its state mood.
        val locked = item.type == InvestmentChecklistAccessType.PRO.type && !isProUser
        holder.bind(item, locked)
    }

    inner class ChecklistViewHolder(private val binding: InvestmentChecklistItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SingleStockInvestmentChecklistItem, locked: Boolean) {
            val view = binding.primaryView
            // Null texts are set as empty text, which also overwrites whatever a recycled row
            // showed before.
            view.setTitleText(item.title.orEmpty())
            view.setMessageText(item.description.orEmpty())
            view.descriptionText = item.explanation.orEmpty()
            if (locked) {
                view.setMood(HoldingMood.LOCKED.mood)
                view.onProItemClick = { listener.onViewClicked(InvestmentChecklistProUiModel(item)) }
            } else {
                view.setMood(
                    when (item.state) {
                        SingleStockInvestmentChecklistType.CHECKED.type -> HoldingMood.POSITIVE.mood
                        SingleStockInvestmentChecklistType.UNCHECKED.type -> HoldingMood.NEGATIVE.mood
                        else -> HoldingMood.NEUTRAL.mood
                    }
                )
                // Holders are recycled, so clearing the callback stops a row that was locked
                // earlier from still reporting taps as a Pro item.
                view.onProItemClick = null
            }
        }
    }
}
