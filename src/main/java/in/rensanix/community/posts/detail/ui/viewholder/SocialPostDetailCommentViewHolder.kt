/*
 * Binds one comment row of a post detail list and turns taps on it into events for a shared click
 * listener. bindData fills the row: the avatar, the content with read-more, the like state, the
 * top divider, an optional widget and a highlight. bindPayloads refreshes only the like state, the
 * divider and the title. currentModel holds the last bound model, so the click handlers set up
 * once in init always read the current row. The animation view's tag keeps the last like state
 * that was bound, and updateLikeState compares against it to choose between animating and setting
 * the state directly.
 */
package `in`.rensanix.community.posts.detail.ui.viewholder

import android.animation.Animator
import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import `in`.rensanix.community.R
import `in`.rensanix.community.common.utils.isAnimationComplete
import `in`.rensanix.community.databinding.LayoutSocialPostCommentItemBinding
import `in`.rensanix.design.BaseViewHolder
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.loadUrl
import `in`.rensanix.design.applyReadMore
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.toCompactString
import `in`.rensanix.widgets.models.social.SocialPostWidgets
import `in`.rensanix.widgets.ui.SocialPostWidgetViewHelper
import java.time.LocalDateTime

class SocialPostDetailCommentViewHolder constructor(
    itemView: View,
    listener: ViewOnClickListener<BaseViewModel>?
) : BaseViewHolder<SocialPostDetailCommentViewHolder.SocialPostDetailCommentUiItem.UiModel>(
    itemView
) {

    private val binding = LayoutSocialPostCommentItemBinding.bind(itemView)
    private val clickListener: ViewOnClickListener<BaseViewModel>? = listener
    /**
     * This is null until the first bind, so taps that come before any bind send no event.
     */
    private var currentModel: SocialPostDetailCommentUiItem.UiModel? = null

    init {
        // The menu event gets a copy of the fields it needs rather than the whole model.
        binding.button.setOnClickListener {
            currentModel?.run {
                clickListener?.onClick(
                    SocialPostDetailCommentUiItem.MenuClicked(
                        commentId = commentId,
                        creatorId = creatorId,
                        publishTime = publishTime,
                        creatorDisplayName = creatorDisplayName,
                        creatorHandle = creatorHandle,
                        content = content
                    )
                )
            }
        }
        // A tap on the row itself sends the UiModel as the event.
        binding.frameLayout.setOnClickListener {
            currentModel?.run {
                clickListener?.onClick(this)
            }
        }

        binding.avatarImageView.setOnClickListener {
            currentModel?.run {
                clickListener?.onClick(
                    SocialPostDetailCommentUiItem.UserProfileImageClicked(
                        this.creatorId
                    )
                )
            }
        }
        // Without a movement method, link spans in these texts would not react to taps.
        binding.secondaryTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.primaryTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Briefly highlights the comment background, then restores it after one second.
    fun highlightComment() {
        binding.contentLayout.setBackgroundResource(R.drawable.bg_comment_highlight)
        // The default background comes back 1000 ms later.
        binding.contentLayout.postDelayed({
            binding.contentLayout.setBackgroundResource(R.color.comment_background)
        }, 1000)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(model: SocialPostDetailCommentUiItem.UiModel) {
        // This is set first so the init click handlers report this model from now on.
        currentModel = model
        binding.avatarImageView.loadUrl(
            url = model.creatorImageUrl,
            placeholder = R.drawable.ic_profile_placeholder
        )
        binding.primaryTextView.text = model.content
        // The full content is kept in the tag for the read-more helper.
        binding.primaryTextView.tag = model.content
        // Collapsing the text reports ReadMoreClicked, while expanding it does nothing here.
        binding.primaryTextView.applyReadMore(
            expandText = "Read more",
            color = ContextCompat.getColor(itemView.context, R.color.read_more_text),
            maxLines = binding.root.context.resources.getInteger(R.integer.comment_max_lines),
            onReadLessClicked = {
                clickListener?.onClick(
                    SocialPostDetailCommentUiItem.ReadMoreClicked(
                        commentId = model.commentId,
                        creatorId = model.creatorId,
                        creatorHandle = model.creatorHandle,
                        isCreatorInfluencer = model.isCreatorInfluencer,
                        isCreatorPro = model.isCreatorPro
                    )
                )
            })
        updateTopDivider(model)
        bindLikeState(
            isSelected = model.isReactionAdded,
            likeCount = model.reactionCount,
            reactionDisabled = model.isReactionDisabled
        )
        binding.secondaryTextView.text = model.title
        // The holder is reused for other rows, so the widget of a previously bound row has to be
        // removed before a new one is added.
        binding.linearLayout.removeAllViews()

        // The container is hidden both when there is no widget and when the helper returns no view
        // for it.
        model.additionalWidget?.run {
            val view = SocialPostWidgetViewHelper.createWidgetView(
                binding.root.context,
                this,
                clickListener,
                false,
                null
            )
            view?.let {
                binding.linearLayout.addView(it)
                binding.linearLayout.show()
            } ?: binding.linearLayout.hide()
        } ?: binding.linearLayout.hide()

        if (model.toHighlightAnimate) {
            highlightComment()
        }
    }

    // A Boolean payload carries the new like selection state.
    override fun bindPayloads(model: SocialPostDetailCommentUiItem.UiModel, payloads: List<Any>) {
        (payloads.firstOrNull() as? Boolean)?.run {
            // Empty or non-Boolean payloads skip this block entirely, and the avatar, content and
            // widget are never rebound here.
            currentModel = model
            updateTopDivider(model)
            updateLikeState(this, model.reactionCount, model.isReactionDisabled)
            binding.secondaryTextView.text = model.title
        }
    }

    fun updateLikeState(isSelected: Boolean, likeCount: Int, reactionDisabled: Boolean) {
        // The tag is null before the first bind, so the first update animates. For example, a tag
        // of false with isSelected true goes to animateLike, while a tag of true with isSelected
        // true only rebinds the count and the enabled state.
        if (binding.animationView.tag != isSelected) {
            animateLike(isSelected, likeCount)
        } else {
            bindLikeState(
                isSelected = isSelected,
                likeCount = likeCount,
                reactionDisabled = reactionDisabled
            )
        }
    }

    fun updateTopDivider(model: SocialPostDetailCommentUiItem.UiModel) {
        val placeholderView = binding.placeholderView
        // A highlighted first comment keeps the divider's space with INVISIBLE, while an
        // unhighlighted one removes it with GONE.
        if (model.toHighlightAnimate) {
            placeholderView.visibility = if (model.isFirstComment) View.INVISIBLE else View.VISIBLE
        } else {
            placeholderView.visibility = if (model.isFirstComment) View.GONE else View.VISIBLE
        }
    }

    private fun bindLikeState(isSelected: Boolean, likeCount: Int, reactionDisabled: Boolean) {
        // Progress 1 shows the last frame of the animation (liked) and 0 shows the first frame.
        binding.animationView.progress = if (isSelected) 1.0f else 0.0f
        // This records the state that updateLikeState compares against on the next payload update.
        binding.animationView.tag = isSelected
        updateLikeCount(likeCount)
        binding.animationView.isEnabled = !reactionDisabled
    }

    private fun animateLike(isSelected: Boolean, likeCount: Int) {
        if (isSelected) {
            // The animation plays only when isAnimationComplete() returns false.
            if (!binding.animationView.isAnimationComplete()) {
                binding.animationView.playAnimation()
                // The count changes at once, without waiting for the animation to end.
                updateLikeCount(likeCount)
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // Row taps are blocked while the animation runs.
                        binding.frameLayout.isEnabled = false
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.frameLayout.isEnabled = true
                        // When the animation ends, the final state is set and reactions are
                        // enabled again.
                        bindLikeState(isSelected, likeCount, false)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            }
        } else {
            // Removing a like skips the animation and jumps straight to the unliked frame.
            bindLikeState(isSelected, likeCount, reactionDisabled = false)
        }
    }

    private fun updateLikeCount(likeCount: Int) {
        // A count of 0 or below shows an empty label. Otherwise, for example, 1200 is shown in the
        // form toCompactString() gives.
        if (likeCount > 0) {
            // The text is written only when it would change.
            if (binding.titleTextView.text != likeCount.toCompactString()) {
                binding.titleTextView.text = likeCount.toCompactString()
            }
        } else {
            binding.titleTextView.text = ""
        }
    }

    /**
     * Events and the row model share BaseViewModel, so one listener type can receive every one of
     * them.
     */
    sealed class SocialPostDetailCommentUiItem : BaseViewModel {

        data class MenuClicked(
            val commentId: String,
            val creatorId: String,
            val publishTime: LocalDateTime,
            val creatorDisplayName: String,
            val creatorHandle: String,
            val content: CharSequence
        ) : SocialPostDetailCommentUiItem() {
            /**
             * Events carry no layout and return 0.
             */
            override val layoutRes: Int get() {
                return 0
            }
        }

        data class UserProfileImageClicked(
            val creatorId: String
        ) : SocialPostDetailCommentUiItem() {
            override val layoutRes: Int get() {
                return 0
            }
        }

        /**
         * The row model. toHighlightAnimate drives both the highlight and the divider mode, and
         * isFirstComment decides whether the divider is shown.
         */
        data class UiModel(
            val commentId: String,
            val spaceId: String,
            val creatorId: String,
            val title: CharSequence,
            val creatorImageUrl: String,
            val publishTime: LocalDateTime,
            val content: CharSequence,
            val additionalWidget: SocialPostWidgets?,
            val reactionCount: Int,
            val isReactionAdded: Boolean,
            val isFirstComment: Boolean,
            val isReactionDisabled: Boolean,
            val creatorHandle: String,
            val isCreatorInfluencer: Boolean,
            val isCreatorPro: Boolean,
            val creatorDisplayName: String,
            val toHighlightAnimate: Boolean,
            val showPremiumSubscriberBadge: Boolean
        ) : SocialPostDetailCommentUiItem() {
            override val layoutRes: Int get() {
                return R.layout.layout_social_post_comment_item
            }
        }

        /**
         * This is not a data class, so two instances are equal only if they are the same object.
         */
        class ReadMoreClicked(
            val commentId: String,
            val creatorId: String,
            val creatorHandle: String,
            val isCreatorInfluencer: Boolean,
            val isCreatorPro: Boolean
        ) : SocialPostDetailCommentUiItem() {
            override val layoutRes: Int get() {
                return 0
            }
        }
    }
}
