/*
 * Carries a child sheet's dismissal as a BaseViewModel. Its layoutRes of 0 names no layout
 * resource.
 */
package `in`.rensanix.community.common.utils

import android.os.Bundle
import `in`.rensanix.design.BaseViewModel

/** Told to the host when a child sheet closes: which one (tag) and the arguments it was opened with. */
data class ChildDialogFragmentDismissed(val tag: String, val arguments: Bundle?) : BaseViewModel {
    override val layoutRes: Int = 0
}
