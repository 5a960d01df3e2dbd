/*
 * Turns events from the post detail screen into view and navigation actions, and wires up the
 * scroll behaviour of the comments list. `onUiEvent` is the single entry point for events; it
 * reads and writes the fragment's `scrollToFirstComment` flag, `smoothScroller`, `postHolder` and
 * binding. Both `addScrollListener` and the `BindPost` event call `bindPost()`.
 * `setupNewCommentsButton` attaches two listeners that share two captured locals, so the
 * new-comments button's vertical position is recomputed whenever either value changes.
 */
package `in`.rensanix.community.posts.detail.ui

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.rensanix.common.helpers.openCustomTab
import `in`.rensanix.community.R
import `in`.rensanix.design.LinearLayoutManagerAccurateOffset
import `in`.rensanix.design.ScrollListenerAdapter
import `in`.rensanix.design.loadAnimation
import `in`.rensanix.design.loadImage
import `in`.rensanix.design.snackbars.tickertapesnackbarv2.RensanixSnackBarV2Type
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.showBottomSheet
import `in`.rensanix.utils.extensions.showToast
import kotlin.math.max
import postdetail.SocialPostDetailEvent
import snackbar.SnackBarV2

/**
 * Every branch acts on views or fragment services directly, so this must run while the fragment
 * has an activity, context and live binding.
 */
internal fun SocialPostDetailFragment.onUiEvent(reaction: SocialPostDetailEvent) {
    when (reaction) {
        SocialPostDetailEvent.BackPressed -> requireActivity().onBackPressed()
        SocialPostDetailEvent.NavigateToApp -> startActivity(appNavigator.createLaunchIntent(requireContext()))
        SocialPostDetailEvent.HideBottomToolbar -> {
            // Stores false in the toolbar root's tag before hiding it.
            binding.bottomToolbarPostDetail.root.tag = false
            binding.bottomToolbarPostDetail.root.hide()
        }
        is SocialPostDetailEvent.ShowBottomSheet -> {
            childFragmentManager.showBottomSheet(reaction.data, reaction.extras)
        }
        is SocialPostDetailEvent.NavigateToStack -> {
            multipleStackNavigator.x(reaction.tabId)
        }
        is SocialPostDetailEvent.SubmitComments -> {
            commentsAdapter.submitList(reaction.items)
            // One-shot scroll: after the first list submitted while the flag is set, the list
            // scrolls to adapter position 2, and clearing the flag stops later submissions from
            // scrolling again.
            if (scrollToFirstComment) {
                smoothScroller.targetPosition = 2
                // If no layout manager is attached, the safe call skips the scroll but the flag is
                // still cleared.
                binding.commentsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                scrollToFirstComment = false
            }
        }
        is SocialPostDetailEvent.ShowSnackBar -> {
            val root = requireActivity().findViewById<View>(R.id.coordinator)
            val type = when {
                // isError is nullable, so only an explicit true counts; an error maps to NEGATIVE, and
                // anything neither error nor success maps to INFO.
                reaction.isError == true -> RensanixSnackBarV2Type.NEGATIVE
                reaction.isSuccess -> RensanixSnackBarV2Type.POSITIVE
                else -> RensanixSnackBarV2Type.INFO
            }
            SnackBarV2
                .make(root, reaction.message, type, -1)
                .show()
        }
        is SocialPostDetailEvent.ShowToast -> requireContext().showToast(reaction.message)
        is SocialPostDetailEvent.SetAuthor -> {
            binding.toolbarSocialPostDetail
                .let { view ->
                    view.ivProfile.loadImage(reaction.imgUrl, R.drawable.ic_user)
                    view.displayName.text = reaction.name
                }
        }
        is SocialPostDetailEvent.BindPost -> {
            // The tag marks a holder that has already been bound once
            if (postHolder?.itemView?.tag == null) {
                postHolder?.itemView?.tag = true
                bindPost()
            }
            postHolder?.bindData(reaction.data)
        }
        is SocialPostDetailEvent.OpenLink -> {
            customTabsHelper.openCustomTab(requireContext(), Uri.parse(reaction.link))
        }
        is SocialPostDetailEvent.SetNewCommentVisibility -> {
            binding.btnNewComment.visibility = if (reaction.isVisible) View.VISIBLE else View.GONE
        }
        is SocialPostDetailEvent.ScrollToPosition -> {
            // Reuses the same smoothScroller as the first-comment scroll, so this overwrites its
            // target.
            smoothScroller.targetPosition = reaction.position
            binding.commentsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
        is SocialPostDetailEvent.ShowLottie -> {
            loadAnimation(binding.lottieView, reaction.url)
        }
    }
}

internal fun SocialPostDetailFragment.addScrollListener() {
    binding.commentsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // bindPost() is invoked on every scroll callback, not only once.
            bindPost()
        }
    })
}

internal fun SocialPostDetailFragment.setupNewCommentsButton() {
    // Both listeners below capture these two locals, so each update uses the latest value from the
    // other listener; -1 means no value has arrived yet.
    var offset = -1
    var lastYPos = -1

    ((binding.commentsRecyclerView.layoutManager) as? LinearLayoutManagerAccurateOffset)
        ?.addOnOffsetChangedListener(1) { top ->
            offset = top
            // Example, assuming dpToPx(1) gives 2px: top 100 and scroll value 10 give 100 + 8 - 10
            // = 98, above the 48px floor, so 98; top 20 gives 18, so the floor 48 is used.
            binding.btnNewComment.translationY =
                computeNewCommentsTranslationY(offset, lastYPos)
        }

    binding.commentsRecyclerView.addOnScrollListener(ScrollListenerAdapter { _, dy ->
        lastYPos = dy
        binding.btnNewComment.translationY =
            computeNewCommentsTranslationY(offset, lastYPos)
    })
}

// Follows the list while scrolling but never goes above 24dp from the top
private fun SocialPostDetailFragment.computeNewCommentsTranslationY(
    postTop: Int,
    scrollY: Int,
): Float = max(
    requireContext().dpToPx(24),
    postTop + requireContext().dpToPx(4) - scrollY.toFloat()
)
