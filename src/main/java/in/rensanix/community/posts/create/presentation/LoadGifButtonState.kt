package `in`.rensanix.community.posts.create.presentation

import `in`.rensanix.community.posts.create.models.SocialCreatePostReaction
import `in`.rensanix.utils.extensions.emitNow

/**
 * Refreshes the editor state first, then restores any saved post text.
 */
private suspend fun SocialCreatePostViewModel.loadGifButtonState() {
    // A missing config store or flag counts as disabled, so the GIF button stays off by default.
    val giphyButtonEnabled = (remoteConfigStore?.getFeatureFlags()?.giphy ?: false)
    gifButtonLiveData.emitNow(SocialCreatePostReaction.EnableGifButton(isGifEnabled =  giphyButtonEnabled))

    refreshEditorState()
    if (postText.isNotEmpty()) {
        postEditor.setText(postText)
    }
}
