/*
 * Shows and hides the soft keyboard through the input method service; the fragment form passes its
 * own view to its activity's context form, and does nothing if either is null.
 */
package `in`.rensanix.utils.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

@MainThread
fun Context.hideKeyboard(view: View) {
    view.clearFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@MainThread
fun Fragment.hideKeyboard() {
    view?.apply {
        activity?.hideKeyboard(this)
    }
}

@MainThread
fun Context.showKeyboard(editTextView: View) {
    // Focus comes first, since the implicit show request is aimed at the focused view.
    editTextView.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(editTextView, InputMethodManager.SHOW_IMPLICIT)
}
