/*
 * Supplies view holders for the space-creation steps and animates moves between them.
 * getViewHolder picks a holder by layout id and throws for any other id. The diff overrides treat
 * all name-step models as one item and pass its new image as the payload. updateLayoutAnimation
 * keeps lastPosition to choose the animation direction.
 */
package `in`.rensanix.community.spaceCreate.presentation

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.community.R
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateAboutViewHolder
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateInterestViewHolder
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateNameViewHolder
import `in`.rensanix.community.spaceCreate.ui.viewholders.SocialSpaceCreateNameViewHolder.SocialSpaceCreateNameLayout
import `in`.rensanix.design.BaseRecyclerAdapter
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener

class SocialSpaceCreateAdapter(
    private val recyclerView: RecyclerView,
    listener: ViewOnClickListener<in BaseViewModel>?
) : BaseRecyclerAdapter<BaseViewModel>() {

    /**
     * The cast drops the in-projection so the listener can be handed to the holders' constructors.
     */
    private val listener = listener as ViewOnClickListener<BaseViewModel>?
    private var lastPosition: Int = -1

    override fun getViewHolder(view: View, layout: Int): BaseViewHolder<*> {
        return when (layout) {
            R.layout.U0 -> SocialSpaceCreateNameViewHolder(view, listener)
            R.layout.layout_space_create_second_item -> SocialSpaceCreateInterestViewHolder(view, listener)
            R.layout.layout_space_create_third_item -> SocialSpaceCreateAboutViewHolder(view, listener)
            else -> throw Exception("No Matching ViewHolder Found In SocialSpaceCreateAdapter")
        }
    }

    /**
     * Two name-step models always match, so an edit to that step is diffed as a change, not a
     * remove and insert.
     */
    override fun areItemsTheSame(old: BaseViewModel, new: BaseViewModel): Boolean {
        return if (old is SocialSpaceCreateNameLayout.UiModel && new is SocialSpaceCreateNameLayout.UiModel) {
          true
        } else super.areItemsTheSame(old, new)
    }

    override fun getChangePayload(old: BaseViewModel, new: BaseViewModel): Any? {
        return if (new is SocialSpaceCreateNameLayout.UiModel) {
            new.spaceImage
        } else super.getChangePayload(old, new)
    }

    /**
     * A lower position than before plays the backward animation, otherwise forward, and the same
     * position does nothing. Notifying every item rebinds them so the new layout animation runs.
     */
    fun updateLayoutAnimation(position: Int) {
        if (position != lastPosition) {
            val controller =
                AnimationUtils.loadLayoutAnimation(
                    recyclerView.context,
                    if (position < lastPosition) R.anim.layout_animation_backward else R.anim.layout_animation_forward
                )
            lastPosition = position
            controller.animation.startOffset = 0
            recyclerView.layoutAnimation = controller
            notifyItemRangeChanged(0, itemCount)
            recyclerView.scheduleLayoutAnimation()
        }
    }

}
