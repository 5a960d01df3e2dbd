/*
 * Shows a static empty-posts row; bind does nothing because the model only names
 * layout_space_detail_no_post.
 */
package `in`.rensanix.community.spaceDetail.ui.viewholders

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

class SocialSpaceDetailNoPostViewHolder(itemView: View) :
    BaseViewHolder<SocialSpaceDetailNoPostViewHolder.SocialSpaceDetailNoPostUiModel>(itemView) {

    override fun bind(model: SocialSpaceDetailNoPostUiModel) {
        // no op
    }

    /**
     * Has no fields; any instance produces the same row.
     */
    class SocialSpaceDetailNoPostUiModel : BaseViewModel {
        override val layoutRes: Int = R.layout.layout_space_detail_no_post
    }
}
