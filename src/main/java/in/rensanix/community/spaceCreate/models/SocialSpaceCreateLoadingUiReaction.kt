/*
 * Closed set of loading-screen reactions: animation start, finish or error, first data, and
 * dismissal.
 */
package `in`.rensanix.community.spaceCreate.models

import android.graphics.Bitmap

sealed class SocialSpaceCreateLoadingUiReaction {

    data class LoadingAnimationError(val error: String): SocialSpaceCreateLoadingUiReaction()

    object LoadingAnimationInit: SocialSpaceCreateLoadingUiReaction()

    object LoadingAnimationFinish: SocialSpaceCreateLoadingUiReaction()

    data class DataInit(val image: Bitmap?, val spaceName: String): SocialSpaceCreateLoadingUiReaction()

    /**
     * Both values are nullable, so a dismissal may carry an id, an error, both or neither.
     */
    data class Dismiss(val spaceId: String?, val error: String?): SocialSpaceCreateLoadingUiReaction()
}
