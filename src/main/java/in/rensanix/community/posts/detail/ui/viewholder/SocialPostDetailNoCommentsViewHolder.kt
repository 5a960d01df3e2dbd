/*
 * Renders the static "no comments" row. Its layout needs no data, so binding does nothing.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.view.View
import `in`.rensanix.community.R
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel

class SocialPostDetailNoCommentsViewHolder(itemView: View) :
    BaseViewHolder<SocialPostDetailNoCommentsViewHolder.SocialPostDetailNoCommentsUiModel>(itemView) {

    override fun bindModel(model: SocialPostDetailNoCommentsUiModel) {

    }

    /**
     * As a plain class rather than a data class or object, two instances are equal only when they
     * are the same object.
     */
    class SocialPostDetailNoCommentsUiModel : BaseViewModel {
        override val layoutRes: Int get() = R.layout.layout_social_post_detail_no_comments
    }
}
