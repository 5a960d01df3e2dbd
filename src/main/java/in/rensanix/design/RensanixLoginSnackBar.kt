/*
 * A Material transient bottom bar whose content is a RensanixLoginSnackBarView. The outer view is
 * made transparent and inset, and make wires up the message, duration, anchor and click callback.
 */
package `in`.rensanix.design

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.BaseTransientBottomBar

import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.findCoordinatorOrContentParent

/**
 * The same view serves as both the content and its animation callback.
 */
class RensanixLoginSnackBar private constructor(
    parent: ViewGroup,
    content: RensanixLoginSnackBarView
) : BaseTransientBottomBar<RensanixLoginSnackBar>(parent, content, content) {

    init {
        // A transparent outer view with 16 dp side and bottom insets leaves only the content's own
        // background visible.
        view.setBackgroundColor(
            ContextCompat.getColor(this.view.context, android.R.color.transparent)
        )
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
            anchorView: View? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_LONG,
            listener: () -> Unit,
        ): RensanixLoginSnackBar {
            // make throws IllegalArgumentException when no coordinator or content parent is found
            // above the given view.
            val parent = view.findCoordinatorOrContentParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            val content = RensanixLoginSnackBarView(parent.context).apply {
                message?.let { setMessage(it) }
                setBackgroundResource(R.drawable.login_snackbar_background)
            }
            return RensanixLoginSnackBar(parent, content).apply {
                setDuration(duration)
                anchorView?.let { setAnchorView(it) }
                // The callback fires only on taps on the message text.
                content.setClickListener(listener)
            }
        }
    }

}
