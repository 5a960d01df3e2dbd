package `in`.rensanix.design.snackbars

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import `in`.rensanix.utils.extensions.findCoordinatorOrContentParent

class SessionSnackBar protected constructor(parent: ViewGroup, content: SessionSnackBarView) :
    BaseTransientBottomBar<SessionSnackBar>(parent, content, content) {
    companion object {

        fun make(
            view: View,
            listener: (() -> Unit)? = null
        ): SessionSnackBar? {
            // Without a coordinator or content parent no bar is built, so callers must handle a
            // null result instead of an exception.
            val parent = view.findCoordinatorOrContentParent() ?: return null
            val snackbar = SessionSnackBar(parent, SessionSnackBarView(parent.context))
            // A login click first dismisses the bar, then reaches the caller's listener
            ((snackbar.view as? ViewGroup)?.getChildAt(0) as? SessionSnackBarView)?.onLoginClickListener = {
                snackbar.dismiss()
                listener?.invoke()
            }
            // An indefinite duration keeps the bar until it is dismissed, for example by a login click.
            snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
            return snackbar
        }
    }
}
