/*
 * Displays one space member as a list row and forwards its taps to an optional listener. bind
 * fills the name, handle text and avatar from a DataModel, shows timeText only for owners, and
 * wires two click paths. A row tap sends the DataModel itself, while a tap on moreButton sends it
 * wrapped in MenuClicked, so a single listener can tell the two apart by type.
 */
package `in`.rensanix.community.spaceMembers.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.community.databinding.LayoutSpaceMembersItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl

internal class SocialSpaceMemberUiViewHolder(
    itemView: View,
    listener: ViewOnClickListener<in BaseViewModel>?
) :
    BaseViewHolder<SocialSpaceMemberUiViewHolder.SocialSpaceMemberUi.DataModel>(itemView) {

    /**
     * Bound once per view holder from itemView, so each bind call only updates views that already
     * exist.
     */
    private val binding = LayoutSpaceMembersItemBinding.bind(itemView)
    /**
     * Drops the `in` variance so onClick can be called with any BaseViewModel, including
     * MenuClicked.
     */
    private val clickListener = listener as ViewOnClickListener<BaseViewModel>?

    sealed class SocialSpaceMemberUi : BaseViewModel {
        data class DataModel(
            val profileId: String,
            val profileName: String,
            val profileHandle: String,
            val profileHandleUiString: CharSequence,
            val profileDpUrl: String,
            val isOwner: Boolean,
            val isVerified: Boolean,
            val isPro: Boolean,
        ) : SocialSpaceMemberUi() {
            override val layoutRes: Int = R.layout.layout_space_members_item
        }

        // Wraps the row model so a menu tap and a row tap reach the same onClick but can be told
        // apart by type.
        data class MenuClicked(val profileModel: DataModel) : SocialSpaceMemberUi() {
            override var layoutRes: Int = 0
        }
    }

    override fun bind(model: SocialSpaceMemberUi.DataModel) {
        binding.run {
            nameText.text = model.profileName
            roleText.text = model.profileHandleUiString
            avatar.loadUrl(model.profileDpUrl, R.drawable.ic_member_placeholder)
            // Both branches are set because the same views are filled again when bind runs for
            // another member, so an owner's visible timeText must be hidden again. GONE also
            // removes the space it takes.
            timeText.visibility = if (model.isOwner) View.VISIBLE else View.GONE
            // Listeners are reassigned on every bind, so each tap reports the model now shown and
            // not one captured by an earlier bind.
            root.setOnClickListener { onProfileClick(model) }
            moreButton.setOnClickListener { onMenuClick(model) }
        }
    }

    private fun onProfileClick(profileModel: SocialSpaceMemberUi.DataModel) {
        // With a null listener, taps do nothing.
        clickListener?.onClick(profileModel)
    }

    private fun onMenuClick(profileModel: SocialSpaceMemberUi.DataModel) {
        clickListener?.onClick(SocialSpaceMemberUi.MenuClicked(profileModel))
    }

}
