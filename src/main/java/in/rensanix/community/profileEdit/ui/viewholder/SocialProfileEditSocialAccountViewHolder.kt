/*
 * Renders one social account row as a TextView with the account icon drawn at the start edge. The
 * row's selected state shows whether the account is checked, and a click passes the whole model to
 * the listener.
 */
package `in`.rensanix.community.profileEdit.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

/** One social account row of the profile edit screen: its icon and title; isChecked marks it linked. */
class SocialProfileEditSocialAccountViewHolder(
    itemView: View,
    private val listener: ViewOnClickListener<BaseViewModel>?,
) : BaseViewHolder<SocialProfileEditSocialAccountViewHolder.SocialProfileEditSocialAccountsUiModel>(itemView) {

    private val titleText = itemView as TextView

    override fun bind(model: SocialProfileEditSocialAccountsUiModel) {
        titleText.text = model.socialName
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(model.icon, null, null, null)
        // A null isChecked counts as unchecked, so the row is selected only for an explicit true.
        titleText.isSelected = model.isChecked == true
        itemView.setOnClickListener { listener?.onClick(model) }
    }

    data class SocialProfileEditSocialAccountsUiModel(
        val socialName: String,
        val icon: Drawable,
        val isChecked: Boolean?,
    ) : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_profile_edit_social_account_item
    }
}
