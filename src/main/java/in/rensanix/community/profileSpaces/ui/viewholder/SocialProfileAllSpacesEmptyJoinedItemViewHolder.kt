/*
 * Shows the empty-state row for joined spaces, which has no data to bind. Its action button calls
 * onJoinedButtonClicked through a method reference, and that sends the listener a new UI model, so
 * the receiver can tell which empty row was tapped by the model's type.
 */
package `in`.rensanix.community.profileSpaces.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileAllSpacesEmptyJoinedItemViewHolder(itemView: View, private val listener: ViewOnClickListener<in BaseViewModel>?): BaseViewHolder<SocialProfileAllSpacesEmptyJoinedItemViewHolder.SocialProfileAllSpacesEmptyJoinedItemUiModel>(itemView) {

    init {
        // If findViewById finds no such button, no click handler is set, and a null listener makes
        // clicks do nothing.
        itemView.findViewById<AppCompatButton>(R.id.btnEmptyJoinedAction)?.setOnClickListener(::onJoinedButtonClicked)
    }

    override fun bind(model: SocialProfileAllSpacesEmptyJoinedItemUiModel) {}

    private fun onJoinedButtonClicked(view: View) {
        listener?.onClick(SocialProfileAllSpacesEmptyJoinedItemUiModel())
    }

    class SocialProfileAllSpacesEmptyJoinedItemUiModel : BaseViewModel {
        @LayoutRes
        override val layoutRes: Int = R.layout.layout_profile_detail_all_spaces_empty_joined_item
    }
}
