/*
 * Shows the error row of the engagement card list. Its only item is the UiModel object, whose
 * layoutRes selects this holder in EngagementCardViewAdapter. The holder binds the row's layout
 * with view binding when it is built and reads nothing from the model.
 */
package `in`.rensanix.community.engagementcard.ui

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.EngagementCardErrorItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class EngagementCardErrorViewHolder(itemView: View, listener: ViewOnClickListener<in BaseViewModel>?) :
    BaseViewHolder<EngagementCardErrorViewHolder.EngagementCardUiData>(itemView) {

    private val clickListener = listener
    private val binding = EngagementCardErrorItemBinding.bind(itemView)

    sealed class EngagementCardUiData : BaseViewModel {
        // One shared object is enough because the error row carries no fields, so every error item
        // is the same instance.
        object UiModel : EngagementCardUiData() {
            val layoutResId = R.layout.engagement_card_error_item

            override val layoutRes: Int
                get() = layoutResId
        }
    }

    // The error card shows static content, so there is nothing to bind.
    override fun bind(model: EngagementCardUiData) {
    }

}
