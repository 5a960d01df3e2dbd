/*
 * Builds a bottom bar keyed by the RensanixSnackBarV2Type enum rather than an integer. make
 * resolves a parent, builds a RensanixSnackbarViewV2, sets the message and a per-type background
 * drawable and icon, and makes a tap on the content dismiss the bar. The init block clears the
 * wrapper's color and pads it.
 */
package `in`.rensanix.design.snackbars.tickertapesnackbarv2

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import `in`.rensanix.design.R
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.findCoordinatorOrContentParent

class RensanixSnackBarV2(parent: ViewGroup, content: RensanixSnackbarViewV2) :
    BaseTransientBottomBar<RensanixSnackBarV2>(parent, content, content) {

    init {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // The wrapper keeps 16 dp at the sides and bottom and none on top, so the content sits
        // inset from the parent's side and bottom edges.
        view.setPadding(
            context.dpToPx(16).toInt(),
            0,
            context.dpToPx(16).toInt(),
            context.dpToPx(16).toInt()
        )
    }

    companion object {

        fun make(
            view: View,
            message: String? = null,
            snackBarType: RensanixSnackBarV2Type = RensanixSnackBarV2Type.POSITIVE,
            duration: Int = Snackbar.LENGTH_SHORT
        ): RensanixSnackBarV2 {
            // Callers get either a bar or an IllegalArgumentException, never null.
            val parent = view.findCoordinatorOrContentParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val rensanixSnackBarView = RensanixSnackbarViewV2(parent.context)

            message?.let(rensanixSnackBarView::setMessage)

            // The when covers every enum value, so each type replaces the content's init color.
            // For example, INFO gets snackbar_background_info here and the status icon tinted
            // snackbar_info in setType.
            when (snackBarType) {
                RensanixSnackBarV2Type.POSITIVE -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_positive)
                RensanixSnackBarV2Type.INFO -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_info)
                RensanixSnackBarV2Type.NEGATIVE -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_negative)
                RensanixSnackBarV2Type.WARNING -> rensanixSnackBarView.setBackgroundResource(R.drawable.snackbar_background_warning)
            }

            rensanixSnackBarView.setType(snackBarType)

            return RensanixSnackBarV2(parent, rensanixSnackBarView).also {
                it.setDuration(duration)
                // A tap on the content dismisses this bar, whatever duration was given.
                rensanixSnackBarView.setOnClickListener { _ -> it.dismiss() }
            }
        }
    }
}
