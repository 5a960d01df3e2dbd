/*
 * TextWatcher that keeps a suffix at the end of an EditText. beforeTextChanged flags edits that
 * start inside the suffix. afterTextChanged re-adds a missing suffix, or undoes a flagged or
 * suffix-deleting edit through restoreCursor. Otherwise it stores the text in lastValue and
 * reports it.
 */
package `in`.rensanix.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

private class SuffixTextWatcher: TextWatcher {
    lateinit var formattedSuffix:String
    lateinit var suffix: String
    lateinit var suffixAdded: Ref.BooleanRef
    lateinit var rawSuffix:String
    lateinit var skipChange:Ref.BooleanRef
    lateinit var skipCursorCheck:Ref.BooleanRef
    lateinit var pendingRestore:Ref.BooleanRef
    lateinit var lastValue:Ref.ObjectRef<String>
    var onValueChanged:((String) -> Unit)? = null

    lateinit var restoreCursor:() -> Unit

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        val newText = text ?: return
        // limit is where the suffix begins. Text of length 8 with a 3-character rawSuffix gives 5,
        // so an edit at start 6 is flagged and one at start 5 is not.
        val limit = newText.length - this.rawSuffix.length
        if (limit < start && newText.isNotEmpty() && !this.skipCursorCheck.element) {
            this.pendingRestore.element = true
        }
        // skipCursorCheck suppresses the flag for one call only.
        this.skipCursorCheck.element = false
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val newText = s.toString()
        when {
            // The first matching branch wins, so a missing suffix is handled before the flags. The
            // trimmed text plus suffix becomes lastValue, and both flags are cleared.
            !newText.contains(this.formattedSuffix) -> {
                this.lastValue.element = newText.trim() + this.suffix
                this.suffixAdded.element = true
                this.skipChange.element = false
                this.pendingRestore.element = false
                this.restoreCursor.invoke()
            }
            skipChange.element || pendingRestore.element -> {
                this.skipChange.element = false
                this.pendingRestore.element = false
                this.restoreCursor.invoke()
            }
            lastValue.element.isNotEmpty() && newText.length < lastValue.element.length && !newText.contains(
                this.suffix
            ) -> {
                this.restoreCursor.invoke()
            }
            else -> {
                this.lastValue.element = newText
                this.onValueChanged?.invoke(newText)
            }
        }
    }
}
