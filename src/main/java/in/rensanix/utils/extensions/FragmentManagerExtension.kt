package `in`.rensanix.utils.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the given dialog only when no fragment holds the tag and state is not saved, since show()
 * after state save throws.
 */
fun FragmentManager.showDialogIfAbsent(bottomSheetDialogFragmentClass: DialogFragment, tag: String): DialogFragment {
    return if (this.findFragmentByTag(tag) == null && !this.isStateSaved) {
        bottomSheetDialogFragmentClass.show(this, tag)
        bottomSheetDialogFragmentClass
    } else {
        // Reached when the tag exists or state is saved; the given dialog is returned unshown if
        // nothing holds the tag or it is not a DialogFragment.
        findFragmentByTag(tag) as? DialogFragment ?: bottomSheetDialogFragmentClass
    }
}
