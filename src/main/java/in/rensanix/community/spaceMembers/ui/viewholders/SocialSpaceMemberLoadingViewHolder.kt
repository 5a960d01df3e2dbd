/*
 * Placeholder row for the loading state: the holder binds nothing, and its model only supplies the
 * layout resource for the row.
 */
package `in`.rensanix.community.spaceMembers.ui.viewholders

import android.view.View

import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

internal class SocialSpaceMemberLoadingViewHolder(
    itemView: View,
) : BaseViewHolder<SocialSpaceMemberLoadingViewHolder.SocialSpaceMemberLoadingUiModel>(itemView) {

    override fun bind(model: SocialSpaceMemberLoadingUiModel) = Unit

    class SocialSpaceMemberLoadingUiModel : BaseViewModel {

        override val layoutRes: Int = R.layout.b1
    }
}
