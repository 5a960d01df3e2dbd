/*
 * Pairs an action with the SocialPostWidgets it targets, as a BaseViewModel.
 */
package `in`.rensanix.widgets.models.social

import androidx.annotation.LayoutRes
import `in`.rensanix.design.BaseViewModel

data class SocialPostWidgetActionUiModel(
    val action: SocialPostWidgetAction,
    val model: SocialPostWidgets
) : BaseViewModel {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it,
     * and a copy starts again at 0.
     */
    @LayoutRes
    override var layoutRes: Int = 0
}
