/*
 * Shows the empty-state row for created spaces, which has no data to bind. Its one behavior is the
 * action button: a click sends the listener a new UI model, so the receiver can tell which empty
 * row was tapped by the model's type.
 */
package `in`.rensanix.community.profileSpaces.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialProfileAllSpacesEmptyCreatedItemViewHolder(itemView: View, listener: ViewOnClickListener<in BaseViewModel>?): BaseViewHolder<SocialProfileAllSpacesEmptyCreatedItemViewHolder.SocialProfileAllSpacesEmptyCreatedItemUiModel>(itemView) {

    init {
        itemView.findViewById<AppCompatButton>(R.id.btnEmptyCreatedAction)?.setOnClickListener { view ->
            listener?.onClick(SocialProfileAllSpacesEmptyCreatedItemUiModel())
        }
    }

    /**
     * Nothing to bind, because the layout is fixed and the model holds no data.
     */
    override fun bind(model: SocialProfileAllSpacesEmptyCreatedItemUiModel) {}

    class SocialProfileAllSpacesEmptyCreatedItemUiModel : BaseViewModel {
        @LayoutRes
        override val layoutRes: Int = R.layout.layout_profile_detail_all_spaces_empty_created_item
    }
}
