package `in`.rensanix.community.spaceDetail.ui

import `in`.rensanix.design.LinearLayoutManagerAccurateOffset
import `in`.rensanix.design.RecyclerViewConstantScrollOffsetListener
import `in`.rensanix.utils.extensions.dpToPx
import kotlin.math.max

fun SocialSpaceDetailFragment.setupNewPostsButton() {
    setupNewPostsButtonListeners()
}

/**
 * Example: offset 300px, dy 100px gives 200px; if that falls below 24dp the result is held at
 * 24dp.
 */
fun SocialSpaceDetailFragment.getNewPostsButtonTranslation(offset: Int, dy: Int): Float {
    return computeNewPostsTranslationLimit(offset, dy)
}

private fun SocialSpaceDetailFragment.setupNewPostsButtonListeners() {
    // Both start at -1 and each listener overwrites only its own value, so the first translation
    // can mix a real value with this starting -1.
    var offset = -1
    var dy = -1

    val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManagerAccurateOffset

    // Both listeners recompute from the latest pair, so whichever fires last sets the button
    // position.
    linearLayoutManager?.addPositionObserver(2) { newOffset: Int ->
        offset = newOffset

        binding.newPostsButton.translationY = getNewPostsButtonTranslation(offset, dy)
    }

    binding.recyclerView.addOnScrollListener(
        RecyclerViewConstantScrollOffsetListener { _: Int, newDy: Int ->
            dy = newDy

            binding.newPostsButton.translationY = getNewPostsButtonTranslation(offset, dy)
        },
    )
}

// Offset minus scroll delta, never below 24dp.
private fun SocialSpaceDetailFragment.computeNewPostsTranslationLimit(
    offset: Int,
    dy: Int,
): Float {
    val context = requireContext()

    val minTranslation = context.dpToPx(24).toFloat()
    val translation = offset - dy

    return max(minTranslation, translation.toFloat())
}
