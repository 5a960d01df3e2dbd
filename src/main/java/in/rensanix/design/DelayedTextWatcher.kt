/*
 * Debounces edits: each change cancels the callback posted by the previous one and posts a new one
 * on the main thread.
 */
package `in`.rensanix.design

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/** Hands the text to [onTextChanged] once typing has paused for [delayMillis]. */
class DelayedTextWatcher(
    private val delayMillis: Long = 500,
    private val onTextChanged: (Editable?) -> Unit
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pending?.let(handler::removeCallbacks)
        // Keys at 0, 200 and 400 ms with the 500 ms default give one call at 900 ms.
        pending = Runnable { onTextChanged(s) }.also { handler.postDelayed(it, delayMillis) }
    }
}
