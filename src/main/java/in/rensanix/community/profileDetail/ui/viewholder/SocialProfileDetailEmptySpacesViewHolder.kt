/*
 * Holds the empty-spaces row, whose layout is static: binding does nothing, and the model only
 * names the layout resource for the adapter.
 */
package `in`.rensanix.community.profileDetail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

internal class SocialProfileDetailEmptySpacesViewHolder(
    itemView: View,
) : BaseViewHolder<SocialProfileDetailEmptySpacesViewHolder.SocialProfileDetailEmptySpacesUiModel>(itemView) {

    override fun bindData(model: SocialProfileDetailEmptySpacesUiModel) {
        //No op
    }

    class SocialProfileDetailEmptySpacesUiModel : BaseViewModel {
        override val layoutRes = R.layout.layout_profile_detail_empty_spaces
    }
}
