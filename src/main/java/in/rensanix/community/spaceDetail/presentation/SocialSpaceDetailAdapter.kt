/*
 * Backs the space detail screen's RecyclerView by mapping each layout resource used as a view type
 * to its view holder. Every holder that takes clicks gets the same listener, and the post holder
 * also gets the optional lifecycle. The diffing hooks inherited from BaseRecyclerAdapter are
 * overridden so that the single-instance header cards and the posts are matched and partially
 * rebound. Any other item falls back to the base adapter's behaviour.
 */
package `in`.rensanix.community.spaceDetail.presentation

import android.view.View

import androidx.lifecycle.Lifecycle

import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialIllustrationCardViewHolder
import `in`.rensanix.community.dashboard.ui.viewholders.SocialFeedPostFromFeedViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumDescriptionViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialPremiumSubscriptionBarViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAboutViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailAppBarViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailDeletedSpaceViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailInfoCardHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailLurkerJoinSpaceViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailNoPostViewHolder
import `in`.rensanix.community.spaceDetail.ui.viewholders.SocialSpaceDetailPostViewHolder
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingViewHolder
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.extensions.dpToPx

internal class SocialSpaceDetailAdapter(
    listener: ViewOnClickListener<BaseViewModel>?,
    private val lifecycle: Lifecycle?,
) :
    BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * Kept in a field so createViewHolder can pass it to every clickable holder. It may be null,
     * and in that case the holders get null too.
     */
    private val clickListener = listener

    override fun getChangePayload(oldItem: BaseViewModel, newItem: BaseViewModel): Any? {
        // The about card hands over its expanded state as the change payload, so its holder can
        // tell which part changed.
        if (newItem is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel) {
            return newItem.showExpandedView
        }

        // A post's payload is its reacted pair, so a reaction change can be bound as
        // a partial update instead of a full rebind.
        if (newItem is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel) {
            return newItem.reacted
        }

        // Every other item type, and any pair where only the old item matches, uses the base
        // adapter's payload.
        return super.getChangePayload(oldItem, newItem)
    }

    /**
     * The view type is compared against layout resource IDs, so the item's view type must equal
     * the layout that was inflated into the view. An unrecognised type throws instead of returning
     * a default holder, so a new item type needs a branch here first.
     */
    override fun createViewHolder(view: View, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            R.layout.layout_space_detail_appbar_item ->
                SocialSpaceDetailAppBarViewHolder(view, clickListener)
            R.layout.layout_space_detail_card_item ->
                SocialSpaceDetailInfoCardHolder(view, clickListener)
            R.layout.layout_space_detail_about_item ->
                SocialSpaceDetailAboutViewHolder(view, clickListener)
            R.layout.tt_loading_item_layout ->
                TTLoadingViewHolder(view)
            R.layout.empty_data_item ->
                EmptyDataViewHolder(view)
            R.layout.layout_space_detail_deleted_space_item ->
                SocialSpaceDetailDeletedSpaceViewHolder(view)
            // Post rows get a 16dp spacing value converted to whole pixels, where toInt truncates
            // any fraction. They also get two fixed true flags and the adapter's possibly-null
            // lifecycle, passed by name.
            R.layout.a1 ->
                SocialSpaceDetailPostViewHolder(
                    view,
                    clickListener,
                    view.context.dpToPx(16).toInt(),
                    true,
                    true,
                    lifecycle = lifecycle
                )
            R.layout.layout_space_detail_no_post ->
                SocialSpaceDetailNoPostViewHolder(view)
            R.layout.layout_space_detail_lurker_join_space ->
                SocialSpaceDetailLurkerJoinSpaceViewHolder(view)
            R.layout.q1 ->
                SocialPremiumDescriptionViewHolder(view, clickListener)
            R.layout.a0 ->
                SocialPremiumSubscriptionBarViewHolder(view, clickListener)
            // The illustration card takes two separate pixel sizes, 16dp and 20dp, each converted
            // for the view's own context and truncated to Int.
            R.layout.f1 ->
                SocialIllustrationCardViewHolder(
                    view, clickListener,
                    view.context.dpToPx(16).toInt(),
                    view.context.dpToPx(20).toInt()
                )
            // Posts coming from the feed reuse the feed's holder with only the shared listener, so
            // none of the space post holder's sizing or lifecycle applies to them.
            R.layout.layout_social_post_from_feed_item ->
                SocialFeedPostFromFeedViewHolder(
                    view,
                    clickListener
                )
            else ->
                throw Exception("No Matching ViewHolder Found in SocialSpaceDetailAdapter")
        }

    override fun areItemsTheSame(oldItem: BaseViewModel, newItem: BaseViewModel): Boolean {
        // About, app bar and info card appear once per screen, so same type means same item
        if ((oldItem is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel && newItem is SocialSpaceDetailAboutViewHolder.SocialSpaceDetailAboutUiModel) ||
            (oldItem is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.UiModel && newItem is SocialSpaceDetailAppBarViewHolder.SocialSpaceDetailAppBarItem.UiModel) ||
            (oldItem is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.UiModel && newItem is SocialSpaceDetailInfoCardHolder.SocialSpaceDetailInfoCardUiItem.UiModel)
        ) {
            return true
        }
        // Posts are matched by postId alone, so a post whose fields change keeps its row. The diff
        // then reports a change rather than a remove and insert, and getChangePayload supplies the
        // reacted value for it.
        if (oldItem is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel && newItem is SocialSpaceDetailPostViewHolder.SocialSpaceDetailPostUiItem.UiModel)
            return oldItem.postId == newItem.postId

        // Mixed-type pairs and all remaining types are left to the base adapter's identity check.
        return super.areItemsTheSame(oldItem, newItem)
    }
}
