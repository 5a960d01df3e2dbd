/*
 * Binds one row of the poll duration list and reports taps on it. bind writes the label, shows the
 * selected background and the check icon only when the model is selected, and sends DayClicked
 * with the day and the row's position. UiModel is Parcelable so a list of them can be placed in a
 * Bundle, which is how the duration sheet receives its rows.
 */
package `in`.rensanix.community.widgets.pollCreate.ui.viewholder

import android.os.Parcelable
import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSocialPollDurationDaysItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import androidx.core.content.ContextCompat.getDrawable
import kotlinx.parcelize.Parcelize

class SocialPollDurationDaysViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<in BaseViewModel>?,
) :
    BaseViewHolder<SocialPollDurationDaysViewHolder.SocialPollDurationDaysUiModel.UiModel>(
        itemView
    ) {
    val binding = LayoutSocialPollDurationDaysItemBinding.bind(itemView)

    override fun bind(model: SocialPollDurationDaysUiModel.UiModel) {

        // Only exactly 1 takes the singular: 1 gives "1 day", while 0 and 3 give "0 days" and "3
        // days".
        val days = if (model.day == 1) {
            "${model.day} day"
        } else {
            "${model.day} days"
        }
        binding.textView.text = days
        // Color resources are passed where a drawable is expected, so the background becomes a
        // solid color chosen by isSelected.
        binding.daysLayout.background =
            getDrawable(
                itemView.context,
                if (model.isSelected) {
                    R.color.poll_duration_selected_background
                } else {
                    R.color.poll_duration_unselected_background
                }
            )
        // The check icon is visible only on the selected row and is removed from the layout
        // otherwise.
        binding.imageView.setVisibility(
            if (model.isSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // The position is read when the tap happens, not at bind time, so it follows moves made
        // since the row was bound.
        binding.daysLayout.setOnClickListener {
            clickListener?.onClick(
                SocialPollDurationDaysUiModel.DayClicked(
                    model.day,
                    absoluteAdapterPosition
                )
            )
        }

    }

    abstract class SocialPollDurationDaysUiModel {
        /**
         * Parcelize generates the Parcelable code that lets these models go through fragment
         * arguments.
         */
        @Parcelize
        data class UiModel(
            val day: Int,
            var isSelected: Boolean = false
        ) : BaseViewModel, Parcelable {
            override val layoutRes: Int get() = R.layout.layout_social_poll_duration_days_item
        }

        /**
         * A tap event, not a row; optionIndex holds the adapter position taken at click time.
         */
        data class DayClicked(
            val day: Int,
            val optionIndex: Int
        ) : BaseViewModel {
            override val layoutRes: Int get() = 0
        }
    }
}
