/*
 * Binds one report-reason row: it shows the reason text and, on tap, hands the bound model to the
 * listener, which for the report sheet is the fragment itself.
 */
package `in`.rensanix.community.reportContent.ui

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutReportReasonItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

/** One reason a content can be reported for; a tap picks it. */
class SocialReportReasonViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialReportReasonViewHolder.SocialReportUiModel.SocialReportReasonUi>(itemView) {

    private val binding = LayoutReportReasonItemBinding.bind(itemView)

    override fun bind(model: SocialReportUiModel.SocialReportReasonUi) {
        binding.reasonText.text = model.reason
        // The click listener is set again on every bind, so a recycled row always reports the
        // model it now shows; with a null listener, taps do nothing.
        binding.root.setOnClickListener { listener?.onClick(model) }
    }

    sealed class SocialReportUiModel : BaseViewModel {
        /** requiresMoreInfo asks the user to describe the problem before sending. */
        data class SocialReportReasonUi(
            val id: String,
            val reason: String,
            val requiresMoreInfo: Boolean,
        ) : SocialReportUiModel() {
            /**
             * layoutRes names the row layout for this model.
             */
            override val layoutRes: Int get() = R.layout.layout_report_reason_item
        }
    }
}
