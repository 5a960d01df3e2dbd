/*
 * Shows a static join-space prompt for a lurker, with no data to bind; the model only selects
 * layout_space_detail_lurker_join_space.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

class SocialSpaceDetailLurkerJoinSpaceViewHolder(itemView: View) :
    BaseViewHolder<SocialSpaceDetailLurkerJoinSpaceViewHolder.SocialSpaceDetailLurkerJoinSpaceUiModel>(itemView) {

    override fun bind(model: SocialSpaceDetailLurkerJoinSpaceUiModel) {
        // no op
    }

    /**
     * Has no fields, so every instance is interchangeable and only picks the layout.
     */
    class SocialSpaceDetailLurkerJoinSpaceUiModel : BaseViewModel {
        override val layoutRes: Int = R.layout.layout_space_detail_lurker_join_space
    }
}
