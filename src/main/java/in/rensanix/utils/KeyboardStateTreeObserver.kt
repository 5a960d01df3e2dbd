/*
 * Watches global layout passes to detect a soft keyboard by comparing the visible window frame
 * with the root view height, and notifies the listener only when the state flips. Both view and
 * listener must be set before this is registered as a layout listener, or the lateinit access
 * throws.
 */
package `in`.rensanix.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardStateTreeObserver : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Last reported state; starting false means no callback fires until the keyboard first opens.
     */
    private var keyboardShowing = false
    lateinit var view: View
    lateinit var listener: KeyboardStateChangeListener

    override fun onGlobalLayout() {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)

        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // Example: root height 2000, visible bottom 1600, giving 400 > 300 (15%), so it counts as
        // open.
        if (keypadHeight > screenHeight * 0.15) {
            // keyboard is opened
            if (!keyboardShowing) {
                keyboardShowing = true
                listener.onKeyboardStateChanged(true)
            }
        } else {
            // keyboard is closed
            if (keyboardShowing) {
                keyboardShowing = false
                listener.onKeyboardStateChanged(false)
            }
        }
    }

    companion object

    interface KeyboardStateChangeListener {
        fun onKeyboardStateChanged(isShowing: Boolean)
    }
}
