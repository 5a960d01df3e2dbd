/*
 * Fills a post's bottom reaction bar with its comment, like and view counts, and reports taps on
 * its frames and share button as SocialPostDetailBottomReactionBarReactionClicked events. bindItem
 * stores the model and passes the like state to bindReaction. bindReaction either sets the
 * animation view straight to its final frame or plays the like animation. The animation view's tag
 * holds the last bound like state, and both binding and the like tap handler read it.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.animation.Animator
import android.view.View
import `in`.rensanix.community.common.utils.isAnimationComplete
import `in`.rensanix.community.databinding.DesignSocialPostReactionsBottomBarBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.utils.extensions.toCompactString

class SocialPostDetailBottomReactionBarViewHolder(
    itemView: View,
    private val clickListener: ViewOnClickListener<in BaseViewModel>?
) : BaseViewHolder<SocialPostDetailBottomReactionBarViewHolder.SocialPostDetailBottomReactionBarUiModel>(
    itemView
) {

    private val binding = DesignSocialPostReactionsBottomBarBinding.bind(itemView)
    /**
     * This is null until the first bindItem, and each click handler checks it, so taps before
     * binding send nothing.
     */
    private var model: SocialPostDetailBottomReactionBarUiModel? = null

    init {
        binding.firstFrame.setOnClickListener {
            model?.let {
                clickListener?.onClick(
                    SocialPostDetailBottomReactionBarReactionClicked(
                        commentClicked = true
                    )
                )
            }

        }

        binding.actionButton.setOnClickListener {
            model?.let {
                clickListener?.onClick(
                    SocialPostDetailBottomReactionBarReactionClicked(
                        shareClicked = true
                    )
                )
            }
        }

        binding.secondFrame.setOnClickListener {
            model?.let {
                clickListener?.onClick(
                    SocialPostDetailBottomReactionBarReactionClicked(
                        viewsClicked = true
                    )
                )
            }

        }

        binding.thirdFrame.setOnClickListener {
            model?.let {
                clickListener?.onClick(
                    SocialPostDetailBottomReactionBarReactionClicked(
                        likeClicked = binding.animationView.tag == true,
                        reactionCount = model?.reactionCount
                    )
                )
            }

        }
    }

    override fun bindItem(item: SocialPostDetailBottomReactionBarUiModel) {
        model = item
        bindReaction(item.isReactionAddedToAnimatePair, item.reactionCount, item.isReactionDisabled)
        bindCommentCount(item.commentCount)
        bindViewCount(item.viewsCount)
    }

    private fun bindReactionState(
        isSelected: Boolean,
        likeCount: Int,
        reactionDisabled: Boolean
    ) {
        // Progress 1 shows the finished like frame and progress 0 the start, without playing
        // anything. The tag saves the state so that bindReaction can spot a change on the next
        // bind.
        binding.animationView.progress = if (isSelected) 1f else 0f
        binding.animationView.tag = isSelected
        bindLikeCount(likeCount)
        binding.animationView.isEnabled = !reactionDisabled
    }

    private fun bindCommentCount(commentCount: Int) {
        // A count of zero or less shows an empty label instead of 0.
        binding.firstLabel.text = if (commentCount > 0) {
            commentCount.toCompactString()
        } else ""
    }

    private fun bindReaction(
        isSelectedToAnimatePair: Pair<Boolean, Boolean>,
        likeCount: Int,
        reactionDisabled: Boolean
    ) {
        // The tag is null before the first bind, so any first state counts as a change. Example:
        // with tag false, pair (true, true) animates and pair (true, false) jumps straight to the
        // final frame. With tag true, any pair whose first value is true just rebinds.
        if (binding.animationView.tag != isSelectedToAnimatePair.first) {
            if (isSelectedToAnimatePair.second) {
                animateLike(isSelectedToAnimatePair.first, likeCount)
            } else {
                bindReactionState(isSelectedToAnimatePair.first, likeCount, reactionDisabled)
            }
        } else {
            bindReactionState(isSelectedToAnimatePair.first, likeCount, reactionDisabled)
        }
    }

    private fun bindLikeCount(likeCount: Int) {
        if (likeCount > 0) {
            // The text is set only when the compact form differs from what the label already
            // shows.
            if (binding.secondLabel.text != likeCount.toCompactString()) {
                binding.secondLabel.text = likeCount.toCompactString()
            }
        } else {
            binding.secondLabel.text = ""
        }
    }

    fun bindViewCount(viewCount: Int) {
        binding.thirdLabel.text = if (viewCount > 0) {
            viewCount.toCompactString()
        } else ""
    }

    private fun animateLike(isSelected: Boolean, likeCount: Int) {
        if (isSelected) {
            // The animation plays only when isAnimationComplete reports false. Otherwise nothing
            // is bound here.
            if (!binding.animationView.isAnimationComplete()) {
                binding.animationView.playAnimation()
                bindLikeCount(likeCount)
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // The like frame stays disabled from start to end of the animation. At the
                        // end the final state is bound with reactions enabled, which also sets the
                        // tag.
                        binding.thirdFrame.isEnabled = true
                        bindReactionState(isSelected, likeCount, false)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                        binding.thirdFrame.isEnabled = false
                    }
                })

            }

        } else {
            bindReactionState(isSelected, likeCount, false)
        }
    }

    data class SocialPostDetailBottomReactionBarReactionClicked(
        val likeClicked: Boolean? = null,
        val commentClicked: Boolean? = null,
        val shareClicked: Boolean? = null,
        val reactionCount: Int? = null,
        val viewsClicked: Boolean? = null
    ) : BaseViewModel {
        /**
         * layoutRes stays 0 because this object only carries click data to the listener.
         */
        override var layoutRes: Int = 0
    }

    /**
     * In isReactionAddedToAnimatePair, first is the liked state and second says whether a change
     * to it should be animated.
     */
    data class SocialPostDetailBottomReactionBarUiModel(
        val reactionCount: Int,
        val commentCount: Int,
        val viewsCount: Int,
        val isReactionAddedToAnimatePair: Pair<Boolean, Boolean>,
        val isReactionDisabled: Boolean
    ) : BaseViewModel {
        override var layoutRes: Int = 0
    }
}
