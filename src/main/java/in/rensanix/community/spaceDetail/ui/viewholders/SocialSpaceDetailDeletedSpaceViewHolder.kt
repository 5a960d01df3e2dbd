/*
 * Binds the placeholder row for a deleted space, which has nothing to fill in, so its layout is
 * only inflated.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

internal class SocialSpaceDetailDeletedSpaceViewHolder(itemView: View) :
    BaseViewHolder<SocialSpaceDetailDeletedSpaceViewHolder.SocialSpaceDetailDeletedSpaceUiModel>(itemView) {

    override fun bind(model: SocialSpaceDetailDeletedSpaceUiModel) {
    }

    /**
     * Has no fields and is not a data class, so two instances are never equal.
     */
    class SocialSpaceDetailDeletedSpaceUiModel : BaseViewModel {
        override val layoutRes: Int = R.layout.layout_space_detail_deleted_space_item
    }
}
