/*
 * PopupWindow touch interceptor that dismisses the window on touches outside it.
 */
package `in`.rensanix.customviews

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

internal class DismissOnTouchListener(
        private val window: PopupWindow
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            window.dismiss()
        }
        // Returning false leaves every event to the popup's normal touch handling, including the
        // outside touch that closed it.
        return false
    }
}
