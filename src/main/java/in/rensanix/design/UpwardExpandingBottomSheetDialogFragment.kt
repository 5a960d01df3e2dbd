/*
 * Opens the rounded sheet fully expanded once its dialog shows.
 */
package `in`.rensanix.design

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A rounded bottom sheet that opens fully expanded, skipping the collapsed state. */
open class UpwardExpandingBottomSheetDialogFragment : RoundedTopCornersBottomSheet() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // Applied once the dialog shows. With collapse skipped, dragging down closes the sheet
            // rather than resting at its peek height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
