/*
 * Binds each SelectedMonthYearUiModel to a cell, giving selected cells their own background and
 * text colour, and reports a tapped cell's adapter position to the listener passed in at
 * construction.
 */
package `in`.rensanix.design.customviews.monthyeardialog

import android.view.View
import androidx.core.content.ContextCompat
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.R
import `in`.rensanix.design.databinding.MonthYearViewholderBinding

class MonthYearRecyclerViewAdapter(
    private val selectionListener: RecyclerViewItemClickListener<Int>
) : BaseRecyclerAdapter<SelectedMonthYearUiModel>() {

    /**
     * bind attaches the binding to the given view rather than inflating a new one.
     */
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<SelectedMonthYearUiModel> {
        val itemBinding = MonthYearViewholderBinding.bind(view)
        return MonthYearViewHolder(itemBinding)
    }

    /**
     * The holder is inner so its click handler can reach selectionListener.
     */
    inner class MonthYearViewHolder(val binding: MonthYearViewholderBinding) :
        BaseViewHolder<SelectedMonthYearUiModel>(binding.root) {
        override fun bind(model: SelectedMonthYearUiModel) {
            with(binding.monthYearText) {
                // Both branches set the background and the text colour, because holders are
                // reused; without the else branch, a recycled cell would keep the selected look.
                if (model.isSelected) {
                    setBackgroundResource(R.drawable.month_year_selected_background)
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.month_year_selected_text))
                } else {
                    binding.monthYearText.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.month_year_background
                        )
                    )
                    binding.monthYearText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.month_year_text
                        )
                    )
                }
                text = model.value
            }
            // The handler reads adapterPosition at click time, so it reports the cell's current
            // place rather than its place when it was bound.
            itemView.setOnClickListener(::handleItemClick)
        }

        private fun handleItemClick(view: View) {
            selectionListener.onItemClick(adapterPosition)
        }
    }
}
