/*
 * Renders one selectable year row as a plain TextView. bind sets the text and the click handler
 * once, while bindWithPayloads only refreshes the selected state, so a selection change can be
 * applied without rebinding the text.
 */
package `in`.rensanix.community.profileEdit.ui.viewholder

import android.view.View
import android.widget.TextView
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import java.time.Year

/** One year of the market-since list; the selected year is marked. */
class SocialProfileEditMarketYearViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialProfileEditMarketYearViewHolder.SocialProfileEditMarketYearUiModel>(itemView) {

    private val yearText = itemView as TextView

    override fun bind(model: SocialProfileEditMarketYearUiModel) {
        yearText.text = model.year.toString()
        // Reuses the payload path, so a full bind and a partial bind set the selection the same
        // way.
        bindWithPayloads(model, emptyList())
        itemView.setOnClickListener { listener?.onClick(model) }
    }

    override fun bindWithPayloads(model: SocialProfileEditMarketYearUiModel, payloads: List<Any>) {
        yearText.isSelected = model.isSelected
    }

    data class SocialProfileEditMarketYearUiModel(val year: Year, val isSelected: Boolean) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.r0
    }
}
